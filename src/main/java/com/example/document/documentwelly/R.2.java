package com.example.document.documentwelly;

public final class R {
    public static final class color {

        public static final int light_blue_900 = 0x7f060265;

        public static final int light_blue_A100 = 0x7f060266;

        public static final int light_blue_A200 = 0x7f060267;

        public static final int light_blue_A400 = 0x7f060268;

        public static final int light_blue_A700 = 0x7f060269;

        public static final int light_green = 0x7f06026a;

        public static final int light_green_100 = 0x7f06026b;

        public static final int light_green_200 = 0x7f06026c;

        public static final int light_green_300 = 0x7f06026d;

        public static final int light_green_400 = 0x7f06026e;

        public static final int light_green_50 = 0x7f06026f;

        public static final int light_green_500 = 0x7f060270;

        public static final int light_green_600 = 0x7f060271;

        public static final int light_green_700 = 0x7f060272;

        public static final int light_green_800 = 0x7f060273;

        public static final int light_green_900 = 0x7f060274;

        public static final int light_green_A100 = 0x7f060275;

        public static final int light_green_A200 = 0x7f060276;

        public static final int light_green_A400 = 0x7f060277;

        public static final int light_green_A700 = 0x7f060278;

        public static final int lime = 0x7f060279;

        public static final int lime_100 = 0x7f06027a;

        public static final int lime_200 = 0x7f06027b;

        public static final int lime_300 = 0x7f06027c;

        public static final int lime_400 = 0x7f06027d;

        public static final int lime_50 = 0x7f06027e;

        public static final int lime_500 = 0x7f06027f;

        public static final int lime_600 = 0x7f060280;

        public static final int lime_700 = 0x7f060281;

        public static final int lime_800 = 0x7f060282;

        public static final int lime_900 = 0x7f060283;

        public static final int lime_A100 = 0x7f060284;

        public static final int lime_A200 = 0x7f060285;

        public static final int lime_A400 = 0x7f060286;

        public static final int lime_A700 = 0x7f060287;

        public static final int line_view = 0x7f060288;

        public static final int m3_ref_palette_black = 0x7f0602cf;

        public static final int m3_ref_palette_error0 = 0x7f06031c;

        public static final int m3_ref_palette_error10 = 0x7f06031d;

        public static final int m3_ref_palette_error100 = 0x7f06031e;

        public static final int m3_ref_palette_error20 = 0x7f06031f;

        public static final int m3_ref_palette_error30 = 0x7f060320;

        public static final int m3_ref_palette_error40 = 0x7f060321;

        public static final int m3_ref_palette_error50 = 0x7f060322;

        public static final int m3_ref_palette_error60 = 0x7f060323;

        public static final int m3_ref_palette_error70 = 0x7f060324;

        public static final int m3_ref_palette_error80 = 0x7f060325;

        public static final int m3_ref_palette_error90 = 0x7f060326;

        public static final int m3_ref_palette_error95 = 0x7f060327;

        public static final int m3_ref_palette_error99 = 0x7f060328;

        public static final int m3_ref_palette_neutral0 = 0x7f060329;

        public static final int m3_ref_palette_neutral10 = 0x7f06032a;

        public static final int m3_ref_palette_neutral100 = 0x7f06032b;

        public static final int m3_ref_palette_neutral20 = 0x7f06032e;

        public static final int m3_ref_palette_neutral30 = 0x7f060331;

        public static final int m3_ref_palette_neutral40 = 0x7f060333;

        public static final int m3_ref_palette_neutral50 = 0x7f060334;

        public static final int m3_ref_palette_neutral60 = 0x7f060336;

        public static final int m3_ref_palette_neutral70 = 0x7f060337;

        public static final int m3_ref_palette_neutral80 = 0x7f060338;

        public static final int m3_ref_palette_neutral90 = 0x7f06033a;

        public static final int m3_ref_palette_neutral95 = 0x7f06033d;

        public static final int m3_ref_palette_neutral99 = 0x7f060340;

        public static final int m3_ref_palette_neutral_variant0 = 0x7f060341;

        public static final int m3_ref_palette_neutral_variant10 = 0x7f060342;

        public static final int m3_ref_palette_neutral_variant100 = 0x7f060343;

        public static final int m3_ref_palette_neutral_variant20 = 0x7f060344;

