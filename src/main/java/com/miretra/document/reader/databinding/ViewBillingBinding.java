/*
 * Plain view binding for view_billing, with no data binding runtime. inflate builds the view tree,
 * and bind finds the twelve child views by id and stores them, with the root, in the final fields
 * of a new instance. bind is the only way an instance is made. It either returns a binding whose
 * views are all present or throws a NullPointerException naming the first id it could not find.
 * The root of the layout must be a LinearLayout.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

/**
 * View binding for view_billing, the paywall's plan cards (week, lifetime, month). Included by
 * activity_purchase, whose include id becomes this layout's root id.
 */
public final class ViewBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView viewBillingTvBestOffer;

  @NonNull
  public final CustomTextView viewBillingTvBuyMonth;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePrice;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvLifetimeTitle;

  @NonNull
  public final CustomTextView viewBillingTvPurchaseDes;

  @NonNull
  public final CustomTextView viewBillingTvWeekPrice;

  @NonNull
  public final CustomTextView viewBillingTvWeekPriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvWeekTitle;

  @NonNull
  public final LinearLayout viewBillingViewBuyMonth;

  @NonNull
  public final ConstraintLayout viewBillingViewBuyWeek;

  @NonNull
  public final ConstraintLayout viewBillingViewOfferLifetime;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed; the parameters
   * follow the field order.
   */
  private ViewBillingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView viewBillingTvBestOffer,
      @NonNull CustomTextView viewBillingTvBuyMonth,
      @NonNull CustomTextView viewBillingTvLifetimePrice,
      @NonNull CustomTextView viewBillingTvLifetimePriceOffer,
      @NonNull CustomTextView viewBillingTvLifetimeTitle,
      @NonNull CustomTextView viewBillingTvPurchaseDes,
      @NonNull CustomTextView viewBillingTvWeekPrice,
      @NonNull CustomTextView viewBillingTvWeekPriceOffer,
      @NonNull CustomTextView viewBillingTvWeekTitle,
      @NonNull LinearLayout viewBillingViewBuyMonth,
      @NonNull ConstraintLayout viewBillingViewBuyWeek,
      @NonNull ConstraintLayout viewBillingViewOfferLifetime) {
    this.rootView = rootView;
    this.viewBillingTvBestOffer = viewBillingTvBestOffer;
    this.viewBillingTvBuyMonth = viewBillingTvBuyMonth;
    this.viewBillingTvLifetimePrice = viewBillingTvLifetimePrice;
    this.viewBillingTvLifetimePriceOffer = viewBillingTvLifetimePriceOffer;
    this.viewBillingTvLifetimeTitle = viewBillingTvLifetimeTitle;
    this.viewBillingTvPurchaseDes = viewBillingTvPurchaseDes;
    this.viewBillingTvWeekPrice = viewBillingTvWeekPrice;
    this.viewBillingTvWeekPriceOffer = viewBillingTvWeekPriceOffer;
    this.viewBillingTvWeekTitle = viewBillingTvWeekTitle;
    this.viewBillingViewBuyMonth = viewBillingViewBuyMonth;
    this.viewBillingViewBuyWeek = viewBillingViewBuyWeek;
    this.viewBillingViewOfferLifetime = viewBillingViewOfferLifetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are made for the root, so its layout attributes take
    // effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. With true the
    // inflater would return parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_billing, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing view, which the exception then names.
    missingId: {
      id = R.id.view_billing_tv_best_offer;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result type is taken from the local variable, so a view of another class fails
      // here with a ClassCastException.
      CustomTextView viewBillingTvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBestOffer == null) {
        // Leaves the labeled block at once, skipping the later lookups and the constructor.
        break missingId;
      }

      id = R.id.view_billing_tv_buy_month;
      CustomTextView viewBillingTvBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_price;
      CustomTextView viewBillingTvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePrice == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are missing the one reported is the
      // earliest in this sequence; for example, the lifetime offer price is named before any week
      // view.
      id = R.id.view_billing_tv_lifetime_priceOffer;
      CustomTextView viewBillingTvLifetimePriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_title;
      CustomTextView viewBillingTvLifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimeTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_purchase_des;
      CustomTextView viewBillingTvPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvPurchaseDes == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_week_price;
      CustomTextView viewBillingTvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvWeekPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_week_priceOffer;
      CustomTextView viewBillingTvWeekPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvWeekPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_week_title;
      CustomTextView viewBillingTvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvWeekTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_month;
      LinearLayout viewBillingViewBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_week;
      ConstraintLayout viewBillingViewBuyWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyWeek == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twelve locals are non-null.
      id = R.id.view_billing_view_offer_lifetime;
      ConstraintLayout viewBillingViewOfferLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewOfferLifetime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewBillingBinding((LinearLayout) rootView, viewBillingTvBestOffer,
          viewBillingTvBuyMonth, viewBillingTvLifetimePrice, viewBillingTvLifetimePriceOffer,
          viewBillingTvLifetimeTitle, viewBillingTvPurchaseDes, viewBillingTvWeekPrice,
          viewBillingTvWeekPriceOffer, viewBillingTvWeekTitle, viewBillingViewBuyMonth,
          viewBillingViewBuyWeek, viewBillingViewOfferLifetime);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller never receives a binding with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
