package com.example.document.documentwelly;

public final class R {
    private R() {}

    public static final class color {



        public static final int abc_decor_view_status_guard=0x7f050005;
        public static final int abc_decor_view_status_guard_light=0x7f050006;


        public static final int abc_search_url_text_normal=0x7f05000e;

        public static final int abc_search_url_text_pressed=0x7f05000f;
        public static final int abc_search_url_text_selected=0x7f050010;


        public static final int accent_material_dark=0x7f05001a;
        public static final int accent_material_light=0x7f05001b;


        public static final int al_exo_black_opacity_60=0x7f050026;
        public static final int al_exo_black_opacity_70=0x7f050027;
        public static final int al_exo_bottom_bar_background=0x7f050028;
        public static final int al_exo_edit_mode_background_color=0x7f050029;
        public static final int al_exo_error_message_background_color=0x7f05002a;
        public static final int al_exo_styled_error_message_background=0x7f05002b;
        public static final int al_exo_white=0x7f05002c;
        public static final int al_exo_white_opacity_70=0x7f05002d;

        public static final int amber=0x7f05002f;

        public static final int amber_100=0x7f050030;

        public static final int amber_200=0x7f050031;

        public static final int amber_300=0x7f050032;

        public static final int amber_400=0x7f050033;

        public static final int amber_50=0x7f050034;

        public static final int amber_500=0x7f050035;

        public static final int amber_600=0x7f050036;

        public static final int amber_700=0x7f050037;

        public static final int amber_800=0x7f050038;

        public static final int amber_900=0x7f050039;

        public static final int amber_A100=0x7f05003a;

        public static final int amber_A200=0x7f05003b;

        public static final int amber_A400=0x7f05003c;

        public static final int amber_A700=0x7f05003d;

        public static final int androidx_core_ripple_material_light=0x7f05003e;

        public static final int androidx_core_secondary_text_default_material_light=0x7f05003f;

        public static final int applovin_sdk_adBadgeTextColor=0x7f050040;

        public static final int applovin_sdk_adControlbutton_brightBlueColor=0x7f050041;

        public static final int applovin_sdk_brand_color=0x7f050042;

        public static final int applovin_sdk_brand_color_dark=0x7f050043;

        public static final int applovin_sdk_checkmarkColor=0x7f050044;

        public static final int applovin_sdk_ctaButtonColor=0x7f050045;

        public static final int applovin_sdk_ctaButtonPressedColor=0x7f050046;

        public static final int applovin_sdk_disclosureButtonColor=0x7f050047;

        public static final int applovin_sdk_greenColor=0x7f050049;

        public static final int applovin_sdk_listViewBackground=0x7f05004c;

        public static final int applovin_sdk_listViewSectionTextColor=0x7f05004d;

        public static final int applovin_sdk_textColorPrimary=0x7f050051;

        public static final int applovin_sdk_textColorPrimaryDark=0x7f050052;

        public static final int applovin_sdk_textColorSecondaryDark=0x7f050053;

        public static final int applovin_sdk_warningColor=0x7f050054;

        public static final int applovin_sdk_xmarkColor=0x7f050055;


        public static final int background=0x7f050056;

        public static final int background_floating_material_dark=0x7f050058;

        public static final int background_floating_material_light=0x7f050059;

        public static final int background_material_dark=0x7f05005a;

        public static final int background_material_light=0x7f05005b;
        public static final int background_searchview=0x7f05005c;

        public static final int backgrout_button=0x7f05005d;

        public static final int backround=0x7f05005e;


        public static final int belvedere_floating_action_menu_icon_color=0x7f050060;

        public static final int belvedere_floating_action_menu_item_background=0x7f050061;

        public static final int belvedere_floating_action_menu_item_icon_color=0x7f050062;

        public static final int belvedere_image_stream_status_bar_color=0x7f050063;

        public static final int bg_card=0x7f050068;

        public static final int bg_create_file=0x7f050069;

        public static final int bg_search=0x7f05006c;

        public static final int black=0x7f05006e;

        public static final int black_light=0x7f050075;

        public static final int black_trans=0x7f050076;

        public static final int black_trans_create=0x7f050077;

        public static final int black_transferen=0x7f050078;

