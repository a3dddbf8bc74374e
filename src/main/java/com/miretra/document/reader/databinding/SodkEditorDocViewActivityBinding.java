/*
 * View binding for sodk_editor_doc_view_activity, which holds a FrameLayout root, an ad container,
 * a banner ad view, the document view and an included loading layout. bind looks up each child by
 * id in order and stops at the first one it cannot find. The included layout is wrapped in its own
 * ViewLoadingAdsBinding before the binding is built. The inflate overloads always inflate without
 * attaching and then call bind.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.banner.DocDetailBannerAdView;
import com.artifex.sonui.editor.NUIView;

public final class SodkEditorDocViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final DocDetailBannerAdView bannerMain;

  @NonNull
  public final NUIView docView;

  /**
   * A nested binding for the included layout, built from the view found under R.id.viewLoadingAds.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  private SodkEditorDocViewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adView, @NonNull DocDetailBannerAdView bannerMain,
      @NonNull NUIView docView, @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerMain = bannerMain;
    this.docView = docView;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SodkEditorDocViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SodkEditorDocViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.sodk_editor_doc_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SodkEditorDocViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out with id still holding the missing view's id,
    // and only a full success returns from inside. For example, if adView is found but bannerMain
    // is not, the exception names R.id.bannerMain.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bannerMain;
      DocDetailBannerAdView bannerMain = ViewBindings.findChildViewById(rootView, id);
      if (bannerMain == null) {
        break missingId;
      }

      // The layout id is doc_view, while the field is named docView.
      id = R.id.doc_view;
      NUIView docView = ViewBindings.findChildViewById(rootView, id);
      if (docView == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // The included view gets its own bind, which checks its children in turn.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      // The cast assumes the layout's root is a FrameLayout, and any other root type throws
      // ClassCastException.
      return new SodkEditorDocViewActivityBinding((FrameLayout) rootView, adView, bannerMain,
          docView, binding_viewLoadingAds);
    }
    // Turns the id held at the break into a resource name, so the error names the view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