        public static final int m3_ref_palette_neutral_variant30 = 0x7f060345;

        public static final int m3_ref_palette_neutral_variant40 = 0x7f060346;

        public static final int m3_ref_palette_neutral_variant50 = 0x7f060347;

        public static final int m3_ref_palette_neutral_variant60 = 0x7f060348;

        public static final int m3_ref_palette_neutral_variant70 = 0x7f060349;

        public static final int m3_ref_palette_neutral_variant80 = 0x7f06034a;

        public static final int m3_ref_palette_neutral_variant90 = 0x7f06034b;

        public static final int m3_ref_palette_neutral_variant95 = 0x7f06034c;

        public static final int m3_ref_palette_neutral_variant99 = 0x7f06034d;

        public static final int m3_ref_palette_primary0 = 0x7f06034e;

        public static final int m3_ref_palette_primary10 = 0x7f06034f;

        public static final int m3_ref_palette_primary100 = 0x7f060350;

        public static final int m3_ref_palette_primary20 = 0x7f060351;

        public static final int m3_ref_palette_primary30 = 0x7f060352;

        public static final int m3_ref_palette_primary40 = 0x7f060353;

        public static final int m3_ref_palette_primary50 = 0x7f060354;

        public static final int m3_ref_palette_primary60 = 0x7f060355;

        public static final int m3_ref_palette_primary70 = 0x7f060356;

        public static final int m3_ref_palette_primary80 = 0x7f060357;

        public static final int m3_ref_palette_primary90 = 0x7f060358;

        public static final int m3_ref_palette_primary95 = 0x7f060359;

        public static final int m3_ref_palette_primary99 = 0x7f06035a;

        public static final int m3_ref_palette_secondary0 = 0x7f06035b;

        public static final int m3_ref_palette_secondary10 = 0x7f06035c;

        public static final int m3_ref_palette_secondary100 = 0x7f06035d;

        public static final int m3_ref_palette_secondary20 = 0x7f06035e;

        public static final int m3_ref_palette_secondary30 = 0x7f06035f;

        public static final int m3_ref_palette_secondary40 = 0x7f060360;

        public static final int m3_ref_palette_secondary50 = 0x7f060361;

        public static final int m3_ref_palette_secondary60 = 0x7f060362;

        public static final int m3_ref_palette_secondary70 = 0x7f060363;

        public static final int m3_ref_palette_secondary80 = 0x7f060364;

        public static final int m3_ref_palette_secondary90 = 0x7f060365;

        public static final int m3_ref_palette_secondary95 = 0x7f060366;

        public static final int m3_ref_palette_secondary99 = 0x7f060367;

        public static final int m3_ref_palette_tertiary0 = 0x7f060368;

        public static final int m3_ref_palette_tertiary10 = 0x7f060369;

        public static final int m3_ref_palette_tertiary100 = 0x7f06036a;

        public static final int m3_ref_palette_tertiary20 = 0x7f06036b;

        public static final int m3_ref_palette_tertiary30 = 0x7f06036c;

        public static final int m3_ref_palette_tertiary40 = 0x7f06036d;

        public static final int m3_ref_palette_tertiary50 = 0x7f06036e;

        public static final int m3_ref_palette_tertiary60 = 0x7f06036f;

        public static final int m3_ref_palette_tertiary70 = 0x7f060370;

        public static final int m3_ref_palette_tertiary80 = 0x7f060371;

        public static final int m3_ref_palette_tertiary90 = 0x7f060372;

        public static final int m3_ref_palette_tertiary95 = 0x7f060373;

        public static final int m3_ref_palette_tertiary99 = 0x7f060374;

        public static final int m3_ref_palette_white = 0x7f060375;

        public static final int m3_sys_color_dark_background = 0x7f06037e;

        public static final int m3_sys_color_dark_error = 0x7f06037f;

        public static final int m3_sys_color_dark_error_container = 0x7f060380;

        public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060381;

        public static final int m3_sys_color_dark_inverse_primary = 0x7f060382;

        public static final int m3_sys_color_dark_inverse_surface = 0x7f060383;

        public static final int m3_sys_color_dark_on_background = 0x7f060384;

        public static final int m3_sys_color_dark_on_error = 0x7f060385;

        public static final int m3_sys_color_dark_on_error_container = 0x7f060386;

        public static final int m3_sys_color_dark_on_primary = 0x7f060387;