        public static final int blue=0x7f050079;

        public static final int blue_100=0x7f05007a;

        public static final int blue_200=0x7f05007c;

        public static final int blue_300=0x7f05007d;

        public static final int blue_400=0x7f05007f;

        public static final int blue_50=0x7f050080;

        public static final int blue_500=0x7f050081;

        public static final int blue_600=0x7f050083;

        public static final int blue_700=0x7f050084;

        public static final int blue_800=0x7f050086;

        public static final int blue_888=0x7f050087;

        public static final int blue_900=0x7f050088;

        public static final int blue_A100=0x7f050089;

        public static final int blue_A200=0x7f05008a;

        public static final int blue_A400=0x7f05008b;

        public static final int blue_A700=0x7f05008c;

        public static final int blue_grey=0x7f05008d;

        public static final int blue_grey_100=0x7f05008e;

        public static final int blue_grey_200=0x7f05008f;

        public static final int blue_grey_300=0x7f050090;

        public static final int blue_grey_400=0x7f050091;

        public static final int blue_grey_50=0x7f050092;

        public static final int blue_grey_500=0x7f050093;

        public static final int blue_grey_600=0x7f050094;

        public static final int blue_grey_700=0x7f050095;

        public static final int blue_grey_800=0x7f050096;

        public static final int blue_grey_900=0x7f050097;

        public static final int blue_menu=0x7f050098;

        public static final int box_accent=0x7f050099;

        public static final int box_background=0x7f05009a;

        public static final int box_hint_foreground=0x7f05009b;

        public static final int box_link_text=0x7f05009c;

        public static final int box_logo_background=0x7f05009d;

        public static final int box_logo_description=0x7f05009e;

        public static final int box_primary_text=0x7f05009f;

        public static final int box_white_text=0x7f0500a0;

        public static final int bright_foreground_disabled_material_dark=0x7f0500ae;

        public static final int bright_foreground_disabled_material_light=0x7f0500af;

        public static final int bright_foreground_inverse_material_dark=0x7f0500b0;

        public static final int bright_foreground_inverse_material_light=0x7f0500b1;

        public static final int bright_foreground_material_dark=0x7f0500b2;

        public static final int bright_foreground_material_light=0x7f0500b3;

        public static final int bronze=0x7f0500b4;

        public static final int brown=0x7f0500b5;

        public static final int brown_100=0x7f0500b6;

        public static final int brown_200=0x7f0500b7;

        public static final int brown_300=0x7f0500b8;

        public static final int brown_400=0x7f0500b9;

        public static final int brown_50=0x7f0500ba;

        public static final int brown_500=0x7f0500bb;

        public static final int brown_600=0x7f0500bc;

        public static final int brown_700=0x7f0500bd;

        public static final int brown_800=0x7f0500be;

        public static final int brown_900=0x7f0500bf;

        public static final int browser_actions_bg_grey=0x7f0500c0;

        public static final int browser_actions_divider_color=0x7f0500c1;

        public static final int browser_actions_text_color=0x7f0500c2;

        public static final int browser_actions_title_color=0x7f0500c3;
        public static final int btnPress=0x7f0500c4;

        public static final int button_material_dark=0x7f0500c5;

        public static final int button_material_light=0x7f0500c6;
        public static final int cancel_dialog=0x7f0500c9;

        public static final int cardview_dark_background=0x7f0500ca;

        public static final int cardview_light_background=0x7f0500cb;

        public static final int cardview_shadow_end_color=0x7f0500cc;

        public static final int cardview_shadow_start_color=0x7f0500cd;

        public static final int col_shape_five=0x7f0500cf;

        public static final int col_shape_four=0x7f0500d0;

        public static final int col_shape_one=0x7f0500d1;

        public static final int col_shape_seven=0x7f0500d2;

        public static final int col_shape_six=0x7f0500d3;

        public static final int col_shape_three=0x7f0500d4;

        public static final int col_shape_two=0x7f0500d5;

        public static final int col_title_pdf=0x7f0500d6;

        public static final int color16=0x7f0500d7;

        public static final int colorAccent=0x7f0500d8;

        public static final int colorAccentTint=0x7f0500d9;

        public static final int colorAccent_2=0x7f0500da;

