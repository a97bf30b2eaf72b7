package com.torvitra.design;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int colorErrorDark = 0x7f040105;
    public static final int colorWidgetBackground = 0x7f040115;
    public static final int default_corner_radius = 0x7f040198;
    public static final int default_gap = 0x7f040199;
    public static final int irisBody1 = 0x7f040259;
    public static final int irisBody2 = 0x7f04025a;
    public static final int irisCaption1 = 0x7f04025b;
    public static final int irisCaption2 = 0x7f04025c;
    public static final int irisHeading = 0x7f04025d;
    public static final int irisHyperLink1 = 0x7f04025e;
    public static final int irisHyperLink2 = 0x7f04025f;
    public static final int irisLink1 = 0x7f040260;
    public static final int irisLink2 = 0x7f040261;
    public static final int irisTextButton = 0x7f040262;
    public static final int irisTitle1 = 0x7f040263;
    public static final int irisTitle2 = 0x7f040264;
    public static final int irisTitle3 = 0x7f040265;
    public static final int loadingSurfaceBackgroundColor = 0x7f0402f6;

    private attr() {
    }
  }

  public static final class color {
    public static final int absolute_black = 0x7f060019;
    public static final int absolute_white = 0x7f06001a;
    public static final int acceptCallGreen = 0x7f06001d;
    public static final int alert_banner = 0x7f06001e;
    public static final int best_match_color = 0x7f060027;
    public static final int bgBackColor = 0x7f060028;
    public static final int blueJay = 0x7f060029;
    public static final int blue_light_bg = 0x7f06002a;
    public static final int brandeisBlue = 0x7f06002c;
    public static final int c_hint_color = 0x7f060039;
    public static final int ceruleanBlue = 0x7f060040;
    public static final int charcoal = 0x7f060041;
    public static final int circleProgressColor = 0x7f060043;
    public static final int colorAccent = 0x7f060044;
    public static final int colorAccentGrey = 0x7f060045;
    public static final int colorBorderGreen = 0x7f060046;
    public static final int colorButtonDisable = 0x7f060047;
    public static final int colorCategoryBackground = 0x7f060048;
    public static final int colorChatScreenBg = 0x7f060049;
    public static final int colorDarkBlue = 0x7f06004a;
    public static final int colorDisableBtnColor = 0x7f06004b;
    public static final int colorDropDown = 0x7f06004c;
    public static final int colorEasyApply = 0x7f06004d;
    public static final int colorEditViewBg = 0x7f06004e;
    public static final int colorErrorSummary = 0x7f06004f;
    public static final int colorGreen = 0x7f060050;
    public static final int colorGreenDark = 0x7f060051;
    public static final int colorGreenFilter = 0x7f060052;
    public static final int colorGrey = 0x7f060053;
    public static final int colorLegacySkyBlue = 0x7f060054;
    public static final int colorLightBlue = 0x7f060055;
    public static final int colorLightGreen = 0x7f060056;
    public static final int colorLightGreenPartTime = 0x7f060057;
    public static final int colorLightGrey = 0x7f060058;
    public static final int colorLightGrn = 0x7f060059;
    public static final int colorLightRed = 0x7f06005a;
    public static final int colorLighterBlue = 0x7f06005b;
    public static final int colorLighterGrn = 0x7f06005c;
    public static final int colorLighterGrnProgress = 0x7f06005d;
    public static final int colorLinks = 0x7f06005e;
    public static final int colorLow = 0x7f06005f;
    public static final int colorMapOverlay = 0x7f060060;
    public static final int colorMedium = 0x7f060061;
    public static final int colorOnPrimary = 0x7f060062;
    public static final int colorOnSecondary = 0x7f060063;
    public static final int colorOnSurface = 0x7f060064;
    public static final int colorOrange = 0x7f060065;
    public static final int colorOrangeDark = 0x7f060066;
    public static final int colorPrimary = 0x7f060067;
    public static final int colorPrimaryDark = 0x7f060068;
    public static final int colorProfileBg = 0x7f060069;
    public static final int colorProgress = 0x7f06006a;
    public static final int colorProgressUnFill = 0x7f06006b;
    public static final int colorPurple = 0x7f06006c;
    public static final int colorRed = 0x7f06006d;
    public static final int colorRedDark = 0x7f06006e;
    public static final int colorReviewBack = 0x7f06006f;
    public static final int colorSearchBg = 0x7f060070;
    public static final int colorSecondary = 0x7f060071;
    public static final int colorSecondaryDark = 0x7f060072;
    public static final int colorShareTextFeed = 0x7f060073;
    public static final int colorSkyBlue = 0x7f060074;
    public static final int colorSkyBlueLight = 0x7f060075;
    public static final int colorStarGrey = 0x7f060076;
    public static final int colorSurface = 0x7f060077;
    public static final int colorTextLightBlack = 0x7f060078;
    public static final int colorTextNormal = 0x7f060079;
    public static final int colorToolbar = 0x7f06007a;
    public static final int colorUrgentHiring = 0x7f06007b;
    public static final int colorYellow = 0x7f06007c;
    public static final int color_accent_grey_80 = 0x7f06007d;
    public static final int color_background_muted = 0x7f06007e;
    public static final int color_black_alpha_06 = 0x7f06007f;
    public static final int color_black_alpha_10 = 0x7f060080;
    public static final int color_black_alpha_13 = 0x7f060081;
    public static final int color_black_alpha_15 = 0x7f060082;
    public static final int color_black_alpha_19 = 0x7f060083;
    public static final int color_black_alpha_28 = 0x7f060084;
    public static final int color_black_alpha_37 = 0x7f060085;
    public static final int color_black_alpha_38 = 0x7f060086;
    public static final int color_black_alpha_40 = 0x7f060087;
    public static final int color_black_alpha_41 = 0x7f060088;
    public static final int color_black_alpha_50 = 0x7f060089;
    public static final int color_black_alpha_53 = 0x7f06008a;
    public static final int color_black_alpha_54 = 0x7f06008b;
    public static final int color_black_alpha_59 = 0x7f06008c;
    public static final int color_black_alpha_60 = 0x7f06008d;
    public static final int color_black_alpha_67 = 0x7f06008e;
    public static final int color_black_alpha_80 = 0x7f06008f;
    public static final int color_black_alpha_87 = 0x7f060090;
    public static final int color_blue_shade4 = 0x7f060091;
    public static final int color_blue_shade5 = 0x7f060092;
    public static final int color_blue_shade5_alpha_50 = 0x7f060093;
    public static final int color_error_bg = 0x7f060095;
    public static final int color_green_shade3 = 0x7f060096;
    public static final int color_grey_alpha_80 = 0x7f060097;
    public static final int color_legacy_sky_blue_alpha_30 = 0x7f060098;
    public static final int color_legacy_sky_blue_alpha_70 = 0x7f060099;
    public static final int color_light_navy_blue_alpha_60 = 0x7f06009a;
    public static final int color_muted_blue_alpha_50 = 0x7f06009b;
    public static final int color_on_surface_alpha_12 = 0x7f06009d;
    public static final int color_orange_shade4 = 0x7f06009f;
    public static final int color_orange_shade5 = 0x7f0600a0;
    public static final int color_pink_shade4 = 0x7f0600a1;
    public static final int color_star_grey_alpha_40 = 0x7f0600a3;
    public static final int color_text_error = 0x7f0600a4;
    public static final int color_text_error_when_surface_filled = 0x7f0600a5;
    public static final int color_text_error_when_surface_unfilled = 0x7f0600a6;
    public static final int color_text_hint = 0x7f0600a7;
    public static final int color_text_hyperlink = 0x7f0600a8;
    public static final int color_text_link = 0x7f0600a9;
    public static final int color_text_placeholder = 0x7f0600aa;
    public static final int color_text_primary = 0x7f0600ab;
    public static final int color_text_secondary = 0x7f0600ac;
    public static final int color_text_secondary_alpha_65 = 0x7f0600ad;
    public static final int color_transparent = 0x7f0600ae;
    public static final int color_unselected_background_outline = 0x7f0600af;
    public static final int color_warning_bg = 0x7f0600b0;
    public static final int color_white_alpha_50 = 0x7f0600b1;
    public static final int cyanBlue = 0x7f0600f4;
    public static final int extra_income_bg = 0x7f060125;
    public static final int graniteGrey = 0x7f06012a;
    public static final int grayscale = 0x7f06012b;
    public static final int greenAccountVerified = 0x7f06012c;
    public static final int imageBorderColor = 0x7f06012f;
    public static final int ironGrey = 0x7f060130;
    public static final int lightGrey = 0x7f060131;
    public static final int lightNavyBlue = 0x7f060132;
    public static final int list_selection = 0x7f060133;
    public static final int merinoGrey = 0x7f060156;
    public static final int mistBlue = 0x7f060157;
    public static final int mutedBlue = 0x7f06018b;
    public static final int navCommunityBlue = 0x7f06018c;
    public static final int navIncomePurple = 0x7f06018d;
    public static final int navMessageDarkBlue = 0x7f06018e;
    public static final int navProfilePink = 0x7f06018f;
    public static final int newBlackSocial = 0x7f060190;
    public static final int newFilterBlue = 0x7f060191;
    public static final int newLightYellow = 0x7f060192;
    public static final int newRedPending = 0x7f060193;
    public static final int orange_color_text = 0x7f060197;
    public static final int pinkButton = 0x7f060198;
    public static final int sapphire = 0x7f060310;
    public static final int searchBgColor = 0x7f060311;
    public static final int seek_bar_background = 0x7f060316;
    public static final int selected_background_with_outline = 0x7f060317;
    public static final int selector_material_button = 0x7f06031a;
    public static final int selector_material_button_dark = 0x7f06031b;
    public static final int selector_outline_button_stroke_color = 0x7f06031c;
    public static final int selector_text_input_layout_box = 0x7f06031d;
    public static final int silver = 0x7f06031e;
    public static final int slateGrey = 0x7f060322;
    public static final int smokeyGrey = 0x7f060323;
    public static final int state_error = 0x7f060324;
    public static final int state_error_dark = 0x7f060325;
    public static final int state_error_light = 0x7f060326;
    public static final int state_success = 0x7f060327;
    public static final int state_success_dark = 0x7f060328;
    public static final int state_success_light = 0x7f060329;
    public static final int state_warning = 0x7f06032a;
    public static final int state_warning_dark = 0x7f06032b;
    public static final int state_warning_light = 0x7f06032c;
    public static final int textPublic = 0x7f060335;
    public static final int wispPink = 0x7f060338;

    private color() {
    }
  }

  public static final class dimen {
    public static final int button_size = 0x7f070058;
    public static final int gap_10x = 0x7f070126;
    public static final int gap_12x = 0x7f070127;
    public static final int gap_14x = 0x7f070128;
    public static final int gap_16x = 0x7f070129;
    public static final int gap_17x = 0x7f07012a;
    public static final int gap_18x = 0x7f07012b;
    public static final int gap_20x = 0x7f07012c;
    public static final int gap_24x = 0x7f07012d;
    public static final int gap_2x = 0x7f07012e;
    public static final int gap_36x = 0x7f07012f;
    public static final int gap_3x = 0x7f070130;
    public static final int gap_42x = 0x7f070131;
    public static final int gap_4x = 0x7f070132;
    public static final int gap_5x = 0x7f070133;
    public static final int gap_6x = 0x7f070134;
    public static final int gap_7x = 0x7f070135;
    public static final int gap_84x = 0x7f070136;
    public static final int gap_8x = 0x7f070137;
    public static final int gap_9x = 0x7f070138;
    public static final int gap_x = 0x7f070139;
    public static final int list_divider_height = 0x7f070144;
    public static final int parent_padding = 0x7f07023a;
    public static final int selectable_background_stroke_width = 0x7f070251;
    public static final int toolbarHeight = 0x7f07028b;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int background_selected_with_outline = 0x7f080095;
    public static final int background_unselected_with_outline = 0x7f080097;
    public static final int ic_default_navigation_icon = 0x7f080211;
    public static final int selectable_item_background_with_outline = 0x7f0803b4;

    private drawable() {
    }
  }

  public static final class font {
    public static final int avenir_500 = 0x7f090000;
    public static final int avenir_800 = 0x7f090001;
    public static final int avenir_900 = 0x7f090002;

    private font() {
    }
  }

  public static final class id {
    public static final int avatar_background_image = 0x7f0a0080;
    public static final int avatar_foreground_text = 0x7f0a0081;
    public static final int negative_cta = 0x7f0a0501;
    public static final int positive_cta = 0x7f0a0559;
    public static final int subtitle = 0x7f0a06ce;
    public static final int title = 0x7f0a0729;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_contacts_permission_rationale = 0x7f0d00e0;
    public static final int layout_avatar = 0x7f0d014d;

    private layout() {
    }
  }

  public static final class string {
    public static final int agree = 0x7f120064;
    public static final int contacts_permission_rationale_dialog_subtitle = 0x7f12018a;
    public static final int contacts_permission_rationale_dialog_title = 0x7f12018b;
    public static final int not_now = 0x7f120415;

    private string() {
    }
  }

  public static final class style {
    public static final int Iris_BaseTheme = 0x7f1301b8;
    public static final int Iris_ShapeAppearanceOverlay_Widget_Circle = 0x7f1301b9;
    public static final int Iris_ShapeAppearanceOverlay_Widget_Rounded = 0x7f1301ba;
    public static final int Iris_Text_Body1 = 0x7f1301bb;
    public static final int Iris_Text_Body2 = 0x7f1301bc;
    public static final int Iris_Text_Button = 0x7f1301bd;
    public static final int Iris_Text_Caption1 = 0x7f1301be;
    public static final int Iris_Text_Caption2 = 0x7f1301bf;
    public static final int Iris_Text_Heading = 0x7f1301c0;
    public static final int Iris_Text_HyperLink1 = 0x7f1301c1;
    public static final int Iris_Text_HyperLink2 = 0x7f1301c2;
    public static final int Iris_Text_HyperLink3 = 0x7f1301c3;
    public static final int Iris_Text_Link1 = 0x7f1301c4;
    public static final int Iris_Text_Link2 = 0x7f1301c5;
    public static final int Iris_Text_Title1 = 0x7f1301c6;
    public static final int Iris_Text_Title2 = 0x7f1301c7;
    public static final int Iris_Text_Title3 = 0x7f1301c8;
    public static final int Iris_Widget_AlertDialogTheme = 0x7f1301c9;
    public static final int Iris_Widget_Button_Filled = 0x7f1301ca;
    public static final int Iris_Widget_Button_Image = 0x7f1301cb;
    public static final int Iris_Widget_Button_Outlined = 0x7f1301cc;
    public static final int Iris_Widget_Button_Text = 0x7f1301cd;
    public static final int Iris_Widget_Button_TextWithIcon = 0x7f1301ce;
    public static final int Iris_Widget_Dialog_BottomSheet = 0x7f1301cf;
    public static final int Iris_Widget_Dialog_BottomSheet_Modal = 0x7f1301d0;
    public static final int Iris_Widget_Dialog_FullScreen = 0x7f1301d1;
    public static final int Iris_Widget_RadioButton = 0x7f1301d2;
    public static final int Iris_Widget_TabLayout = 0x7f1301d3;
    public static final int Iris_Widget_TextInputEditText_OutlinedBox_Medium = 0x7f1301d4;
    public static final int Iris_Widget_TextInputEditText_OutlinedBox_Small = 0x7f1301d5;
    public static final int Iris_Widget_TextInputField_OutlinedBox = 0x7f1301d6;
    public static final int Iris_Widget_TextInputField_OutlinedBox_Medium = 0x7f1301d7;
    public static final int Iris_Widget_TextInputField_OutlinedBox_Small = 0x7f1301d8;
    public static final int Iris_Widget_TextInputLayout_FilledBox = 0x7f1301d9;
    public static final int Iris_Widget_TextInputLayout_Outlined_Medium = 0x7f1301da;
    public static final int Iris_Widget_TextInputLayout_Outlined_Small = 0x7f1301db;
    public static final int Iris_Widget_ToolBar = 0x7f1301dc;
    public static final int ModalBottomSheetDialog = 0x7f1301f5;
    public static final int Overlay_ShapeAppearance_Iris_BottomSheet = 0x7f1301fa;
    public static final int Theme_JobGet = 0x7f1302c3;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f130396;

    private style() {
    }
  }
}
