/*
 * Gives each named resource of the app an int identifier, grouped by kind into static nested
 * classes such as color, dimen, drawable, id, layout and string, so other code names a resource as
 * AppResources.kind.name. No method runs here. The only work is assigning each static field its
 * value when a nested class is first initialized, which Java does on first access to that nested
 * class. The identifiers are plain ints, so nothing stops a color identifier being passed where a
 * layout identifier is wanted; the nested class on each reference is the only guard. Within each
 * nested class the values rise in field order, with gaps between some neighbors.
 */
package com.belreria.eas;

/**
 * Acts only as a namespace. It declares no fields or methods of its own and, being final, cannot
 * be subclassed. Because no constructor is written, Java supplies a public no-argument one, so
 * instances can be created, but they carry no state. Every lookup goes through the static nested
 * classes.
 */
public final class AppResources {

    /**
     * Color identifiers. Each value is an int that names a color resource, not a packed color
     * value. Drawing code must look the color up through the identifier before using it. Handing
     * AppResources.color.black straight to a setter that expects a color value would treat the
     * identifier itself as the color.
     */
    public static final class color {
        /**
         * Worked example of the gaps: black is 2131099687 and the next field, colorGray, is
         * 2131099708, 21 higher, while colorGray to colorPrimary is exactly 1. Neighboring names
         * therefore do not imply neighboring values, so no code should derive one color identifier
         * from another by adding an offset.
         */
        public static int black = 2131099687;
        /**
         * Like every field here, colorGray is static but not final, so it is not a compile-time
         * constant. Its value is read from this class at run time instead of being copied into
         * callers. It also cannot serve as a case label in a switch statement, where Java requires
         * constant expressions, so code that branches on identifiers has to use if and else
         * comparisons.
         */
        public static int colorGray = 2131099708;
        public static int colorPrimary = 2131099709;
        public static int colorProfile = 2131099710;
        public static int colorRed = 2131099711;
        public static int colorRingtoneButton = 2131099712;
        public static int colorRingtoneShake = 2131099713;
        public static int colorRingtoneShakeTextColor = 2131099714;
        public static int colorRingtoneTextColor = 2131099715;
        public static int darkGray = 2131099727;
        public static int dayNightBackground = 2131099728;
        public static int dayNightTextColor = 2131099729;
        /**
         * ic_launcher_background appears again in drawable with the value 2131231081, a separate
         * resource of a different kind. The same name in two nested classes means the class
         * qualifier decides which one a reference gets.
         */
        public static int ic_launcher_background = 2131099829;
        public static int lightGray = 2131099830;
        public static int purple_200 = 2131100496;
        public static int purple_500 = 2131100497;
        public static int purple_700 = 2131100498;
        public static int teal_200 = 2131100511;
        public static int teal_700 = 2131100512;
        /**
         * No value in this class is zero or negative: the smallest is 2131099687 (black) and the
         * largest 2131100542 (white). Zero therefore never collides with any color identifier
         * here, in code that uses zero to mean no resource.
         */
        public static int transparent = 2131100515;
        public static int white = 2131100542;
    }