        public static final int m3_sys_color_dark_on_primary_container = 0x7f060388;

        public static final int m3_sys_color_dark_on_secondary = 0x7f060389;

        public static final int m3_sys_color_dark_on_secondary_container = 0x7f06038a;

        public static final int m3_sys_color_dark_on_surface = 0x7f06038b;

        public static final int m3_sys_color_dark_on_surface_variant = 0x7f06038c;

        public static final int m3_sys_color_dark_on_tertiary = 0x7f06038d;

        public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06038e;

        public static final int m3_sys_color_dark_outline = 0x7f06038f;

        public static final int m3_sys_color_dark_primary = 0x7f060391;

        public static final int m3_sys_color_dark_primary_container = 0x7f060392;

        public static final int m3_sys_color_dark_secondary = 0x7f060393;

        public static final int m3_sys_color_dark_secondary_container = 0x7f060394;

        public static final int m3_sys_color_dark_surface = 0x7f060395;

        public static final int m3_sys_color_dark_surface_variant = 0x7f06039d;

        public static final int m3_sys_color_dark_tertiary = 0x7f06039e;

        public static final int m3_sys_color_dark_tertiary_container = 0x7f06039f;

        public static final int m3_sys_color_light_background = 0x7f0603e8;

        public static final int m3_sys_color_light_error = 0x7f0603e9;

        public static final int m3_sys_color_light_error_container = 0x7f0603ea;

        public static final int m3_sys_color_light_inverse_on_surface = 0x7f0603eb;

        public static final int m3_sys_color_light_inverse_primary = 0x7f0603ec;

        public static final int m3_sys_color_light_inverse_surface = 0x7f0603ed;

        public static final int m3_sys_color_light_on_background = 0x7f0603ee;

        public static final int m3_sys_color_light_on_error = 0x7f0603ef;

        public static final int m3_sys_color_light_on_error_container = 0x7f0603f0;

        public static final int m3_sys_color_light_on_primary = 0x7f0603f1;

        public static final int m3_sys_color_light_on_primary_container = 0x7f0603f2;

        public static final int m3_sys_color_light_on_secondary = 0x7f0603f3;

        public static final int m3_sys_color_light_on_secondary_container = 0x7f0603f4;

        public static final int m3_sys_color_light_on_surface = 0x7f0603f5;

        public static final int m3_sys_color_light_on_surface_variant = 0x7f0603f6;

        public static final int m3_sys_color_light_on_tertiary = 0x7f0603f7;

        public static final int m3_sys_color_light_on_tertiary_container = 0x7f0603f8;

        public static final int m3_sys_color_light_outline = 0x7f0603f9;

        public static final int m3_sys_color_light_primary = 0x7f0603fb;

        public static final int m3_sys_color_light_primary_container = 0x7f0603fc;

        public static final int m3_sys_color_light_secondary = 0x7f0603fd;

        public static final int m3_sys_color_light_secondary_container = 0x7f0603fe;

        public static final int m3_sys_color_light_surface = 0x7f0603ff;

        public static final int m3_sys_color_light_surface_variant = 0x7f060407;

        public static final int m3_sys_color_light_tertiary = 0x7f060408;

        public static final int m3_sys_color_light_tertiary_container = 0x7f060409;

        public static final int mainBg = 0x7f060430;

        public static final int material_blue_grey_800 = 0x7f060439;

        public static final int material_blue_grey_900 = 0x7f06043a;

        public static final int material_blue_grey_950 = 0x7f06043b;

        public static final int material_deep_teal_200 = 0x7f06043d;

        public static final int material_deep_teal_500 = 0x7f06043e;

        public static final int material_grey_100 = 0x7f060481;

        public static final int material_grey_300 = 0x7f060482;

        public static final int material_grey_50 = 0x7f060483;

        public static final int material_grey_600 = 0x7f060484;

        public static final int material_grey_800 = 0x7f060485;

        public static final int material_grey_850 = 0x7f060486;

        public static final int material_grey_900 = 0x7f060487;

        public static final int material_harmonized_color_error = 0x7f060488;

        public static final int material_harmonized_color_error_container = 0x7f060489;

        public static final int material_harmonized_color_on_error = 0x7f06048a;

        public static final int material_harmonized_color_on_error_container = 0x7f06048b;

        public static final int menu_icons = 0x7f06050f;

