package com.example.crossexchange;

public final class R {

    public static final class bool {
        public static final int isLightStatusBar = 2131034118;
    }

    public static final class color {
        public static final int crossExchangeBackGroundTab = 2131100019;
        public static final int crossExchangeBackground = 2131100020;
        public static final int crossExchangeBackgroundItem = 2131100021;
        public static final int crossExchangeBackgroundTextAds = 2131100022;
        public static final int crossExchangeBackgroundToolBar = 2131100023;
        public static final int crossExchangeColorBackgroundTextOpenItem = 2131100024;
        public static final int crossExchangeColorBackgroundTextReload = 2131100025;
        public static final int crossExchangeColorProgressLoader = 2131100026;
        public static final int crossExchangeColorSelect = 2131100027;
        public static final int crossExchangeColorTextAppDesItem = 2131100028;
        public static final int crossExchangeColorTextAppNameItem = 2131100029;
        public static final int crossExchangeColorTextNoData = 2131100030;
        public static final int crossExchangeColorTextOpenItem = 2131100031;
        public static final int crossExchangeColorTextReload = 2131100032;
        public static final int crossExchangeTabIndicatorColor = 2131100034;
        public static final int crossExchangeTabSelectedTextColor = 2131100035;
        public static final int crossExchangeTabTextColor = 2131100036;
        public static final int crossExchangeTextColorAds = 2131100037;
        public static final int crossExchangeTextToolBarColor = 2131100038;
        public static final int crossExchangeTransparent = 2131100039;
        public static final int crossExchangeStatusBarColor;

        static {
            crossExchangeStatusBarColor = 2131100033;
        }
    }

    public static final class dimen {
        public static final int crossExchangeCornersBackgroundItem = 2131166032;
        public static final int crossExchangeCornersImageItem = 2131166033;
        public static final int crossExchangeCornersImageItem2 = 2131166034;
        public static final int crossExchangeCornersTextAds = 2131166035;
        public static final int crossExchangeCornersTextOpenItem = 2131166036;
        public static final int crossExchangeCornersTextReload = 2131166037;
    }

    public static final class drawable {
        public static final int cross_exchange_bg_item = 2131231122;
        public static final int cross_exchange_bg_text_ads = 2131231123;
        public static final int cross_exchange_bg_text_open_item = 2131231124;
        public static final int cross_exchange_bg_text_reload = 2131231125;
        public static final int cross_exchange_ic_back = 2131231126;
        public static final int cross_exchange_img_data_not_found = 2131231127;
        public static final int cross_exchange_img_demo_list;
        public static final int cross_exchange_img_new_item = 2131231129;
        public static final int cross_exchange_tab_indicator = 2131231130;

        static {
            cross_exchange_img_demo_list = 2131231128;
        }
    }

    public static final class id {
        public static final int ivBack;
        public static final int ivIconApp;
        public static final int ivItemBanner;
        public static final int ivNewItem;
        public static final int prLoading;
        public static final int root = 2131362974;
        public static final int rvCrossExchange;
        public static final int tabLayout;
        public static final int tvAds;
        public static final int tvAppName;
        public static final int tvDesApp;
        public static final int tvOpen;
        public static final int tvReload;
        public static final int viewLoading;
        public static final int viewNoData;
        public static final int viewPager;
        public static final int viewTextOpen;
        public static final int viewToolbar;

        static {
            ivBack = 2131362448;
            prLoading = 2131362899;
            tvOpen = 2131363241;
            tabLayout = 2131363100;
            rvCrossExchange = 2131362983;
            viewTextOpen = 2131363344;
            viewPager = 2131363336;
            viewToolbar = 2131363347;
            viewNoData = 2131363335;
            viewLoading = 2131363333;
            tvAds = 2131363193;
            tvAppName = 2131363195;
            ivIconApp = 2131362462;
            tvDesApp = 2131363208;
            ivItemBanner = 2131362464;
            tvReload = 2131363251;
            ivNewItem = 2131362468;
        }
    }

    public static final class integer {
        public static final int rtl_auto_mirror_scale = 2131427424;
    }

    public static final class layout {
        public static final int activity_cross_exchange;
        public static final int fragment_all_cross_exchange;
        public static final int fragment_other_cross_exchange;
        public static final int item_cross_exchange;

        static {
            fragment_all_cross_exchange = 2131558523;
            fragment_other_cross_exchange = 2131558531;
            item_cross_exchange = 2131558539;
            activity_cross_exchange = 2131558428;
        }
    }

    public static final class string {
        public static final int ads_cross_exchange = 2132017232;
        public static final int error_load_data_cross_exchange;
        public static final int no_data_found_cross_exchange = 2132018160;
        public static final int reload_cross_exchange = 2132018306;
        public static final int title_tab_all_cross_exchange;
        public static final int title_tab_other_cross_exchange;
        public static final int title_toolbar_cross_exchange = 2132018835;
        public static final int tv_open_cross_exchange;

        static {
            error_load_data_cross_exchange = 2132017666;
            title_tab_all_cross_exchange = 2132018833;
            title_tab_other_cross_exchange = 2132018834;
            tv_open_cross_exchange = 2132019000;
        }
    }

    public static final class style {
        public static final int AppThemeCrossExchange = 2132082733;
        public static final int TabLayoutTextStyleCrossExchange = 2132083363;
        public static final int roundedCornerItemCrossExchange = 2132084147;
        public static final int roundedCornerItemCrossExchange2 = 2132084148;
    }

    private R() {
    }
}
