package com.ralveza.intro;

/** Application-specific resources */
public final class R {
  private R() {
  }

  public static final class color {
    public static final int introAdfDefaultBackground = 2131100224;

    public static final int introBackGround = 2131100225;

    public static final int introBackgroundButtonClose = 2131100226;

    public static final int introBackgroundCardViewAds = 2131100227;

    public static final int introBackgroundNativeCP = 2131100228;

    public static final int introBackgroundTextAd = 2131100229;

    public static final int introBackgroundThird = 2131100230;

    public static final int introCircleSelect = 2131100231;

    public static final int introCircleUnSelect = 2131100232;

    public static final int introColorBgCircleIndicator = 2131100233;

    public static final int introColorButtonCTA = 2131100234;

    public static final int introColorDesAds = 2131100235;

    public static final int introColorHighLight = 2131100236;

    public static final int introColorPrimaryButtonPress = 2131100237;

    public static final int introColorTitleAds = 2131100238;

    public static final int introColorTitleToolbar = 2131100239;

    public static final int introDefaultIconBackground = 2131100240;

    public static final int introTextNext = 2131100241;

    public static final int introTextSkip = 2131100242;

    public static final int introToolbarBackGround = 2131100243;

    public static final int introTvSecond = 2131100244;

    public static final int introWindowBackground = 2131100245;
  }

  public static final class dimen {
    public static final int introDefaultIconCorner = 2131166253;
  }

  public static final class string {
    public static final int about_share = 2132017213;

    public static final int intro_des1 = 2132017847;

    public static final int intro_des2 = 2132017849;

    public static final int intro_des3 = 2132017851;

    public static final int intro_des4 = 2132017853;

    public static final int intro_next = 2132017856;

    public static final int intro_skip = 2132017857;

    public static final int intro_start = 2132017858;

    public static final int seting_intro = 2132018384;
  }

  public static final class style {
    public static final int FullScreenTheme = 2132083101;

    public static final int TextViewContent2Guide = 2132083500;

    public static final int TextViewContentGuide = 2132083501;
  }

  public static final class id {
    public static final int ad_notification_view = 2131361888;

    public static final int background = 2131362013;

    public static final int body = 2131362030;

    public static final int btnGotoStore = 2131362061;

    public static final int cardBanner = 2131362078;

    public static final int cardIcon = 2131362079;

    public static final int cta = 2131362144;

    public static final int ctlLeft = 2131362146;

    public static final int icon = 2131362389;

    public static final int indicatorGuide = 2131362421;

    public static final int ivActionbarBack = 2131362447;

    public static final int ivBanner = 2131362450;

    public static final int ivIcon = 2131362461;

    public static final int ivItemGuide = 2131362465;

    public static final int layoutAdsGuide = 2131362486;

    public static final int layoutToolbarGuide = 2131362495;

    public static final int layout_ad_choice = 2131362498;

    public static final int media_view = 2131362750;

    public static final int middle = 2131362755;

    public static final int nativeAdViewGuide = 2131362795;

    public static final int native_ad_view = 2131362799;

    public static final int primary = 2131362925;

    public static final int tvContent2Guide = 2131363202;

    public static final int tvContentGuide = 2131363203;

    public static final int tvDes = 2131363207;

    public static final int tvNextGuide = 2131363238;

    public static final int tvSkipGuide = 2131363258;

    public static final int tvTitle = 2131363262;

    public static final int viewCTA = 2131363310;

    public static final int viewpagerGuide = 2131363376;
  }

  public static final class layout {
    public static final int activity_intro = 2131558429;

    public static final int ads_layout_admob_native_large_intro = 2131558438;

    public static final int ads_layout_admob_native_medium_intro = 2131558440;

    public static final int ads_layout_admob_native_small_intro = 2131558442;

    public static final int item_intro = 2131558541;

    public static final int view_native_cp_intro_large = 2131558816;

    public static final int view_native_cp_intro_medium = 2131558817;

    public static final int view_native_cp_intro_small = 2131558818;
  }

  public static final class animator {
    public static final int intro_circle_animator = 2130837514;
  }

  public static final class drawable {
    public static final int ads_shape_label_background = 2131230882;

    public static final int intro_bg_button_colse = 2131231416;

    public static final int intro_bg_circle_indicator = 2131231417;

    public static final int intro_bg_native_cp = 2131231418;

    public static final int intro_bg_text_ad = 2131231419;

    public static final int intro_ic_back = 2131231420;

    public static final int intro_ic_indicator_selected = 2131231421;

    public static final int intro_ic_indicator_unselected = 2131231422;

    public static final int intro_ripple_circle = 2131231423;

    public static final int intro_ripple_not_corner = 2131231424;

    public static final int intro_tv_ad_large_native = 2131231425;
  }

  public static final class integer {
    public static final int rtl_automirror_scale = 2131427425;
  }
}