        public static final int menu_text = 0x7f060510;

        public static final int mtrl_btn_bg_color_disabled = 0x7f060512;

        public static final int mtrl_btn_text_color_disabled = 0x7f060518;

        public static final int mtrl_btn_transparent_bg_color = 0x7f06051a;

        public static final int mtrl_scrim_color = 0x7f06053a;

        public static final int mtrl_textinput_default_box_stroke_color = 0x7f060545;

        public static final int mtrl_textinput_disabled_color = 0x7f060546;

        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060547;

        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060548;

        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060549;

        public static final int my_blue = 0x7f06054a;

        public static final int my_blue_trans = 0x7f06054b;

        public static final int name_text = 0x7f06054c;

        public static final int navigationBarColor = 0x7f06054d;

        public static final int normalColor = 0x7f06054e;

        public static final int notification_action_color_filter = 0x7f06054f;

        public static final int notification_icon_bg_color = 0x7f060550;

        public static final int notification_material_background_media_default_color = 0x7f060551;

        public static final int orange = 0x7f060552;

        public static final int orange_100 = 0x7f060553;

        public static final int orange_200 = 0x7f060554;

        public static final int orange_300 = 0x7f060555;

        public static final int orange_400 = 0x7f060556;

        public static final int orange_50 = 0x7f060557;

        public static final int orange_500 = 0x7f060558;

        public static final int orange_600 = 0x7f060559;

        public static final int orange_700 = 0x7f06055a;

        public static final int orange_800 = 0x7f06055b;

        public static final int orange_900 = 0x7f06055c;

        public static final int orange_A100 = 0x7f06055d;

        public static final int orange_A200 = 0x7f06055e;

        public static final int orange_A400 = 0x7f06055f;

        public static final int orange_A700 = 0x7f060560;

        public static final int pdf = 0x7f060561;

        public static final int pink = 0x7f060562;

        public static final int pink_100 = 0x7f060563;

        public static final int pink_200 = 0x7f060564;

        public static final int pink_300 = 0x7f060565;

        public static final int pink_400 = 0x7f060566;

        public static final int pink_50 = 0x7f060567;

        public static final int pink_500 = 0x7f060568;

        public static final int pink_600 = 0x7f060569;

        public static final int pink_700 = 0x7f06056a;

        public static final int pink_800 = 0x7f06056b;

        public static final int pink_900 = 0x7f06056c;

        public static final int pink_A100 = 0x7f06056d;

        public static final int pink_A200 = 0x7f06056e;

        public static final int pink_A400 = 0x7f06056f;

        public static final int pink_A700 = 0x7f060570;

        public static final int ppt = 0x7f060573;

        public static final int preference_fallback_accent_color = 0x7f060574;

        public static final int primary_dark_material_dark = 0x7f06057e;

        public static final int primary_dark_material_light = 0x7f06057f;

        public static final int primary_material_dark = 0x7f060580;

        public static final int primary_material_light = 0x7f060581;

        public static final int primary_text_default_material_dark = 0x7f060582;

        public static final int primary_text_default_material_light = 0x7f060583;

        public static final int primary_text_disabled_material_dark = 0x7f060584;

        public static final int primary_text_disabled_material_light = 0x7f060585;

        public static final int progress_color = 0x7f060586;

        public static final int purple = 0x7f060587;

        public static final int purple_100 = 0x7f060588;

        public static final int purple_200 = 0x7f060589;

        public static final int purple_300 = 0x7f06058a;

        public static final int purple_400 = 0x7f06058b;

        public static final int purple_50 = 0x7f06058c;

        public static final int purple_500 = 0x7f06058d;

        public static final int purple_600 = 0x7f06058e;

        public static final int purple_700 = 0x7f06058f;

        public static final int purple_800 = 0x7f060590;

        public static final int purple_900 = 0x7f060591;

        public static final int purple_A100 = 0x7f060592;

        public static final int purple_A200 = 0x7f060593;

        public static final int purple_A400 = 0x7f060594;

        public static final int purple_A700 = 0x7f060595;

        public static final int readItemDownloadBG = 0x7f060598;

        public static final int readItemDownloadBGOn = 0x7f060599;

        public static final int red = 0x7f06059a;

        public static final int red_100 = 0x7f06059b;

        public static final int red_200 = 0x7f06059c;