        public static final int colorAccent_3=0x7f0500db;

        public static final int colorAccent_4=0x7f0500dc;

        public static final int colorAccent_5=0x7f0500dd;

        public static final int colorAccent_6=0x7f0500de;

        public static final int colorActive_1F4B6E=0x7f0500df;

        public static final int colorBackGroundItem=0x7f0500e0;

        public static final int colorBackGroundPremium=0x7f0500e1;

        public static final int colorBgPpt_EE4853=0x7f0500e5;

        public static final int colorBlack=0x7f0500e6;

        public static final int colorBlack_010101=0x7f0500e7;

        public static final int colorBlack_1F4B6E=0x7f0500e8;

        public static final int colorBlue_00f0d7=0x7f0500e9;

        public static final int colorCloseTint=0x7f0500ea;

        public static final int colorContent=0x7f0500eb;

        public static final int colorDialogLight_F5F9FF=0x7f0500ec;

        public static final int colorDivider=0x7f0500ed;

        public static final int colorError=0x7f0500ee;

        public static final int colorExcelSelectedBorder_00C92F=0x7f0500ef;

        public static final int colorExcelSelected_DBFFD9=0x7f0500f0;

        public static final int colorGray=0x7f0500f1;

        public static final int colorGray_BEC7D8=0x7f0500f2;

        public static final int colorGray_FFAEAFB1=0x7f0500f3;

        public static final int colorHeader=0x7f0500f4;

        public static final int colorIcons=0x7f0500f5;

        public static final int colorInactive_7D889C=0x7f0500f6;

        public static final int colorInactive_8892A4=0x7f0500f7;

        public static final int colorMain_2392FF=0x7f0500f8;

        public static final int colorNegativeTint=0x7f0500f9;

        public static final int colorNoFileB1BECD=0x7f0500fa;

        public static final int colorNormalBg=0x7f0500fb;

        public static final int colorNormalText=0x7f0500fc;

        public static final int colorOval_2392FF=0x7f0500fd;

        public static final int colorPdfSelectedBorder_2392FF=0x7f0500fe;

        public static final int colorPdfSelected_ECF6FF=0x7f0500ff;

        public static final int colorPdf_EE4853=0x7f050100;

        public static final int colorPptSelectedBorder_00C92F=0x7f050101;

        public static final int colorPptSelected_FFF6ED=0x7f050102;

        public static final int colorPpt_EE4853=0x7f050103;

        public static final int colorPremium=0x7f050104;

        public static final int colorPrice=0x7f050105;

        public static final int colorPrimary=0x7f050106;

        public static final int colorPrimaryDark=0x7f050107;

        public static final int colorPrimaryDark_2=0x7f050108;

        public static final int colorPrimaryDark_3=0x7f050109;

        public static final int colorPrimaryDark_4=0x7f05010a;

        public static final int colorPrimaryDark_5=0x7f05010b;

        public static final int colorPrimaryDark_6=0x7f05010c;

        public static final int colorPrimaryText=0x7f05010d;

        public static final int colorPrimary_2=0x7f05010e;

        public static final int colorPrimary_3=0x7f05010f;

        public static final int colorPrimary_4=0x7f050110;

        public static final int colorPrimary_5=0x7f050111;

        public static final int colorPrimary_6=0x7f050112;

        public static final int colorSecondaryText=0x7f050113;

        public static final int colorSolidText=0x7f050114;

        public static final int colorSolidTint=0x7f050115;

        public static final int colorTextBronze=0x7f050116;

        public static final int colorTextDetail=0x7f050117;

        public static final int colorTextGold=0x7f050118;

        public static final int colorTextSilver=0x7f050119;

        public static final int colorTextWhite=0x7f05011a;

        public static final int colorText_0A245B=0x7f05011b;

        public static final int colorTitle=0x7f05011c;

        public static final int colorTransparentBlack=0x7f05011e;

        public static final int colorWhite=0x7f050121;

        public static final int colorWhite_ffffff=0x7f050122;

        public static final int colorWordSelectedBorder_2392FF=0x7f050123;

        public static final int colorWordSelected_ECF6FF=0x7f050124;

        public static final int colorWord_2392FF=0x7f050125;

