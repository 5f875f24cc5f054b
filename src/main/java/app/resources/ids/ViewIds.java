/*
 * Defines a flat table of named integer identifiers, one public static final int per name, with no
 * methods and no state beyond the values themselves. Callers use an identifier by name through the
 * class, for example ViewIds.toolbar, and nothing here reads or changes the values at run time.
 * The values form one unbroken run that rises by one per entry. The entries are laid out in
 * character-code order of their names, so each value equals 2131230720 plus the entry's zero-based
 * position in that order.
 */
package app.resources.ids;

/**
 * Final, so no subclass can add or hide entries, and every member is static, so no instance is
 * needed to read them. Each field is a static final int with a literal initializer, which makes it
 * a constant variable in the Java sense. Its number is copied into the class files of any code
 * that reads it, so a changed value reaches those callers only after they are recompiled. The
 * names can also serve as case labels in a switch, because all the values are distinct constants.
 */
public final class ViewIds {
    /**
     * ALT holds the lowest value, 2131230720, and anchors the run: value = 2131230720 + position.
     * The all-capital names come first because ordering goes by character code, and capitals A to
     * Z (65 to 90) sort before every lowercase letter (97 to 122). ALT, CTRL, FUNCTION, META,
     * SHIFT and SYM therefore take offsets 0 to 5, and aboutBtn follows at offset 6, which is
     * 2131230726.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int META = 2131230723;
    public static final int SHIFT = 2131230724;
    public static final int SYM = 2131230725;
    public static final int aboutBtn = 2131230726;
    public static final int accessibility_action_clickable_span = 2131230727;
    /**
     * The numbered accessibility_custom_action entries are ordered as text, not by their numeric
     * suffix, so suffix and value do not rise together. _0 is 2131230728 and _1 is 2131230729,
     * then _10 to _19 take 2131230730 to 2131230739, and only then does _2 appear at 2131230740.
     * Adding a suffix number to the _0 value therefore lands on a different entry for any suffix
     * above 1: _0 plus 2 gives _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131230728;
    public static final int accessibility_custom_action_1 = 2131230729;
    public static final int accessibility_custom_action_10 = 2131230730;
    public static final int accessibility_custom_action_11 = 2131230731;
    public static final int accessibility_custom_action_12 = 2131230732;
    public static final int accessibility_custom_action_13 = 2131230733;
    public static final int accessibility_custom_action_14 = 2131230734;
    public static final int accessibility_custom_action_15 = 2131230735;
    public static final int accessibility_custom_action_16 = 2131230736;
    public static final int accessibility_custom_action_17 = 2131230737;
    public static final int accessibility_custom_action_18 = 2131230738;
    public static final int accessibility_custom_action_19 = 2131230739;
    public static final int accessibility_custom_action_2 = 2131230740;
    public static final int accessibility_custom_action_20 = 2131230741;
    public static final int accessibility_custom_action_21 = 2131230742;
    public static final int accessibility_custom_action_22 = 2131230743;
    public static final int accessibility_custom_action_23 = 2131230744;
    public static final int accessibility_custom_action_24 = 2131230745;
    public static final int accessibility_custom_action_25 = 2131230746;
    public static final int accessibility_custom_action_26 = 2131230747;
    public static final int accessibility_custom_action_27 = 2131230748;
    public static final int accessibility_custom_action_28 = 2131230749;
    public static final int accessibility_custom_action_29 = 2131230750;
    public static final int accessibility_custom_action_3 = 2131230751;
    public static final int accessibility_custom_action_30 = 2131230752;
    public static final int accessibility_custom_action_31 = 2131230753;
    /**
     * _4 to _9 fill offsets 34 to 39, after _30 and _31, and end the group at 2131230759. The next
     * entry, action_bar, sits at offset 40 with value 2131230760.
     */
    public static final int accessibility_custom_action_4 = 2131230754;
    public static final int accessibility_custom_action_5 = 2131230755;
    public static final int accessibility_custom_action_6 = 2131230756;
    public static final int accessibility_custom_action_7 = 2131230757;
    public static final int accessibility_custom_action_8 = 2131230758;
    public static final int accessibility_custom_action_9 = 2131230759;
    public static final int action_bar = 2131230760;
    public static final int action_bar_activity_content = 2131230761;
    public static final int action_bar_container = 2131230762;
    public static final int action_bar_root = 2131230763;
    public static final int action_bar_spinner = 2131230764;
    public static final int action_bar_subtitle = 2131230765;
    public static final int action_bar_title = 2131230766;
    public static final int action_container = 2131230767;
    public static final int action_context_bar = 2131230768;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_menu_divider = 2131230771;
    public static final int action_menu_presenter = 2131230772;
    public static final int action_mode_bar = 2131230773;
    public static final int action_mode_bar_stub = 2131230774;
    public static final int action_mode_close_button = 2131230775;
    public static final int action_settings = 2131230776;
    public static final int action_text = 2131230777;
    public static final int actions = 2131230778;
    public static final int activity_chooser_view_content = 2131230779;
    public static final int add = 2131230780;
    /**
     * Names that share a stem get neighbouring values, and the suffixes decide their order by
     * character code. addressEt (2131230781) precedes addressLayout (2131230782) because 'E' (69)
     * is below 'L' (76). The same holds for ageEt and ageLayout (2131230783, 2131230784),
     * contactEt and contactLayout (2131230815, 2131230816), and the other Et and Layout pairs
     * further down.
     */
    public static final int addressEt = 2131230781;
    public static final int addressLayout = 2131230782;
    public static final int ageEt = 2131230783;
    public static final int ageLayout = 2131230784;
    public static final int alertTitle = 2131230785;
    public static final int all = 2131230786;
    public static final int always = 2131230787;
    public static final int angle = 2131230788;
    public static final int async = 2131230789;
    public static final int auto = 2131230790;
    public static final int back = 2131230791;
    public static final int backBtn = 2131230792;
    public static final int back_and_forth = 2131230793;
    public static final int barrier = 2131230794;
    public static final int beginning = 2131230795;
    public static final int billingLabel = 2131230796;
    public static final int blocking = 2131230797;
    public static final int bookBtn = 2131230798;
    public static final int bottom = 2131230799;
    public static final int buttonPanel = 2131230800;
    public static final int center = 2131230801;
    public static final int center_horizontal = 2131230802;
    public static final int center_vertical = 2131230803;
    public static final int chains = 2131230804;
    public static final int checkbox = 2131230805;
    public static final int checked = 2131230806;
    public static final int chronometer = 2131230807;
    public static final int clip_horizontal = 2131230808;
    public static final int clip_vertical = 2131230809;
    public static final int cnicAttach = 2131230810;
    public static final int collapseActionView = 2131230811;
    public static final int color = 2131230812;
    /**
     * A name that is a prefix of another sorts before it, so constraint (2131230813) comes
     * directly ahead of constraint2 (2131230814). The pairs payhold and payhold2, and wrap and
     * wrap_content at the end of the table, follow the same rule.
     */
    public static final int constraint = 2131230813;
    public static final int constraint2 = 2131230814;
    public static final int contactEt = 2131230815;
    public static final int contactLayout = 2131230816;
    public static final int container = 2131230817;
    public static final int content = 2131230818;
    public static final int contentPanel = 2131230819;
    public static final int coordinator = 2131230820;
    public static final int custom = 2131230821;
    public static final int customBar = 2131230822;
    public static final int customPanel = 2131230823;
    public static final int decor_content_parent = 2131230824;
    public static final int decrement = 2131230825;
    public static final int default_activity_button = 2131230826;
    public static final int design_bottom_sheet = 2131230827;
    public static final int design_menu_item_action_area = 2131230828;
    public static final int design_menu_item_action_area_stub = 2131230829;
    public static final int design_menu_item_text = 2131230830;
    public static final int design_navigation_view = 2131230831;
    public static final int details = 2131230832;
    public static final int dial = 2131230833;
    public static final int dialog = 2131230834;
    public static final int dialog_button = 2131230835;
    public static final int dialog_title = 2131230836;
    public static final int dimensions = 2131230837;
    public static final int direct = 2131230838;
    public static final int disableHome = 2131230839;
    public static final int display = 2131230840;
    public static final int drawer_layout = 2131230841;
    public static final int drop = 2131230842;
    public static final int edit_query = 2131230843;
    public static final int ef_item_file_type_indicator = 2131230844;
    public static final int ef_snackbar = 2131230845;
    public static final int ef_snackbar_btn_action = 2131230846;
    public static final int ef_snackbar_txt_bottom_caption = 2131230847;
    public static final int emailEt = 2131230848;
    public static final int emailLayout = 2131230849;
    public static final int end = 2131230850;
    public static final int enterAlways = 2131230851;
    public static final int enterAlwaysCollapsed = 2131230852;
    public static final int exitUntilCollapsed = 2131230853;
    public static final int expand_activities_button = 2131230854;
    public static final int expanded_menu = 2131230855;
    public static final int fill = 2131230856;
    public static final int fill_horizontal = 2131230857;
    public static final int fill_vertical = 2131230858;
    public static final int filled = 2131230859;
    public static final int filterBtn = 2131230860;
    public static final int fixed = 2131230861;
    public static final int footer_image = 2131230862;
    public static final int forever = 2131230863;
    public static final int front = 2131230864;
    public static final int ghost_view = 2131230865;
    public static final int gone = 2131230866;
    public static final int group_divider = 2131230867;
    public static final int groups = 2131230868;
    public static final int hajjBtn = 2131230869;
    public static final int hajjMainRecycleview = 2131230870;
    public static final int holidayBtn = 2131230871;
    public static final int home = 2131230872;
    public static final int homeAsUp = 2131230873;
    public static final int honeymoonBtn = 2131230874;
    public static final int horizontal = 2131230875;
    public static final int icon = 2131230876;
    public static final int icon_group = 2131230877;
    public static final int ifRoom = 2131230878;
    /**
     * The image names show that the underscore (code 95) falls between the capitals and the
     * lowercase letters. The order is image 2131230879, imageSlider 2131230880 ('S' is 83),
     * imageView 2131230881, imageView4 2131230882, then image_view 2131230883. These names differ
     * only in case and punctuation, yet each is a separate field with its own value, because Java
     * identifiers are case sensitive.
     */
    public static final int image = 2131230879;
    public static final int imageSlider = 2131230880;
    public static final int imageView = 2131230881;
    public static final int imageView4 = 2131230882;
    public static final int image_view = 2131230883;
    public static final int increment = 2131230884;
    public static final int info = 2131230885;
    public static final int invisible = 2131230886;
    public static final int italic = 2131230887;
    public static final int item_touch_helper_previous_elevation = 2131230888;
    public static final int iv_auto_image_slider = 2131230889;
    public static final int labeled = 2131230890;
    public static final int lael = 2131230891;
    public static final int largeLabel = 2131230892;
    public static final int left = 2131230893;
    /**
     * Digits (48 to 57) sort below letters. That is why lin1 and lin2 (2131230894, 2131230895)
     * precede line1 and line3 (2131230896, 2131230897): at the fourth character, '1' and '2' are
     * lower than 'e'. line1 and line3 take adjacent values.
     */
    public static final int lin1 = 2131230894;
    public static final int lin2 = 2131230895;
    public static final int line1 = 2131230896;
    public static final int line3 = 2131230897;
    public static final int listMode = 2131230898;
    public static final int list_item = 2131230899;
    public static final int loginBtn = 2131230900;
    public static final int main = 2131230901;
    public static final int mainRecycleview = 2131230902;
    public static final int mainSwipe = 2131230903;
    public static final int map_type_list = 2131230904;
    public static final int masked = 2131230905;
    public static final int menu_camera = 2131230906;
    public static final int menu_done = 2131230907;
    public static final int message = 2131230908;
    public static final int middle = 2131230909;
    public static final int mini = 2131230910;
    public static final int mtrl_child_content_container = 2131230911;
    public static final int mtrl_internal_children_alpha_tag = 2131230912;
    public static final int multiply = 2131230913;
    public static final int nameEt = 2131230914;
    public static final int nameLayout = 2131230915;
    /**
     * The nav_ entries run from nav_about at 2131230916 to nav_view at 2131230922, seven
     * consecutive values. naviBtn follows at 2131230923 because '_' (95) sorts before 'i' (105) at
     * the fourth character.
     */
    public static final int nav_about = 2131230916;
    public static final int nav_feedback = 2131230917;
    public static final int nav_hajj = 2131230918;
    public static final int nav_login = 2131230919;
    public static final int nav_qibla = 2131230920;
    public static final int nav_umrah = 2131230921;
    public static final int nav_view = 2131230922;
    public static final int naviBtn = 2131230923;
    public static final int navigation_header_container = 2131230924;
    public static final int never = 2131230925;
    public static final int none = 2131230926;
    public static final int normal = 2131230927;
    public static final int note = 2131230928;
    public static final int noteDetails = 2131230929;
    public static final int notification_background = 2131230930;
    public static final int notification_main_column = 2131230931;
    public static final int notification_main_column_container = 2131230932;
    public static final int number_picker_custom = 2131230933;
    public static final int off = 2131230934;
    public static final int on = 2131230935;
    public static final int optionName = 2131230936;
    public static final int orderNotesEt = 2131230937;
    public static final int orderNotesLayout = 2131230938;
    public static final int outline = 2131230939;
    public static final int packageBtn = 2131230940;
    public static final int packed = 2131230941;
    public static final int pager_indicator = 2131230942;
    public static final int pakageText = 2131230943;
    public static final int parallax = 2131230944;
    public static final int parent = 2131230945;
    public static final int parentPanel = 2131230946;
    public static final int parent_matrix = 2131230947;
    public static final int passwordEt = 2131230948;
    public static final int passwordLayout = 2131230949;
    public static final int payhold = 2131230950;
    public static final int payhold2 = 2131230951;
    public static final int percent = 2131230952;
    public static final int personDetailsRecycleview = 2131230953;
    public static final int personQuantity = 2131230954;
    public static final int personTitle = 2131230955;
    public static final int persons = 2131230956;
    public static final int phoneEt = 2131230957;
    public static final int phoneLayout = 2131230958;
    public static final int photograph = 2131230959;
    public static final int pin = 2131230960;
    public static final int placeNowBtn = 2131230961;
    public static final int progress_bar = 2131230962;
    public static final int progress_circular = 2131230963;
    public static final int progress_horizontal = 2131230964;
    public static final int qiblaBtn = 2131230965;
    public static final int qibla_indicator = 2131230966;
    public static final int radio = 2131230967;
    public static final int radioFemale = 2131230968;
    public static final int radioMale = 2131230969;
    public static final int radioSex = 2131230970;
    public static final int recyclerView = 2131230971;
    public static final int regBtn = 2131230972;
    public static final int rel1 = 2131230973;
    public static final int rel2 = 2131230974;
    public static final int rel3 = 2131230975;
    public static final int rel4 = 2131230976;
    public static final int relationEt = 2131230977;
    public static final int relationLayout = 2131230978;
    public static final int right = 2131230979;
    public static final int right_icon = 2131230980;
    public static final int right_side = 2131230981;
    public static final int root = 2131230982;
    public static final int save_image_matrix = 2131230983;
    public static final int save_non_transition_alpha = 2131230984;
    public static final int save_scale_type = 2131230985;
    public static final int scale = 2131230986;
    public static final int scale_down = 2131230987;
    public static final int screen = 2131230988;
    public static final int scroll = 2131230989;
    public static final int scrollIndicatorDown = 2131230990;
    public static final int scrollIndicatorUp = 2131230991;
    public static final int scrollView = 2131230992;
    public static final int scrollable = 2131230993;
    public static final int searchBtn = 2131230994;
    public static final int search_badge = 2131230995;
    public static final int search_bar = 2131230996;
    public static final int search_button = 2131230997;
    public static final int search_close_btn = 2131230998;
    public static final int search_edit_frame = 2131230999;
    /**
     * search_go_btn is the first entry whose value reaches 2131231000. Its offset, 280, matches
     * its zero-based position in the table, which quickly confirms that no value has been skipped
     * or repeated up to this point.
     */
    public static final int search_go_btn = 2131231000;
    public static final int search_mag_icon = 2131231001;
    public static final int search_plate = 2131231002;
    public static final int search_src_text = 2131231003;
    public static final int search_voice_btn = 2131231004;
    public static final int searchtv = 2131231005;
    /**
     * select_dialog_listview (2131231006) precedes selected (2131231007) because at the seventh
     * character '_' (95) is below 'e' (101). The ordering compares the underscore like any other
     * character rather than ignoring it.
     */
    public static final int select_dialog_listview = 2131231006;
    public static final int selected = 2131231007;
    public static final int shortcut = 2131231008;
    public static final int showCustom = 2131231009;
    public static final int showHome = 2131231010;
    public static final int showTitle = 2131231011;
    public static final int siginTxt = 2131231012;
    public static final int signupTxt = 2131231013;
    public static final int slide = 2131231014;
    public static final int smallLabel = 2131231015;
    public static final int snackbar_action = 2131231016;
    public static final int snackbar_text = 2131231017;
    public static final int snap = 2131231018;
    public static final int snapMargins = 2131231019;
    public static final int spacer = 2131231020;
    public static final int split_action_bar = 2131231021;
    public static final int spread = 2131231022;
    public static final int spread_inside = 2131231023;
    public static final int src_atop = 2131231024;
    public static final int src_in = 2131231025;
    public static final int src_over = 2131231026;
    public static final int standard = 2131231027;
    public static final int start = 2131231028;
    public static final int stretch = 2131231029;
    public static final int submenuarrow = 2131231030;
    public static final int submit = 2131231031;
    public static final int submit_area = 2131231032;
    public static final int swap = 2131231033;
    public static final int tabMode = 2131231034;
    public static final int tag_accessibility_actions = 2131231035;
    public static final int tag_accessibility_clickable_spans = 2131231036;
    public static final int tag_accessibility_heading = 2131231037;
    public static final int tag_accessibility_pane_title = 2131231038;
    public static final int tag_screen_reader_focusable = 2131231039;
    public static final int tag_transition_group = 2131231040;
    public static final int tag_unhandled_key_event_manager = 2131231041;
    public static final int tag_unhandled_key_listeners = 2131231042;
    /**
     * text and the names that follow it show prefix and character ordering together. text is
     * 2131231043, text2 is 2131231044 ('2' is 50), and the textSpacer and textStart names take
     * 2131231045 to 2131231047. text_input_password_toggle comes next at 2131231048, before
     * textinput_counter at 2131231049, because '_' (95) is below 'i' (105).
     */
    public static final int text = 2131231043;
    public static final int text2 = 2131231044;
    public static final int textSpacerNoButtons = 2131231045;
    public static final int textSpacerNoTitle = 2131231046;
    public static final int textStart = 2131231047;
    public static final int text_input_password_toggle = 2131231048;
    public static final int textinput_counter = 2131231049;
    public static final int textinput_error = 2131231050;
    public static final int textinput_helper_text = 2131231051;
    public static final int thinWorm = 2131231052;
    public static final int ticketCity = 2131231053;
    public static final int ticketDiscount = 2131231054;
    public static final int ticketImage = 2131231055;
    public static final int ticketName = 2131231056;
    public static final int ticketPrice = 2131231057;
    public static final int time = 2131231058;
    public static final int title = 2131231059;
    public static final int titleDividerNoCustom = 2131231060;
    public static final int title_template = 2131231061;
    public static final int toast_icon = 2131231062;
    public static final int toast_text = 2131231063;
    public static final int toast_type = 2131231064;
    public static final int toolbar = 2131231065;
    public static final int top = 2131231066;
    public static final int topPanel = 2131231067;
    public static final int total = 2131231068;
    public static final int touch_outside = 2131231069;
    public static final int transition_current_scene = 2131231070;
    public static final int transition_layout_save = 2131231071;
    public static final int transition_position = 2131231072;
    public static final int transition_scene_layoutid_cache = 2131231073;
    public static final int transition_transform = 2131231074;
    public static final int tv_auto_image_slider = 2131231075;
    public static final int tv_empty_images = 2131231076;
    public static final int tv_name = 2131231077;
    public static final int tv_number = 2131231078;
    public static final int umrahBtn = 2131231079;
    public static final int umrahMainRecycleview = 2131231080;
    /**
     * Lowercase names also compare in plain character order. unchecked (2131231081) precedes
     * uniform and unlabeled because at the third character 'c' is below 'i' and 'l'. All three
     * follow umrahMainRecycleview, since at the second character 'n' is above 'm'.
     */
    public static final int unchecked = 2131231081;
    public static final int uniform = 2131231082;
    public static final int unlabeled = 2131231083;
    public static final int up = 2131231084;
    public static final int useLogo = 2131231085;
    public static final int vertical = 2131231086;
    public static final int viewMore1 = 2131231087;
    public static final int viewMore2 = 2131231088;
    public static final int view_alpha = 2131231089;
    public static final int view_offset_helper = 2131231090;
    public static final int visaBtn = 2131231091;
    public static final int visible = 2131231092;
    public static final int vp_slider_layout = 2131231093;
    public static final int withText = 2131231094;
    public static final int worm = 2131231095;
    public static final int wrap = 2131231096;
    public static final int wrap_content = 2131231097;
    /**
     * your_location closes the run at 2131231098, offset 378, so the table holds 379 values, each
     * one distinct. The largest value is 16252549 below Integer.MAX_VALUE (2147483647), so that
     * many further steps of one would still fit in a positive int without overflowing.
     */
    public static final int your_location = 2131231098;
}