        public static final int red_300 = 0x7f06059d;

        public static final int red_400 = 0x7f06059e;

        public static final int red_50 = 0x7f06059f;

        public static final int red_500 = 0x7f0605a0;

        public static final int red_600 = 0x7f0605a1;

        public static final int red_700 = 0x7f0605a2;

        public static final int red_800 = 0x7f0605a3;

        public static final int red_900 = 0x7f0605a4;

        public static final int red_A100 = 0x7f0605a5;

        public static final int red_A200 = 0x7f0605a6;

        public static final int red_A400 = 0x7f0605a7;

        public static final int red_A700 = 0x7f0605a8;

        public static final int rippleColorBtn = 0x7f0605a9;

        public static final int rippleColorHome = 0x7f0605aa;

        public static final int ripple_material_dark = 0x7f0605ab;

        public static final int ripple_material_light = 0x7f0605ac;

        public static final int secProgress_color = 0x7f0605ae;

        public static final int secondary_text_default_material_dark = 0x7f0605b0;

        public static final int secondary_text_default_material_light = 0x7f0605b1;

        public static final int secondary_text_disabled_material_dark = 0x7f0605b2;

        public static final int secondary_text_disabled_material_light = 0x7f0605b3;

        public static final int sign_black = 0x7f0605b4;

        public static final int sign_blue = 0x7f0605b5;

        public static final int sign_orange = 0x7f0605b6;

        public static final int sign_red = 0x7f0605b7;

        public static final int silver = 0x7f0605b8;

        public static final int size_text = 0x7f0605b9;

        public static final int sodk_blue_link_text = 0x7f0605ba;

        public static final int sodk_breadcrumb_background = 0x7f0605bb;

        public static final int sodk_breadcrumb_tint = 0x7f0605bc;

        public static final int sodk_buy_button_green = 0x7f0605bd;

        public static final int sodk_dialog_border = 0x7f0605be;

        public static final int sodk_editor_alert_button_color = 0x7f0605bf;

        public static final int sodk_editor_alignment_button_selected = 0x7f0605c0;

        public static final int sodk_editor_alignment_button_tint = 0x7f0605c1;

        public static final int sodk_editor_alignment_dialog_background = 0x7f0605c2;

        public static final int sodk_editor_alignment_dialog_border = 0x7f0605c3;

        public static final int sodk_editor_author_textcolor = 0x7f0605c4;

        public static final int sodk_editor_button_disabled = 0x7f0605c5;

        public static final int sodk_editor_button_icon_normal = 0x7f0605c6;

        public static final int sodk_editor_button_icon_selected = 0x7f0605c7;

        public static final int sodk_editor_button_normal = 0x7f0605c8;

        public static final int sodk_editor_button_pressed = 0x7f0605c9;

        public static final int sodk_editor_button_selected = 0x7f0605ca;

        public static final int sodk_editor_button_selected2 = 0x7f0605cb;

        public static final int sodk_editor_button_text = 0x7f0605cc;

        public static final int sodk_editor_button_tint = 0x7f0605cd;

        public static final int sodk_editor_cell_box_deselected_fill = 0x7f0605ce;

        public static final int sodk_editor_cell_box_deselected_stroke = 0x7f0605cf;

        public static final int sodk_editor_cell_box_disabled_fill = 0x7f0605d0;

        public static final int sodk_editor_cell_box_disabled_stroke = 0x7f0605d1;

        public static final int sodk_editor_cell_box_focused_fill = 0x7f0605d2;

        public static final int sodk_editor_cell_box_focused_stroke = 0x7f0605d3;

        public static final int sodk_editor_cell_box_text_color = 0x7f0605d4;

        public static final int sodk_editor_dialog_textcolor = 0x7f0605d5;

        public static final int sodk_editor_doc_background = 0x7f0605d6;

        public static final int sodk_editor_dotted_line_bg_color = 0x7f0605d7;

        public static final int sodk_editor_edit_toolbar_bg = 0x7f0605d8;

        public static final int sodk_editor_excel_doc_bg_color = 0x7f0605d9;

        public static final int sodk_editor_excel_sheet_tab_highlight_color = 0x7f0605da;

        public static final int sodk_editor_excel_sheet_tab_not_selected = 0x7f0605db;

        public static final int sodk_editor_excel_sheet_tab_plus_color = 0x7f0605dc;