    /**
     * Dimension identifiers. Each int names a dimension resource, and the actual size has to be
     * looked up through it. The field itself must never be used directly as a width, margin or
     * text size, since its value is an identifier in the two-billion range, not a measurement.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int cornerRadius = 2131165282;
        public static int extra_title_text_size = 2131165369;
        public static int fab_margin = 2131165370;
        /**
         * The margin entries come in two spellings, with and without an x suffix, and each
         * spelling is its own resource: margin_1 is 2131165783 while margin_1x is 2131165789, six
         * apart. Adding or dropping the x in a reference silently picks a different dimension,
         * with no compile error to flag it.
         */
        public static int margin_0x = 2131165782;
        public static int margin_1 = 2131165783;
        /**
         * The fields appear in text order, not numeric order. margin_10, margin_10x, margin_12x,
         * margin_14 and margin_14x therefore sit between margin_1 and margin_1x, and the values
         * follow that same order: 2131165783 for margin_1, 2131165784 for margin_10, and only
         * 2131165789 for margin_1x.
         */
        public static int margin_10 = 2131165784;
        public static int margin_10x = 2131165785;
        public static int margin_12x = 2131165786;
        public static int margin_14 = 2131165787;
        public static int margin_14x = 2131165788;
        public static int margin_1x = 2131165789;
        public static int margin_2 = 2131165790;
        public static int margin_2x = 2131165791;
        public static int margin_3 = 2131165792;
        public static int margin_3x = 2131165793;
        public static int margin_4x = 2131165794;
        public static int margin_5x = 2131165795;
        public static int margin_6 = 2131165796;
        public static int margin_6x = 2131165797;
        public static int margin_7x = 2131165798;
        public static int margin_8x = 2131165799;
        public static int margin_9x = 2131165800;
        /**
         * minHeightButton at 2131165838 is 38 past margin_9x at 2131165800. This is another gap,
         * showing that an identifier cannot be counted out from its neighbor.
         */
        public static int minHeightButton = 2131165838;
        /**
         * nav_header_height at 2131166037 jumps 199 past minHeightButton, the widest step in this
         * class. Identifiers in one nested class can spread over a large span with long unassigned
         * stretches.
         */
        public static int nav_header_height = 2131166037;
        public static int nav_header_vertical_spacing = 2131166038;
        public static int normal_text_size = 2131166039;
        /**
         * The real_ entries follow the same text order, so real_100x (2131166055) is the lowest of
         * the five even though its suffix is the largest. real_80x, at 2131166059, is the highest.
         */
        public static int real_100x = 2131166055;
        public static int real_30x = 2131166056;
        public static int real_50x = 2131166057;
        public static int real_60x = 2131166058;
        public static int real_80x = 2131166059;
        public static int small_text_size = 2131166061;
        public static int subtitle_text_size = 2131166062;
        public static int switch_size = 2131166063;
        public static int switch_width_size = 2131166064;
        public static int title_header = 2131166065;
        /**
         * title_text_size, at 2131166066, ends the class. Like extra_title_text_size,
         * normal_text_size, small_text_size and subtitle_text_size above it, it holds an
         * identifier, and the text size must be looked up through it before reaching a text view.
         */
        public static int title_text_size = 2131166066;
    }

    /**
     * Drawable identifiers for images and shapes. Several names here also occur in other nested
     * classes with different values, so the class qualifier selects the kind of resource. Using
     * such a name unqualified after static on-demand imports of two nested classes would be
     * ambiguous and fail to compile.
     */
    public static final class drawable {
        public static int baseline_stop_24 = 2131230850;
        public static int bg_check_box = 2131230851;
        public static int bg_otp_input = 2131230852;
        public static int bg_remove_check_box = 2131230853;
        public static int bg_round_event_corner = 2131230854;
        public static int bg_tap_indicator_select = 2131230855;
        public static int bg_tap_indicator_unselect = 2131230856;
        /**
         * camera_off here is 2131230865, while string.camera_off is 2132017208. One names an image
         * and the other text, so passing the wrong one to an image or text setter compiles but
         * refers to a resource of the wrong kind.
         */
        public static int camera_off = 2131230865;
        public static int camera_on = 2131230866;
        public static int change_language = 2131230867;
        public static int change_password = 2131230868;
        public static int custom_cursor = 2131230888;
        public static int custom_thumb = 2131230889;
        public static int custom_track = 2131230890;
        public static int home_banner = 2131231030;
        public static int ic_about_us = 2131231031;
        public static int ic_add_contact = 2131231032;
        public static int ic_add_participant = 2131231033;
        public static int ic_alert_setting = 2131231034;
        /**
         * The ic_baseline_ entries run 2131231036 to 2131231038, but
         * ic_baseline_arrow_back_ios_new_24 is two above ic_alert_setting at 2131231034. The value
         * 2131231035 belongs to no field in this class.
         */
        public static int ic_baseline_arrow_back_ios_new_24 = 2131231036;
        public static int ic_baseline_pause_circle_filled_24 = 2131231037;
        public static int ic_baseline_play_circle_filled_24 = 2131231038;
        public static int ic_calendar = 2131231039;
        public static int ic_camera = 2131231046;
        public static int ic_change_password = 2131231047;
        public static int ic_chat_group = 2131231052;
        public static int ic_chat_information = 2131231053;
        public static int ic_check_tick = 2131231054;
        public static int ic_contact_address = 2131231057;
        public static int ic_contact_map_pin = 2131231058;
        public static int ic_create_chat_group = 2131231059;
        public static int ic_dashboard_black_24dp = 2131231060;
        public static int ic_date_time = 2131231061;
        public static int ic_delete_contact = 2131231062;
        public static int ic_down_arrow_grey = 2131231063;
        public static int ic_emergency = 2131231064;
        public static int ic_emergency_map_pin = 2131231065;
        public static int ic_empty_record = 2131231066;
        public static int ic_english = 2131231067;
        public static int ic_events = 2131231068;
        public static int ic_fullscreen_close = 2131231069;
        public static int ic_fullscreen_open = 2131231070;
        public static int ic_gallery = 2131231071;
        public static int ic_gender = 2131231072;
        public static int ic_group_edit = 2131231073;
        public static int ic_home = 2131231074;
        public static int ic_home_black_24dp = 2131231075;
        public static int ic_landing_alert_background = 2131231077;
        public static int ic_landing_alert_icon = 2131231078;
        public static int ic_landing_service = 2131231079;
        public static int ic_language = 2131231080;
        /**
         * drawable.ic_launcher_background (2131231081) and drawable.ic_launcher_foreground
         * (2131231082) have namesakes in color and mipmap: color.ic_launcher_background is
         * 2131099829 and mipmap.ic_launcher_foreground is 2131755009. These are four distinct
         * resources sharing two names across three kinds.
         */
        public static int ic_launcher_background = 2131231081;
        public static int ic_launcher_foreground = 2131231082;
        public static int ic_live = 2131231083;
        public static int ic_log_out = 2131231084;
        public static int ic_logo_notification = 2131231085;
        public static int ic_magnifying_glass = 2131231089;
        public static int ic_mail = 2131231090;
        public static int ic_map = 2131231091;
        public static int ic_media_volume = 2131231092;
        public static int ic_my_contact = 2131231097;
        public static int ic_myanmar = 2131231098;
        public static int ic_navigation_back_arrow = 2131231099;
        public static int ic_navigation_menu = 2131231100;
        public static int ic_notification_record = 2131231102;
        public static int ic_notification_volume = 2131231103;
        public static int ic_notifications_black_24dp = 2131231104;
        public static int ic_payment = 2131231108;
        public static int ic_phone = 2131231109;
        public static int ic_photo_camera = 2131231111;
        public static int ic_photo_gallery = 2131231113;
        public static int ic_pick_image = 2131231114;
        public static int ic_profile = 2131231115;
        public static int ic_profile_name = 2131231116;
        public static int ic_profile_phone = 2131231117;
        public static int ic_promo_code = 2131231118;
        public static int ic_receive_user = 2131231119;
        public static int ic_received_alert = 2131231120;
        public static int ic_remove_check_tick = 2131231121;
        public static int ic_remove_participant = 2131231122;
        /**
         * ic_ringtone_off and ic_ringtone_on are consecutive, 2131231124 and 2131231125, yet a
         * toggle between them should still name each field. The value 2131231123, just below, is
         * assigned to no field here, so a gap can fall right beside any run of neighbors.
         */
        public static int ic_ringtone_off = 2131231124;
        public static int ic_ringtone_on = 2131231125;
        public static int ic_ringtone_play = 2131231126;
        public static int ic_ringtone_set_as = 2131231127;
        public static int ic_ringtone_shake = 2131231128;
        public static int ic_ringtone_stop = 2131231129;
        public static int ic_screen_recording = 2131231130;
        public static int ic_send_alert = 2131231132;
        public static int ic_setting_logout = 2131231133;
        public static int ic_subscription = 2131231134;
        public static int ic_subscription_history = 2131231135;
        public static int ic_terms_and_conditions = 2131231136;
        public static int ic_thai = 2131231137;
        public static int ic_uncheck_tick = 2131231138;
        public static int ic_upload_group_photo = 2131231139;
        public static int ic_user = 2131231140;
        public static int ic_user_guide = 2131231141;
        public static int ic_version_update = 2131231143;
        public static int main_toolbar_image = 2131231165;
        public static int menu_options = 2131231176;
        /**
         * mic_off (2131231177) and mic_on (2131231178) are image identifiers. string.mic_off and
         * string.mic_on are text entries under the same names, at 2132017458 and 2132017459. An
         * image setter needs this pair and a text setter needs the other.
         */
        public static int mic_off = 2131231177;
        public static int mic_on = 2131231178;
        public static int round_corner_apply = 2131231235;
        public static int round_corner_gray_background = 2131231236;
        public static int send_emergency = 2131231237;
        public static int tab_color_selector = 2131231238;
        /**
         * tab_selector, at 2131231238 and 2131231239 for tab_color_selector and tab_selector, ends
         * the drawable values. The whole class spans 2131230850 to 2131231239, with unassigned
         * values spread through it.
         */
        public static int tab_selector = 2131231239;
    }

    /**
     * Holds a single font identifier, 2131296256. Like the others, it names the font resource
     * rather than a loaded typeface, which has to be obtained by looking up this value.
     */
    public static final class font {
        public static int myanmar = 2131296256;
    }

    /**
     * View identifiers. These are the values to compare against a view's id or to pass to a
     * find-by-id lookup. Because they are not constant expressions, a click handler that
     * dispatches on them needs an if and else chain rather than switch case labels. Each name has
     * exactly one value, so views sharing a name share an identifier.
     */
    public static final class id {
        public static int app_bar = 2131361894;
        public static int appbar_web_view = 2131361895;
        public static int bottomNavigationView = 2131361921;
        public static int btCheckUpdate = 2131361931;
        public static int btnAddContact = 2131361932;
        public static int btnBack = 2131361933;
        /**
         * btnCancel (2131361934) and btn_cancel (2131361951) are different identifiers, 17 apart.
         * In text order the uppercase form comes before the underscore form, so every btnX field
         * here precedes every btn_x field. A reference must use exactly the intended spelling and
         * case.
         */
        public static int btnCancel = 2131361934;
        public static int btnChange = 2131361935;
        public static int btnCheckPayment = 2131361936;
        public static int btnConfirm = 2131361937;
        public static int btnContinue = 2131361938;
        public static int btnJoin = 2131361939;
        public static int btnJoinWithDecode = 2131361940;
        public static int btnLeave = 2131361941;
        public static int btnLeaveAndDelete = 2131361942;
        public static int btnPlay = 2131361943;
        public static int btnSave = 2131361944;
        public static int btnSend = 2131361945;
        public static int btnSetButton = 2131361946;
        public static int btnSetShake = 2131361947;
        public static int btnShowDirection = 2131361948;
        public static int btnStartChat = 2131361949;
        public static int btnUpdate = 2131361950;
        public static int btn_cancel = 2131361951;
        public static int btn_exit = 2131361952;
        public static int btn_home = 2131361953;
        public static int btn_login = 2131361954;
        public static int btn_ok = 2131361955;
        public static int btn_register = 2131361956;
        public static int btn_resend = 2131361957;
        public static int btn_search = 2131361958;
        public static int btn_subscribe = 2131361959;
        public static int btn_verify = 2131361960;
        /**
         * The cb, chb and cl prefixes are only parts of names, and each field stands alone.
         * cbCheck (2131361970) and chbTernAndCondition (2131361983) have no value-level link
         * beyond their position in text order.
         */
        public static int cbCheck = 2131361970;
        public static int chbTernAndCondition = 2131361983;
        public static int clCategory = 2131361988;
        public static int clChipGroup = 2131361989;
        public static int clGroupInformation = 2131361990;
        public static int clHomeUserOption = 2131361991;
        public static int clSwitch = 2131361992;
        public static int cl_container = 2131361993;
        public static int cl_promo_code = 2131361994;
        public static int cl_welcome = 2131361995;
        public static int conferenceName = 2131362004;
        public static int contactChipGroup = 2131362007;
        public static int container = 2131362008;
        public static int cvBanner = 2131362024;
        public static int cvCategory = 2131362025;
        public static int cvGroupImage = 2131362026;
        public static int cvImage = 2131362027;
        public static int cv_alert_information = 2131362028;
        public static int cv_audio = 2131362029;
        public static int cv_contact = 2131362030;
        public static int cv_emergency = 2131362031;
        public static int cv_from_container = 2131362032;
        public static int cv_gender = 2131362033;
        public static int cv_image = 2131362034;
        public static int cv_package = 2131362035;
        public static int cv_profile = 2131362036;
        public static int cv_receive_layout = 2131362037;
        public static int cv_receive_user = 2131362038;
        public static int cv_received_alert = 2131362039;
        public static int cv_search_container = 2131362040;
        public static int cv_send_alert = 2131362041;
        public static int cv_send_layout = 2131362042;
        public static int cv_share_video = 2131362043;
        public static int cv_to_container = 2131362044;
        public static int cv_video = 2131362045;
        public static int cv_volume_type = 2131362046;
        public static int cv_welcome = 2131362047;
        /**
         * default_progress_bar as a view identifier is 2131362055, while
         * layout.default_progress_bar is 2131558468. A lookup for the view and a lookup for the
         * layout use the same name, and only the nested class tells them apart.
         */
        public static int default_progress_bar = 2131362055;
        public static int drawer_layout = 2131362081;
        public static int ed_message = 2131362088;
        public static int english_container = 2131362097;
        public static int etConferenceName = 2131362103;
        /**
         * etOtp1 to etOtp6 occupy 2131362104 through 2131362109 with no gaps, so each differs from
         * the next by exactly one. Code gathering the six fields should still list them by name:
         * nothing here ties them together, and the run holds only because no other name falls
         * between them in text order.
         */
        public static int etOtp1 = 2131362104;
        public static int etOtp2 = 2131362105;
        public static int etOtp3 = 2131362106;
        public static int etOtp4 = 2131362107;
        public static int etOtp5 = 2131362108;
        public static int etOtp6 = 2131362109;
        public static int etServerName = 2131362110;
        public static int et_address = 2131362111;
        public static int et_confirm_password = 2131362112;
        public static int et_contact_phone_number = 2131362113;
        public static int et_email = 2131362114;
        public static int et_group_name = 2131362115;
        public static int et_login_password = 2131362116;
        public static int et_name = 2131362117;
        public static int et_new_password = 2131362118;
        public static int et_old_password = 2131362119;
        public static int et_password = 2131362120;
        public static int et_phone_number = 2131362121;
        public static int et_promo_code = 2131362122;
        public static int et_search_word = 2131362123;
        public static int exo_fullscreen_button = 2131362144;
        public static int exo_fullscreen_icon = 2131362145;
        public static int fabCreateGroup = 2131362179;
        public static int fab_camera = 2131362180;
        public static int fab_gallery = 2131362181;
        public static int guideline = 2131362255;
        public static int ivAddParticipant = 2131362292;
        public static int ivAppLogo = 2131362293;
        public static int ivBannerImage = 2131362294;
        public static int ivChangeLanguage = 2131362295;
        public static int ivChangePassword = 2131362296;
        public static int ivDelete = 2131362297;
        public static int ivEdit = 2131362298;
        public static int ivEnglish = 2131362299;
        public static int ivGroup = 2131362300;
        public static int ivGroupParticipant = 2131362301;
        public static int ivImage = 2131362302;
        public static int ivInformation = 2131362303;
        public static int ivLive = 2131362304;
        public static int ivLogo = 2131362305;
        public static int ivMap = 2131362306;
        public static int ivMyanmar = 2131362307;
        public static int ivOption = 2131362308;
        public static int ivPayment = 2131362309;
        public static int ivPick = 2131362310;
        public static int ivQrCode = 2131362311;
        public static int ivRemoveParticipant = 2131362312;
        public static int ivSpeakerSwitch = 2131362313;
        public static int ivThai = 2131362314;
        public static int ivUser = 2131362315;
        public static int iv_camera_on_off = 2131362316;
        public static int iv_drop_down = 2131362317;
        public static int iv_emergency = 2131362318;
        public static int iv_empty = 2131362319;
        public static int iv_gender = 2131362320;
        public static int iv_icon = 2131362321;
        public static int iv_logo = 2131362322;
        public static int iv_mic_on_off = 2131362323;
        public static int iv_receive_user = 2131362324;
        public static int iv_received_alert = 2131362325;
        public static int iv_send_alert = 2131362326;
        public static int iv_user = 2131362327;
        public static int iv_welcome = 2131362328;
        public static int jitsiView = 2131362329;
        public static int layoutEmpty = 2131362336;
        public static int lblAddress = 2131362340;
        public static int lblContactNumber = 2131362341;
        public static int lblOpeningHour = 2131362342;
        public static int lblType = 2131362343;
        public static int lbl_address = 2131362344;
        public static int lbl_confirm_password = 2131362345;
        public static int lbl_contact_phone_number = 2131362346;
        public static int lbl_contacts = 2131362347;
        public static int lbl_discount_fee = 2131362348;
        public static int lbl_email = 2131362349;
        public static int lbl_empty = 2131362350;
        public static int lbl_forget_password = 2131362351;
        public static int lbl_gender = 2131362352;
        public static int lbl_member_fee = 2131362353;
        public static int lbl_name = 2131362354;
        public static int lbl_new_password = 2131362355;
        public static int lbl_old_password = 2131362356;
        public static int lbl_participant = 2131362357;
        public static int lbl_password = 2131362358;
        public static int lbl_phone_number = 2131362359;
        public static int lbl_promo_code = 2131362360;
        public static int lbl_see_location = 2131362361;
        public static int lbl_selected_participant = 2131362362;
        public static int lbl_subscription_plan = 2131362363;
        public static int lbl_tnc = 2131362364;
        public static int lbl_total_fee = 2131362365;
        public static int lbl_user_receive_message = 2131362366;
        public static int lbl_user_receive_name = 2131362367;
        public static int lbl_user_receive_time = 2131362368;
        public static int lbl_user_send_message = 2131362369;
        public static int lbl_user_send_name = 2131362370;
        public static int lbl_user_send_time = 2131362371;
        /**
         * main is 2131362389 and mainContainer is 2131362390. As a view identifier, main is
         * unrelated to layout.activity_main (2131558444) despite the similar name, and the two
         * values must not be swapped.
         */
        public static int main = 2131362389;
        public static int mainContainer = 2131362390;
        public static int map = 2131362392;
        public static int message = 2131362422;
        /**
         * mobile_navigation here is a view identifier (2131362425). navigation.mobile_navigation
         * is a separate navigation resource (2131820544), so the qualifier has to be kept whenever
         * this name is used.
         */
        public static int mobile_navigation = 2131362425;
        public static int myanmar_container = 2131362459;
        /**
         * The nav_ entries, such as nav_home at 2131362465, and the navigation_ entries, such as
         * navigation_home at 2131362482, are different identifiers. A comparison against nav_home
         * never matches a view or item carrying navigation_home, and the reverse holds as well.
         */
        public static int nav_about_us = 2131362460;
        public static int nav_change_language = 2131362461;
        public static int nav_change_password = 2131362462;
        public static int nav_check_version = 2131362463;
        public static int nav_home = 2131362465;
        public static int nav_host_fragment_activity_main = 2131362466;
        public static int nav_logout = 2131362468;
        public static int nav_subscription_history = 2131362469;
        public static int nav_terms_and_conditions = 2131362470;
        public static int nav_user_guide = 2131362471;
        public static int navigationView = 2131362472;
        public static int navigation_emergency = 2131362479;
        public static int navigation_events = 2131362480;
        public static int navigation_home = 2131362482;
        public static int navigation_my_contact = 2131362483;
        public static int navigation_profile = 2131362484;
        public static int otp_container = 2131362514;
        public static int payment_method_container = 2131362528;
        public static int pdfViewAppBar = 2131362529;
        public static int pdf_view = 2131362530;
        public static int player_view = 2131362535;
        public static int progress_bar = 2131362542;
        public static int progress_loading = 2131362545;
        public static int rbFemale = 2131362548;
        public static int rbMale = 2131362549;
        public static int rdEnglish = 2131362550;
        public static int rdMyanmar = 2131362551;
        public static int rdPaymentMethod = 2131362552;
        public static int rdThai = 2131362553;
        public static int rvMessage = 2131362583;
        public static int rv_category_list = 2131362584;
        public static int rv_contact_list = 2131362585;
        public static int rv_emergency_category_list = 2131362586;
        public static int rv_emergency_list = 2131362587;
        public static int rv_events_list = 2131362588;
        public static int rv_extend_package_list = 2131362589;
        public static int rv_group_chat_list = 2131362590;
        public static int rv_my_contact_list = 2131362591;
        public static int rv_participant_list = 2131362592;
        public static int rv_payment_method_list = 2131362593;
        public static int rv_profile_list = 2131362594;
        public static int rv_recording_list = 2131362595;
        public static int rv_ringtone_list = 2131362596;
        public static int rv_search_list = 2131362597;
        public static int rv_send_contact_list = 2131362598;
        public static int rv_subscription_history_list = 2131362599;
        public static int serverName = 2131362629;
        public static int sp_volume_type = 2131362653;
        /**
         * The sw entries swNotificationOnOff, swReceive, swSend and swVideoShare are consecutive,
         * 2131362690 to 2131362693. tabContactType follows at 2131362694, so a count-based loop
         * over them would run straight into an unrelated identifier.
         */
        public static int swNotificationOnOff = 2131362690;
        public static int swReceive = 2131362691;
        public static int swSend = 2131362692;
        public static int swVideoShare = 2131362693;
        public static int tabContactType = 2131362694;
        public static int tabEventType = 2131362695;
        public static int textView3 = 2131362718;
        public static int thai_container = 2131362732;
        public static int ti_address = 2131362733;
        public static int ti_confirm_password = 2131362734;
        public static int ti_contact_phone_number = 2131362735;
        public static int ti_email = 2131362736;
        public static int ti_group_name = 2131362737;
        public static int ti_name = 2131362738;
        public static int ti_new_password = 2131362739;
        public static int ti_old_password = 2131362740;
        public static int ti_password = 2131362741;
        public static int ti_phone_number = 2131362742;
        public static int ti_promo_code = 2131362743;
        public static int ti_search_word = 2131362744;
        public static int tl_banner = 2131362750;
        public static int toolbar = 2131362752;
        public static int toolbarLayout = 2131362753;
        public static int toolbar_about_us = 2131362754;
        public static int toolbar_change_language = 2131362755;
        public static int toolbar_change_password = 2131362756;
        public static int toolbar_check_version = 2131362757;
        public static int toolbar_contact = 2131362758;
        public static int toolbar_create_group = 2131362759;
        public static int toolbar_emergency_detail = 2131362760;
        public static int toolbar_extend_subscription = 2131362761;
        public static int toolbar_forgot_password = 2131362762;
        public static int toolbar_group_chat_detail = 2131362763;
        public static int toolbar_group_information = 2131362764;
        public static int toolbar_group_participant = 2131362765;
        public static int toolbar_main = 2131362766;
        public static int toolbar_map = 2131362767;
        public static int toolbar_my_profile = 2131362768;
        public static int toolbar_otp = 2131362769;
        public static int toolbar_qr_pay = 2131362770;
        public static int toolbar_register = 2131362771;
        public static int toolbar_reset_password = 2131362772;
        public static int toolbar_ringtone_setting = 2131362773;
        public static int toolbar_screen_recording = 2131362774;
        public static int toolbar_send_alert = 2131362775;
        public static int toolbar_subscription_history = 2131362776;
        public static int tvAddress = 2131362795;
        public static int tvAmount = 2131362796;
        public static int tvAppName = 2131362797;
        public static int tvApply = 2131362798;
        public static int tvCameraOnOff = 2131362799;
        public static int tvCategoryName = 2131362800;
        public static int tvContactDescription = 2131362801;
        public static int tvDateTime = 2131362802;
        public static int tvDescription = 2131362803;
        public static int tvDuration = 2131362804;
        public static int tvExpireDate = 2131362805;
        public static int tvExpireStatus = 2131362806;
        public static int tvLabel = 2131362807;
        public static int tvLastMessage = 2131362808;
        public static int tvMemberCount = 2131362809;
        public static int tvMicOnOff = 2131362810;
        public static int tvName = 2131362811;
        public static int tvNo = 2131362812;
        public static int tvNoRecord = 2131362813;
        public static int tvNote = 2131362814;
        public static int tvOpeningHour = 2131362815;
        public static int tvOpeningValue = 2131362816;
        public static int tvParticipant = 2131362817;
        public static int tvPayment = 2131362818;
        public static int tvPhone = 2131362819;
        public static int tvPhoneNo = 2131362820;
        public static int tvReceiveName = 2131362821;
        public static int tvReceivePhoneNo = 2131362822;
        public static int tvSenderName = 2131362823;
        public static int tvTitle = 2131362824;
        public static int tvTotalCount = 2131362825;
        public static int tvTotalReceivedCount = 2131362826;
        public static int tvType = 2131362827;
        public static int tvVersionName = 2131362828;
        public static int tv_activation_or = 2131362829;
        public static int tv_already_have_an_account = 2131362830;
        public static int tv_camera = 2131362831;
        public static int tv_description = 2131362832;
        public static int tv_discount_fee = 2131362833;
        public static int tv_do_not_have_an_account = 2131362834;
        public static int tv_emergency_alert_description = 2131362835;
        public static int tv_expire = 2131362836;
        public static int tv_expire_timer = 2131362837;
        public static int tv_extend_package = 2131362838;
        public static int tv_forgot_password_title = 2131362839;
        public static int tv_from = 2131362840;
        public static int tv_from_date = 2131362841;
        public static int tv_gallery = 2131362842;
        public static int tv_login = 2131362843;
        public static int tv_login_title = 2131362844;
        public static int tv_member_fee = 2131362845;
        public static int tv_name = 2131362846;
        public static int tv_nice_to_see_you = 2131362847;
        public static int tv_otp_title = 2131362848;
        public static int tv_page_title = 2131362849;
        public static int tv_player_title = 2131362850;
        public static int tv_received_alert = 2131362851;
        public static int tv_register = 2131362852;
        public static int tv_reset_password_title = 2131362853;
        public static int tv_send_alert = 2131362854;
        public static int tv_sound_type = 2131362855;
        public static int tv_subscription_plan = 2131362856;
        public static int tv_title = 2131362857;
        public static int tv_title_payment_method = 2131362858;
        public static int tv_to = 2131362859;
        public static int tv_to_date = 2131362860;
        public static int tv_total_fee = 2131362861;
        public static int tv_total_received_contact = 2131362862;
        public static int tv_version = 2131362863;
        public static int tv_welcome = 2131362864;
        public static int vContactNumber = 2131362877;
        public static int vOpeningHour = 2131362878;
        public static int v_activation_end = 2131362879;
        public static int v_activation_start = 2131362880;
        public static int vpContactType = 2131362898;
        public static int vpEvents = 2131362899;
        public static int vp_banner_item = 2131362900;
        public static int vwTop = 2131362901;
        /**
         * web_view (2131362902) ends the id class. Note that appbar_web_view (2131361895) is a
         * separate entry, far lower in the sequence because of text order.
         */
        public static int web_view = 2131362902;
    }

    /**
     * Layout identifiers. Each names a whole layout resource to be inflated, not a view inside it.
     * It must not be compared against a view's id, which always comes from the id class.
     */
    public static final class layout {
        public static int activity_about_us = 2131558428;
        public static int activity_add_contact = 2131558429;
        public static int activity_change_language = 2131558430;
        public static int activity_change_password = 2131558431;
        public static int activity_check_version = 2131558432;
        public static int activity_custom_jitsi_meet = 2131558433;
        public static int activity_emergency_detail = 2131558434;
        public static int activity_extend_subscription = 2131558435;
        public static int activity_forgot_password = 2131558436;
        public static int activity_group_chat = 2131558437;
        public static int activity_group_chat_information = 2131558438;
        public static int activity_group_create = 2131558439;
        /**
         * activity_group_participants is 2131558440 and activity_landing_page is 2131558442. The
         * value between them belongs to no field here, another reminder that layout identifiers
         * are not a dense sequence.
         */
        public static int activity_group_participants = 2131558440;
        public static int activity_landing_page = 2131558442;
        public static int activity_login = 2131558443;
        public static int activity_main = 2131558444;
        public static int activity_map = 2131558445;
        public static int activity_my_profile = 2131558446;
        public static int activity_otp = 2131558447;
        public static int activity_pdfview = 2131558448;
        public static int activity_player = 2131558449;
        public static int activity_qrpay = 2131558450;
        public static int activity_register = 2131558451;
        public static int activity_remove_participant = 2131558452;
        public static int activity_reset_password = 2131558453;
        public static int activity_ringtone_setting = 2131558454;
        public static int activity_screen_recording = 2131558455;
        public static int activity_send_alert = 2131558456;
        public static int activity_subscription_history = 2131558457;
        public static int activity_video_call = 2131558458;
        public static int activity_web_view = 2131558459;
        public static int custom_exo_playback_control_view = 2131558466;
        public static int default_empty_feed_back = 2131558467;
        public static int default_progress_bar = 2131558468;
        /**
         * The dialog_ entries begin at 2131558486, 18 past default_progress_bar at 2131558468, and
         * then run consecutively to dialog_sound_type at 2131558490.
         */
        public static int dialog_confirmation = 2131558486;
        public static int dialog_error = 2131558487;
        public static int dialog_image_picker = 2131558488;
        public static int dialog_loading = 2131558489;
        public static int dialog_sound_type = 2131558490;
        public static int fragment_contact = 2131558503;
        public static int fragment_emergency = 2131558504;
        public static int fragment_events = 2131558505;
        public static int fragment_group_chat = 2131558506;
        public static int fragment_home = 2131558507;
        public static int fragment_my_contact = 2131558508;
        public static int fragment_profile = 2131558509;
        public static int fragment_receive_events = 2131558510;
        public static int fragment_send_events = 2131558511;
        public static int item_chat_receive_message = 2131558534;
        public static int item_chat_send_message = 2131558535;
        public static int item_contact = 2131558536;
        public static int item_emergency_alert = 2131558537;
        public static int item_emergency_category = 2131558538;
        public static int item_events = 2131558539;
        public static int item_group_chat = 2131558540;
        public static int item_group_contact = 2131558541;
        public static int item_home_banner = 2131558542;
        public static int item_home_category = 2131558543;
        public static int item_package = 2131558544;
        public static int item_payment_method = 2131558545;
        public static int item_receive_alert = 2131558546;
        public static int item_remove_paritcipant_group_chat = 2131558547;
        public static int item_ringtone = 2131558548;
        public static int item_screen_recording = 2131558549;
        public static int item_search_contact = 2131558550;
        public static int item_send_contact = 2131558551;
        public static int item_setting = 2131558552;
        public static int item_spinner = 2131558553;
        public static int item_subscription = 2131558554;
        public static int item_volume_type_spinner = 2131558555;
        public static int layout_base_toolbar = 2131558557;
        public static int layout_main_toolbar = 2131558558;
        /**
         * nav_header_main is the last layout, at 2131558610. Its step of 52 from
         * layout_main_toolbar at 2131558558 is the largest gap in this class; the others measured
         * between neighbors are 23 or less.
         */
        public static int nav_header_main = 2131558610;
    }

    /**
     * Two menu resource identifiers, 2131689472 and 2131689473. They name whole menu definitions
     * and are distinct from any entry in the id class, even where names look related.
     */
    public static final class menu {
        public static int activity_main_drawer = 2131689472;
        public static int bottom_nav_menu = 2131689473;
    }

    /**
     * Three mipmap identifiers, consecutive from 2131755008 to 2131755010. ic_launcher_foreground
     * here differs from drawable.ic_launcher_foreground (2131231082), so the intended kind must be
     * chosen deliberately.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    /**
     * A single navigation resource identifier. Its name also exists in the id class with another
     * value, as noted there.
     */
    public static final class navigation {
        public static int mobile_navigation = 2131820544;
    }

    /**
     * Two raw resource identifiers: emergency at 2131951616 and normal at 2131951619, three apart.
     * The values 2131951617 and 2131951618 are assigned to no field here, so code choosing between
     * the two must reference the fields rather than add an offset to emergency.
     */
    public static final class raw {
        public static int emergency = 2131951616;
        public static int normal = 2131951619;
    }

    /**
     * String identifiers. Every field is an int naming a text resource, not the text itself, so
     * passing one where a String is expected needs a lookup first. Concatenating one directly into
     * a message inserts digits: "Error " + AppResources.string.str_fail yields "Error 2132017604".
     * Entries such as project_id and gcm_defaultSenderId follow the same rule.
     */
    public static final class string {
        public static int add_participants = 2132017180;
        public static int app_name = 2132017191;
        public static int app_recording_folder_name = 2132017192;
        public static int camera = 2132017207;
        public static int camera_off = 2132017208;
        public static int camera_on = 2132017209;
        public static int chat_notification_channel_id = 2132017239;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017241;
        public static int contacts = 2132017261;
        public static int create_group = 2132017263;
        public static int default_notification_channel_id = 2132017264;
        public static int edit = 2132017267;
        public static int empty_record = 2132017268;
        public static int empty_screen_record = 2132017269;
        public static int firebase_database_url = 2132017345;
        public static int from = 2132017346;
        public static int gallery = 2132017347;
        public static int gcm_defaultSenderId = 2132017348;
        public static int go_to_history = 2132017349;
        public static int google_api_key = 2132017350;
        public static int google_app_id = 2132017351;
        public static int google_crash_reporting_api_key = 2132017352;
        public static int google_storage_bucket = 2132017353;
        public static int group = 2132017391;
        public static int group_chat_details = 2132017392;
        public static int group_information = 2132017393;
        public static int hello_blank_fragment = 2132017395;
        public static int hint_password = 2132017397;
        public static int hint_phone_number = 2132017398;
        public static int hint_type_group_name = 2132017399;
        public static int i_accepted = 2132017400;
        public static int invite_contact = 2132017405;
        public static int lbl_code_expire_on = 2132017407;
        public static int lbl_do_not_receive_verification = 2132017408;
        public static int lbl_otp_title = 2132017409;
        public static int lbl_resend = 2132017410;
        public static int leave = 2132017411;
        public static int leave_and_delete = 2132017412;
        /**
         * limit_contact_count is an identifier for a text resource, not a count. Its value,
         * 2132017413, must never be used as a numeric limit; any real number would have to come
         * from the looked-up text.
         */
        public static int limit_contact_count = 2132017413;
        public static int mic_off = 2132017458;
        public static int mic_on = 2132017459;
        public static int next = 2132017524;
        public static int no_chat_message = 2132017525;
        public static int participant = 2132017532;
        public static int plase_scan_pay = 2132017539;
        public static int previous = 2132017540;
        public static int project_id = 2132017542;
        public static int remove_participants = 2132017544;
        public static int require_permission = 2132017545;
        public static int save = 2132017547;
        public static int see_location = 2132017553;
        public static int select_action = 2132017554;
        public static int selected = 2132017555;
        public static int send = 2132017556;
        public static int start_chat = 2132017560;
        public static int str_add = 2132017569;
        public static int str_add_contact = 2132017570;
        public static int str_address = 2132017571;
        public static int str_already_have_account = 2132017572;
        public static int str_apply = 2132017573;
        public static int str_are_you_sure_want_to_call = 2132017574;
        public static int str_cancel = 2132017575;
        public static int str_check_version_update = 2132017576;
        public static int str_coming_soon = 2132017577;
        public static int str_confirm = 2132017578;
        public static int str_confirm_password = 2132017579;
        public static int str_confirmation = 2132017580;
        public static int str_contact_number = 2132017581;
        public static int str_contact_phone_number = 2132017582;
        public static int str_continue = 2132017583;
        public static int str_delete = 2132017584;
        public static int str_delete_confirmation = 2132017585;
        public static int str_discount = 2132017586;
        public static int str_do_not_have_account = 2132017587;
        public static int str_do_you_have_promo_code = 2132017588;
        public static int str_email = 2132017589;
        public static int str_emergency_alert_will_be_sent_to_these_contacts = 2132017590;
        public static int str_english = 2132017591;
        public static int str_enter_your_address = 2132017592;
        public static int str_enter_your_confirm_password = 2132017593;
        public static int str_enter_your_contact_phone_number = 2132017594;
        public static int str_enter_your_email = 2132017595;
        public static int str_enter_your_name = 2132017596;
        public static int str_enter_your_new_password = 2132017597;
        public static int str_enter_your_old_password = 2132017598;
        public static int str_enter_your_password = 2132017599;
        public static int str_enter_your_phone_number = 2132017600;
        public static int str_enter_your_room_name = 2132017601;
        public static int str_enter_your_server_name = 2132017602;
        public static int str_extend_subscription = 2132017603;
        public static int str_fail = 2132017604;
        public static int str_female = 2132017605;
        public static int str_forget_password = 2132017606;
        public static int str_gender = 2132017607;
        public static int str_individual = 2132017608;
        public static int str_invalid_session = 2132017609;
        public static int str_join = 2132017610;
        public static int str_join_with_decode = 2132017611;
        public static int str_kpay_confirmation = 2132017612;
        public static int str_landing_page_greeting = 2132017613;
        public static int str_leave_confirmation = 2132017614;
        /**
         * str_leave_confirmation (2132017614) and str_leave_delete_confirmation (2132017615) are
         * adjacent entries under near-identical names. A dialog built for one action can show the
         * other's wording if the wrong field is picked.
         */
        public static int str_leave_delete_confirmation = 2132017615;
        public static int str_live_video = 2132017616;
        public static int str_loading = 2132017617;
        public static int str_login = 2132017618;
        public static int str_login_register = 2132017619;
        public static int str_login_title = 2132017620;
        public static int str_logout_confirmation = 2132017621;
        public static int str_male = 2132017622;
        public static int str_map = 2132017623;
        public static int str_member_fee = 2132017624;
        public static int str_my_profile = 2132017625;
        public static int str_myanmar = 2132017626;
        public static int str_name = 2132017627;
        public static int str_new_password = 2132017628;
        public static int str_nice_to_see_you = 2132017629;
        public static int str_now = 2132017630;
        public static int str_ok = 2132017631;
        public static int str_old_password = 2132017632;
        public static int str_opening_hour = 2132017633;
        public static int str_or = 2132017634;
        public static int str_password = 2132017635;
        public static int str_people = 2132017636;
        public static int str_phone_number = 2132017637;
        public static int str_please_login_again = 2132017638;
        public static int str_please_search_contact_first = 2132017639;
        public static int str_profile = 2132017640;
        public static int str_promo_code = 2132017641;
        public static int str_receive = 2132017642;
        public static int str_received_alert = 2132017643;
        public static int str_recording_confirmation = 2132017644;
        public static int str_register = 2132017645;
        public static int str_register_login = 2132017646;
        public static int str_reset_password = 2132017647;
        public static int str_screen_recording = 2132017648;
        public static int str_send = 2132017649;
        public static int str_send_alert = 2132017650;
        public static int str_set_as = 2132017651;
        public static int str_set_as_shake = 2132017652;
        public static int str_share_video = 2132017653;
        public static int str_show_direction = 2132017654;
        public static int str_sound_on_off = 2132017655;
        public static int str_sound_type = 2132017656;
        public static int str_start = 2132017657;
        public static int str_start_video_call = 2132017658;
        public static int str_stop_recording = 2132017659;
        public static int str_subscribe = 2132017660;
        public static int str_subscription_history = 2132017661;
        public static int str_subscription_plan = 2132017662;
        public static int str_terms_and_conditions = 2132017663;
        public static int str_thai = 2132017664;
        public static int str_total = 2132017665;
        public static int str_total_received_contact = 2132017666;
        public static int str_update = 2132017667;
        public static int str_user_guide = 2132017668;
        public static int str_version = 2132017669;
        public static int str_version_name = 2132017670;
        public static int str_volume_type = 2132017671;
        public static int str_welcome = 2132017672;
        public static int str_with_media_volume = 2132017673;
        public static int str_with_notification_volume = 2132017674;
        /**
         * str_you_sure_want_to_delete_contact and its _2 namesake are separate entries, 2132017675
         * and 2132017676. The suffix only separates the names and says nothing about order of use.
         */
        public static int str_you_sure_want_to_delete_contact = 2132017675;
        public static int str_you_sure_want_to_delete_contact_2 = 2132017676;
        public static int temp_about_us_description = 2132017679;
        public static int title_about_us = 2132017681;
        public static int title_activity_subscription_history = 2132017682;
        public static int title_add_contact = 2132017683;
        public static int title_alert_settings = 2132017684;
        public static int title_alert_settings_2 = 2132017685;
        public static int title_change_language = 2132017687;
        public static int title_change_password = 2132017688;
        public static int title_emergency = 2132017690;
        public static int title_emergency_detail = 2132017691;
        public static int title_events = 2132017692;
        public static int title_extend_packages = 2132017693;
        public static int title_extend_subscription = 2132017694;
        public static int title_forget_password = 2132017695;
        public static int title_home = 2132017697;
        public static int title_home_my_contact = 2132017698;
        public static int title_logout = 2132017699;
        public static int title_my_contact = 2132017700;
        public static int title_payment_method = 2132017701;
        public static int title_profile = 2132017702;
        public static int title_subscription = 2132017703;
        public static int to = 2132017704;
        public static int type_message = 2132017706;
        /**
         * welcome_bonus, at 2132017716, ends the string class. The class spans 2132017180 to this
         * value, with many unassigned values between entries.
         */
        public static int welcome_bonus = 2132017716;
    }

    /**
     * Style and theme identifiers. The values jump from Base_Theme_EAS at 2132082780 to
     * CustomCompoundButton_Switch at 2132082984, 204 apart, then run consecutively through
     * CustomWidget_MaterialComponents_CompoundButton_Switch at 2132082990.
     */
    public static final class style {
        public static int Base_Theme_EAS = 2132082780;
        public static int CustomCompoundButton_Switch = 2132082984;
        public static int CustomFont_Normal = 2132082985;
        public static int CustomFont_Small = 2132082986;
        public static int CustomFont_SubTitle = 2132082987;
        public static int CustomFont_Title = 2132082988;
        public static int CustomTextAppearanceTab = 2132082989;
        public static int CustomWidget_MaterialComponents_CompoundButton_Switch = 2132082990;
        public static int MaterialCalendarTheme = 2132083054;
        public static int MyAlertDialogStyle = 2132083055;
        public static int MyButtonTheme = 2132083056;
        public static int MyDialogButtonStyle = 2132083057;
        public static int MyOutlinedButtonTheme = 2132083058;
        public static int MyanmarBottomNavigationView = 2132083059;
        public static int MyanmarNavigationView = 2132083060;
        public static int ShareButton_Switch = 2132083154;
        public static int ShareButton_Switch_Switch = 2132083155;
        /**
         * Theme_EAS (2132083319) and Base_Theme_EAS (2132082780) are separate identifiers 539
         * apart. Referring to one where the other is meant compiles without error, so the exact
         * field has to be checked by hand.
         */
        public static int Theme_EAS = 2132083319;
        public static int ToolbarTheme = 2132083520;
    }

    /**
     * Identifiers for XML resources. network_security_config, at 2132213767, is the largest value
     * in the whole class, about 15.27 million below Integer.MAX_VALUE (2147483647). Every
     * identifier here is therefore a positive int that fits without overflow.
     */
    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int file_paths = 2132213762;
        /**
         * file_paths is 2132213762 and network_security_config is 2132213767. The four values
         * between them belong to no field, so these four entries too must be referenced by name
         * rather than counted from backup_rules.
         */
        public static int network_security_config = 2132213767;
    }
}
