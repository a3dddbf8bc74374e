/*
 * Gives typed access to the views of the activity_purchase layout. These include a pager with a
 * circle indicator for comments, flash-sale text views, policy views and a billing section.
 * Callers get a binding from inflate, which inflates the layout and passes its root to bind, or
 * from bind called on an existing root. bind finds each required child by id in a fixed order. One
 * child is an included layout and is wrapped in its own ViewBillingBinding partway through the
 * sequence. bind then either fills every field and returns a binding or throws with the first id
 * it could not find.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretra.document.reader.R;
import com.miretra.document.reader.purchase.view.TextViewGradient;
import com.well.designsystem.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activityPurchaseIvBanner;

  @NonNull
  public final AppCompatImageView activityPurchaseIvCancel;

  @NonNull
  public final CircleIndicator3 activityPurchaseTabComment;

  @NonNull
  public final CustomTextView activityPurchaseTvPolicy;

  @NonNull
  public final ViewBillingBinding activityPurchaseViewBilling;

  @NonNull
  public final LinearLayout activityPurchaseViewPurchase;

  @NonNull
  public final ViewPager2 activityPurchaseVpComment;

  @NonNull
  public final AppCompatImageView ivGiftBilling;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final LinearLayout llActivityPurchasePolicy;

  @NonNull
  public final TextViewGradient tvCountDownFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  @NonNull
  public final LinearLayout viewFeatureBilling;

  @NonNull
  public final ScrollView viewRootBilling;

  @NonNull
  public final LinearLayout viewTitleFeatureBilling;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field can be null.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityPurchaseIvBanner,
      @NonNull AppCompatImageView activityPurchaseIvCancel,
      @NonNull CircleIndicator3 activityPurchaseTabComment,
      @NonNull CustomTextView activityPurchaseTvPolicy,
      @NonNull ViewBillingBinding activityPurchaseViewBilling,
      @NonNull LinearLayout activityPurchaseViewPurchase,
      @NonNull ViewPager2 activityPurchaseVpComment, @NonNull AppCompatImageView ivGiftBilling,
      @NonNull LinearLayout layoutFlashSale, @NonNull LinearLayout llActivityPurchasePolicy,
      @NonNull TextViewGradient tvCountDownFlashSale, @NonNull CustomTextView tvMessageFlashSale,
      @NonNull LinearLayout viewFeatureBilling, @NonNull ScrollView viewRootBilling,
      @NonNull LinearLayout viewTitleFeatureBilling) {
    this.rootView = rootView;
    this.activityPurchaseIvBanner = activityPurchaseIvBanner;
    this.activityPurchaseIvCancel = activityPurchaseIvCancel;
    this.activityPurchaseTabComment = activityPurchaseTabComment;
    this.activityPurchaseTvPolicy = activityPurchaseTvPolicy;
    this.activityPurchaseViewBilling = activityPurchaseViewBilling;
    this.activityPurchaseViewPurchase = activityPurchaseViewPurchase;
    this.activityPurchaseVpComment = activityPurchaseVpComment;
    this.ivGiftBilling = ivGiftBilling;
    this.layoutFlashSale = layoutFlashSale;
    this.llActivityPurchasePolicy = llActivityPurchasePolicy;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
    this.viewFeatureBilling = viewFeatureBilling;
    this.viewRootBilling = viewRootBilling;
    this.viewTitleFeatureBilling = viewTitleFeatureBilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root separately, so the root rather than the parent is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed.
    // Reordering the lookups changes which missing view is reported first.
    missingId: {
      id = R.id.activity_purchase_iv_banner;
      AppCompatImageView activityPurchaseIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvBanner == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_cancel;
      AppCompatImageView activityPurchaseIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tab_comment;
      CircleIndicator3 activityPurchaseTabComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTabComment == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_policy;
      CustomTextView activityPurchaseTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_billing;
      // Looked up as a plain View because this id belongs to the include's root; typed access
      // comes from the nested binding built next.
      View activityPurchaseViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewBilling == null) {
        break missingId;
      }
      // The include is wrapped before the remaining ids are checked. So whatever
      // ViewBillingBinding.bind does runs even if a later view is missing and this method then
      // throws.
      ViewBillingBinding binding_activityPurchaseViewBilling = ViewBillingBinding.bind(activityPurchaseViewBilling);

      id = R.id.activity_purchase_view_purchase;
      LinearLayout activityPurchaseViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewPurchase == null) {
        break missingId;
      }

      id = R.id.activity_purchase_vp_comment;
      ViewPager2 activityPurchaseVpComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseVpComment == null) {
        break missingId;
      }

      id = R.id.ivGiftBilling;
      AppCompatImageView ivGiftBilling = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBilling == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      LinearLayout layoutFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.ll_activity_purchase_policy;
      LinearLayout llActivityPurchasePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPurchasePolicy == null) {
        break missingId;
      }

      id = R.id.tvCountDownFlashSale;
      // findChildViewById is generic, so the cast to TextViewGradient happens at this assignment.
      // A view of another class under this id fails here with ClassCastException, not as a missing
      // view.
      TextViewGradient tvCountDownFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownFlashSale == null) {
        break missingId;
      }

      id = R.id.tvMessageFlashSale;
      CustomTextView tvMessageFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashSale == null) {
        break missingId;
      }

      id = R.id.viewFeatureBilling;
      LinearLayout viewFeatureBilling = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBilling == null) {
        break missingId;
      }

      id = R.id.viewRootBilling;
      ScrollView viewRootBilling = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBilling == null) {
        break missingId;
      }

      id = R.id.viewTitleFeatureBilling;
      LinearLayout viewTitleFeatureBilling = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleFeatureBilling == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; the nested billing binding
      // is stored in place of its root view.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, activityPurchaseIvBanner,
          activityPurchaseIvCancel, activityPurchaseTabComment, activityPurchaseTvPolicy,
          binding_activityPurchaseViewBilling, activityPurchaseViewPurchase,
          activityPurchaseVpComment, ivGiftBilling, layoutFlashSale, llActivityPurchasePolicy,
          tvCountDownFlashSale, tvMessageFlashSale, viewFeatureBilling, viewRootBilling,
          viewTitleFeatureBilling);
    }
    // The failing id is turned into its full resource name for the message. For example, if
    // viewRootBilling was the first view absent, its name is reported, and the failure is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