        public static final int sodk_editor_excel_sheet_tab_plus_stroke = 0x7f0605dd;

        public static final int sodk_editor_excel_sheet_tab_selected = 0x7f0605de;

        public static final int sodk_editor_excel_sheet_tab_stroke = 0x7f0605df;

        public static final int sodk_editor_extension_textcolor = 0x7f0605e0;

        public static final int sodk_editor_filename_textcolor = 0x7f0605e1;

        public static final int sodk_editor_find_icon_tint = 0x7f0605e2;

        public static final int sodk_editor_font_inc_dec_color = 0x7f0605e3;

        public static final int sodk_editor_font_select_text_disabled = 0x7f0605e4;

        public static final int sodk_editor_font_select_text_enabled = 0x7f0605e5;

        public static final int sodk_editor_font_text_box_bg = 0x7f0605e6;

        public static final int sodk_editor_font_text_box_border = 0x7f0605e7;

        public static final int sodk_editor_footer = 0x7f0605e8;

        public static final int sodk_editor_footer_page_text = 0x7f0605e9;

        public static final int sodk_editor_footer_text = 0x7f0605ea;

        public static final int sodk_editor_form_field_color = 0x7f0605eb;

        public static final int sodk_editor_formula_popup_background = 0x7f0605ec;

        public static final int sodk_editor_fullscreen_icon_color = 0x7f0605ed;

        public static final int sodk_editor_fullscreen_icon_other_color = 0x7f0605ee;

        public static final int sodk_editor_fx_box_disabled_fill = 0x7f0605ef;

        public static final int sodk_editor_fx_box_disabled_stroke = 0x7f0605f0;

        public static final int sodk_editor_fx_box_enabled_fill = 0x7f0605f1;

        public static final int sodk_editor_fx_box_enabled_stroke = 0x7f0605f2;

        public static final int sodk_editor_fx_text_input_disabled_fill = 0x7f0605f3;

        public static final int sodk_editor_fx_text_input_disabled_stroke = 0x7f0605f4;

        public static final int sodk_editor_fx_text_input_enabled_fill = 0x7f0605f5;

        public static final int sodk_editor_fx_text_input_enabled_stroke = 0x7f0605f6;

        public static final int sodk_editor_fx_textcolor = 0x7f0605f7;

        public static final int sodk_editor_header_button_disabled_tint = 0x7f0605f8;

        public static final int sodk_editor_header_button_enabled_tint = 0x7f0605f9;

        public static final int sodk_editor_header_cbz_color = 0x7f0605fa;

        public static final int sodk_editor_header_color = 0x7f0605fb;

        public static final int sodk_editor_header_color_selected = 0x7f0605fc;

        public static final int sodk_editor_header_doc_color = 0x7f0605fd;

        public static final int sodk_editor_header_epub_color = 0x7f0605fe;

        public static final int sodk_editor_header_fb2_color = 0x7f0605ff;

        public static final int sodk_editor_header_hwp_color = 0x7f060600;

        public static final int sodk_editor_header_image_color = 0x7f060601;

        public static final int sodk_editor_header_other_color = 0x7f060602;

        public static final int sodk_editor_header_pdf_color = 0x7f060603;

        public static final int sodk_editor_header_ppt_color = 0x7f060604;

        public static final int sodk_editor_header_svg_color = 0x7f060605;

        public static final int sodk_editor_header_text_color = 0x7f060606;

        public static final int sodk_editor_header_text_color_selected = 0x7f060607;

        public static final int sodk_editor_header_txt_color = 0x7f060608;

        public static final int sodk_editor_header_unknown_color = 0x7f060609;

        public static final int sodk_editor_header_xls_color = 0x7f06060a;

        public static final int sodk_editor_header_xps_color = 0x7f06060b;

        public static final int sodk_editor_icon_drag_handle_color = 0x7f06060c;

        public static final int sodk_editor_icon_format_minus_tint = 0x7f06060d;

        public static final int sodk_editor_icon_line_color = 0x7f06060e;

        public static final int sodk_editor_icon_pdf_toggle_annot_color = 0x7f06060f;

        public static final int sodk_editor_icon_search_fill = 0x7f060610;

        public static final int sodk_editor_icon_search_stroke = 0x7f060611;

        public static final int sodk_editor_icon_tab_menu_color = 0x7f060612;
    }
}