        public static final int colorWord_CDE6FB=0x7f050126;

        public static final int colorYellow=0x7f050127;

        public static final int colorYellow_FFD401=0x7f050128;

        public static final int color_01C2AE=0x7f050129;

        public static final int color_516EF2=0x7f05012a;

        public static final int color_E0E0E0=0x7f05012b;

        public static final int color_E1E0E0=0x7f05012c;

        public static final int color_E1E1E1=0x7f05012d;

        public static final int color_F5F5F5=0x7f05012e;

        public static final int color_ads_open=0x7f05012f;

        public static final int color_background_dialog=0x7f050130;

        public static final int color_background_icon_item=0x7f050131;

        public static final int color_background_settings=0x7f050132;

        public static final int color_border=0x7f050133;

        public static final int color_button_disabled=0x7f050134;

        public static final int color_button_normal=0x7f050135;

        public static final int color_button_pressed=0x7f050136;

        public static final int color_disable_tab=0x7f05013a;

        public static final int color_editor_find=0x7f05013d;

        public static final int color_enable_tab=0x7f05013e;

        public static final int color_excel=0x7f05013f;

        public static final int color_filter1=0x7f050140;

        public static final int color_filter10=0x7f050141;

        public static final int color_filter11=0x7f050142;

        public static final int color_filter12=0x7f050143;

        public static final int color_filter13=0x7f050144;

        public static final int color_filter14=0x7f050145;

        public static final int color_filter2=0x7f050146;

        public static final int color_filter3=0x7f050147;

        public static final int color_filter4=0x7f050148;

        public static final int color_filter5=0x7f050149;

        public static final int color_filter6=0x7f05014a;

        public static final int color_filter7=0x7f05014b;

        public static final int color_filter8=0x7f05014c;

        public static final int color_filter9=0x7f05014d;

        public static final int color_item_selected=0x7f05014f;

        public static final int color_line_main=0x7f050150;

        public static final int color_line_office=0x7f050151;

        public static final int color_main_type=0x7f050152;

        public static final int color_mode_view=0x7f050153;

        public static final int color_mode_view1=0x7f050154;



        public static final int color_primary=0x7f050156;

        public static final int color_red=0x7f050157;

        public static final int color_red_dark=0x7f050158;


        public static final int color_switch_thumb=0x7f05015b;

        public static final int color_text_app=0x7f05015c;

        public static final int color_text_content_secondary=0x7f05015d;

        public static final int color_text_option=0x7f05015e;

        public static final int color_text_sub=0x7f05015f;

        public static final int color_text_tab=0x7f050160;

        public static final int color_text_title=0x7f050161;

        public static final int color_text_white=0x7f050162;

        public static final int common_google_signin_btn_text_dark_default=0x7f050169;

        public static final int common_google_signin_btn_text_dark_disabled=0x7f05016a;

        public static final int common_google_signin_btn_text_dark_focused=0x7f05016b;

        public static final int common_google_signin_btn_text_dark_pressed=0x7f05016c;

        public static final int common_google_signin_btn_text_light_default=0x7f05016e;

        public static final int common_google_signin_btn_text_light_disabled=0x7f05016f;

        public static final int common_google_signin_btn_text_light_focused=0x7f050170;

        public static final int common_google_signin_btn_text_light_pressed=0x7f050171;

        public static final int cyan=0x7f050188;

        public static final int cyan_100=0x7f050189;

        public static final int cyan_200=0x7f05018a;

        public static final int cyan_300=0x7f05018b;

        public static final int cyan_400=0x7f05018c;

        public static final int cyan_50=0x7f05018d;

        public static final int cyan_500=0x7f05018e;

        public static final int cyan_600=0x7f05018f;

        public static final int cyan_700=0x7f050190;

        public static final int cyan_800=0x7f050191;

        public static final int cyan_900=0x7f050192;

        public static final int cyan_A100=0x7f050193;

        public static final int cyan_A200=0x7f050194;

        public static final int cyan_A400=0x7f050195;

        public static final int cyan_A700=0x7f050196;

        public static final int dark=0x7f050197;

        public static final int deep_orange=0x7f050198;

        public static final int deep_orange_100=0x7f050199;

        public static final int deep_orange_200=0x7f05019a;

        public static final int deep_orange_300=0x7f05019b;

        public static final int deep_orange_400=0x7f05019c;

        public static final int deep_orange_50=0x7f05019d;

        public static final int deep_orange_500=0x7f05019e;

        public static final int deep_orange_600=0x7f05019f;

        public static final int deep_orange_700=0x7f0501a0;

        public static final int deep_orange_800=0x7f0501a1;

        public static final int deep_orange_900=0x7f0501a2;

        public static final int deep_orange_A100=0x7f0501a3;

        public static final int deep_orange_A200=0x7f0501a4;

        public static final int deep_orange_A400=0x7f0501a5;

        public static final int deep_orange_A700=0x7f0501a6;

        public static final int deep_purple=0x7f0501a7;

        public static final int deep_purple_100=0x7f0501a8;

        public static final int deep_purple_200=0x7f0501a9;

        public static final int deep_purple_300=0x7f0501aa;

        public static final int deep_purple_400=0x7f0501ab;

        public static final int deep_purple_50=0x7f0501ac;

        public static final int deep_purple_500=0x7f0501ad;

        public static final int deep_purple_600=0x7f0501ae;

        public static final int deep_purple_700=0x7f0501af;

        public static final int deep_purple_800=0x7f0501b0;

        public static final int deep_purple_900=0x7f0501b1;

        public static final int deep_purple_A100=0x7f0501b2;

        public static final int deep_purple_A200=0x7f0501b3;

        public static final int deep_purple_A400=0x7f0501b4;

        public static final int deep_purple_A700=0x7f0501b5;

        public static final int defaultTextColor=0x7f0501b6;

        public static final int default_inactive_color=0x7f0501b7;
        public static final int default_inactive_shape_color=0x7f0501b8;
        public static final int default_shape_inactive_color=0x7f0501b9;

        public static final int design_bottom_navigation_shadow_color=0x7f0501ba;

        public static final int design_dark_default_color_background=0x7f0501bc;

        public static final int design_dark_default_color_error=0x7f0501bd;

        public static final int design_dark_default_color_on_background=0x7f0501be;

        public static final int design_dark_default_color_on_error=0x7f0501bf;

        public static final int design_dark_default_color_on_primary=0x7f0501c0;

        public static final int design_dark_default_color_on_secondary=0x7f0501c1;

        public static final int design_dark_default_color_on_surface=0x7f0501c2;

        public static final int design_dark_default_color_primary=0x7f0501c3;

        public static final int design_dark_default_color_primary_dark=0x7f0501c4;

        public static final int design_dark_default_color_primary_variant=0x7f0501c5;

        public static final int design_dark_default_color_secondary=0x7f0501c6;

        public static final int design_dark_default_color_secondary_variant=0x7f0501c7;

        public static final int design_dark_default_color_surface=0x7f0501c8;

        public static final int design_default_color_background=0x7f0501c9;

        public static final int design_default_color_error=0x7f0501ca;

        public static final int design_default_color_on_background=0x7f0501cb;

        public static final int design_default_color_on_error=0x7f0501cc;

        public static final int design_default_color_on_primary=0x7f0501cd;

        public static final int design_default_color_on_secondary=0x7f0501ce;

        public static final int design_default_color_on_surface=0x7f0501cf;

        public static final int design_default_color_primary=0x7f0501d0;

        public static final int design_default_color_primary_dark=0x7f0501d1;

        public static final int design_default_color_primary_variant=0x7f0501d2;

        public static final int design_default_color_secondary=0x7f0501d3;
        public static final int design_default_color_secondary_variant=0x7f0501d4;

        public static final int design_default_color_surface=0x7f0501d5;

        public static final int design_fab_shadow_end_color=0x7f0501d7;

        public static final int design_fab_shadow_mid_color=0x7f0501d8;

        public static final int design_fab_shadow_start_color=0x7f0501d9;

        public static final int design_fab_stroke_end_inner_color=0x7f0501da;

        public static final int design_fab_stroke_end_outer_color=0x7f0501db;

        public static final int design_fab_stroke_top_inner_color=0x7f0501dc;

        public static final int design_fab_stroke_top_outer_color=0x7f0501dd;

        public static final int design_snackbar_background_color=0x7f0501df;

        public static final int dim_foreground_disabled_material_dark=0x7f0501e0;
        public static final int dim_foreground_disabled_material_light=0x7f0501e1;
        public static final int dim_foreground_material_dark=0x7f0501e2;
        public static final int dim_foreground_material_light=0x7f0501e3;

        public static final int document=0x7f0501e5;
        public static final int drop_shadow=0x7f0501e7;
        public static final int ef_black_alpha_50=0x7f0501ea;
        public static final int ef_black_alpha_aa=0x7f0501eb;
        public static final int ef_colorAccent=0x7f0501ec;
        public static final int ef_colorPrimary=0x7f0501ed;
        public static final int ef_colorPrimaryDark=0x7f0501ee;
        public static final int ef_colorTextPrimary=0x7f0501ef;
        public static final int ef_grey=0x7f0501f0;
        public static final int ef_teal=0x7f0501f1;
        public static final int ef_white=0x7f0501f2;
        public static final int equlizer=0x7f0501f3;

        public static final int errorColor=0x7f0501f4;

        public static final int error_color_material_dark=0x7f0501f5;

        public static final int error_color_material_light=0x7f0501f6;

        public static final int excel=0x7f0501f7;

        public static final int foreground_material_dark=0x7f050200;

        public static final int foreground_material_light=0x7f050201;

        public static final int gary=0x7f050202;

        public static final int gold=0x7f050205;

        public static final int gray=0x7f050206;

        public static final int green=0x7f05020c;

        public static final int green_100=0x7f05020d;

        public static final int green_200=0x7f05020e;

        public static final int green_300=0x7f05020f;

        public static final int green_400=0x7f050210;

        public static final int green_50=0x7f050211;

        public static final int green_500=0x7f050212;

        public static final int green_600=0x7f050213;

        public static final int green_700=0x7f050214;

        public static final int green_800=0x7f050215;

        public static final int green_900=0x7f050216;

        public static final int green_A100=0x7f050217;

        public static final int green_A200=0x7f050218;

        public static final int green_A400=0x7f050219;

        public static final int green_A700=0x7f05021a;

        public static final int green_inactive=0x7f05021b;
        public static final int grey=0x7f05021c;
        public static final int grey_100=0x7f05021d;

        public static final int grey_200=0x7f05021e;

        public static final int grey_300=0x7f05021f;

        public static final int grey_400=0x7f050220;

        public static final int grey_50=0x7f050221;

        public static final int grey_500=0x7f050222;

        public static final int grey_600=0x7f050223;

        public static final int grey_700=0x7f050224;

        public static final int grey_800=0x7f050225;

        public static final int grey_900=0x7f050226;

        public static final int highlighted_text_material_dark=0x7f050227;

        public static final int highlighted_text_material_light=0x7f050228;

        public static final int ic_launcher_background=0x7f050229;

        public static final int indigo=0x7f05022a;

        public static final int indigo_100=0x7f05022b;

        public static final int indigo_200=0x7f05022c;

        public static final int indigo_300=0x7f05022d;

        public static final int indigo_400=0x7f05022e;

        public static final int indigo_50=0x7f05022f;

        public static final int indigo_500=0x7f050230;

        public static final int indigo_600=0x7f050231;

        public static final int indigo_700=0x7f050232;

        public static final int indigo_800=0x7f050233;

        public static final int indigo_900=0x7f050234;

        public static final int indigo_A100=0x7f050235;

        public static final int indigo_A200=0x7f050236;

        public static final int indigo_A400=0x7f050237;

        public static final int indigo_A700=0x7f050238;

        public static final int infoColor=0x7f050239;

        public static final int item_selected=0x7f050256;

        public static final int light_blue=0x7f05025b;

        public static final int light_blue_100=0x7f05025c;

        public static final int light_blue_200=0x7f05025d;

        public static final int light_blue_300=0x7f05025e;

        public static final int light_blue_400=0x7f05025f;

        public static final int light_blue_50=0x7f050260;

        public static final int light_blue_500=0x7f050261;

        public static final int light_blue_600=0x7f050262;

        public static final int light_blue_700=0x7f050263;

        public static final int light_blue_800=0x7f050264;

    }
}
