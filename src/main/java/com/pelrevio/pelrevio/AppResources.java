/*
 * Holds integer identifier constants, grouped in the nested Ids class, that other code reads as
 * plain ints to compare or pass along. It has no logic and no mutable state: every field is static
 * final, so each value is fixed once Ids is initialized. Most fields get their value in the
 * declaration and are compile-time constants. The other 134 are declared without a value and
 * assigned in the static initializer at the end of Ids, so their values exist only at run time.
 * Taken in declaration order, the values rise by one from 2131361792 to 2131362330, and the
 * static-block values fill the gaps the inline ones leave.
 */
package com.pelrevio.pelrevio;

/**
 * The outer class is final, so it cannot be subclassed, and it declares no members of its own
 * apart from Ids. Java gives it an implicit public no-argument constructor, but an instance holds
 * no state. Every value is reached statically through the nested class, as AppResources.Ids.NAME.
 */
public final class AppResources {
    /**
     * A static nested class, so its 539 fields are read without any AppResources or Ids instance.
     * The fields come in two forms that behave differently for callers. A field declared with an
     * initializer, such as ALT, is a constant variable. A field declared without one, such as
     * aboutLayout, is a blank final and is only given its value in the static block. Nothing in a
     * field's name shows which form it has, so check the declaration before relying on
     * compile-time behaviour.
     */
    public static final class Ids {
        /**
         * The first and lowest value, 2131361792. Every later declaration is one higher than the
         * one before it: CTRL is 2131361793 and SYM is 2131361797. Because ALT has a constant
         * initializer, javac copies 2131361792 straight into any class that reads it. Those
         * classes keep the old number until they are recompiled, even if this value changes. The
         * field can also be a switch case label. Reading it from another class does not trigger
         * initialization of Ids.
         */
        public static final int ALT = 2131361792;
        public static final int CTRL = 2131361793;
        public static final int FUNCTION = 2131361794;
        public static final int META = 2131361795;
        public static final int SHIFT = 2131361796;
        public static final int SYM = 2131361797;
        /**
         * A blank final, so javac requires exactly one assignment, and that assignment is
         * aboutLayout = 2131361798 in the static block. That value fits the sequence exactly: SYM
         * above is 2131361797 and action0 below is 2131361799. Unlike ALT, this field is not a
         * constant expression. It cannot be a switch case label or an annotation element value,
         * because javac reports that a constant expression is required. Each read happens at run
         * time, and the first read from outside triggers initialization of Ids.
         */
        public static final int aboutLayout;
        /**
         * Continues the inline sequence at 2131361799, one past the 2131361798 that the static
         * block gives aboutLayout. Reading only the inline initializers therefore shows a
         * one-number gap wherever a blank final sits. For example, addAddressFragment is
         * 2131361835 and addNewCardTextView is 2131361837. The 2131361836 between them belongs to
         * addCouponDiscountTextView and is set in the static block.
         */
        public static final int action0 = 2131361799;
        public static final int action_add_credit_card_fragment_to_addAddressFragment = 2131361800;
        public static final int action_bar = 2131361801;
        public static final int action_bar_activity_content = 2131361802;
        public static final int action_bar_container = 2131361803;
        public static final int action_bar_root = 2131361804;
        public static final int action_bar_spinner = 2131361805;
        public static final int action_bar_subtitle = 2131361806;
        public static final int action_bar_title = 2131361807;
        public static final int action_buyPlanConfirmationFragment_to_addAddressFragment = 2131361808;
        public static final int action_buyPlanConfirmationFragment_to_plansFragment = 2131361809;
        public static final int action_container = 2131361810;
        public static final int action_context_bar = 2131361811;
        public static final int action_divider = 2131361812;
        public static final int action_global_addAddressFragment = 2131361813;
        public static final int action_global_add_credit_card_fragment = 2131361814;
        public static final int action_global_buyPlanConfirmationFragment = 2131361815;
        public static final int action_image = 2131361816;
        public static final int action_maps_fragment_to_systemsSelectionFragment = 2131361817;
        public static final int action_menu_divider = 2131361818;
        public static final int action_menu_presenter = 2131361819;
        public static final int action_mode_bar = 2131361820;
        public static final int action_mode_bar_stub = 2131361821;
        public static final int action_mode_close_button = 2131361822;
        public static final int action_planDetailsFragment_to_addAddressFragment = 2131361823;
        public static final int action_plans_fragment_to_addAddressFragment = 2131361824;
        public static final int action_plans_fragment_to_planDetailsFragment = 2131361825;
        public static final int action_plans_fragment_to_profile_fragment = 2131361826;
        public static final int action_profile_fragment_to_addAddressFragment = 2131361827;
        public static final int action_stationDetailsFragment_to_plans_fragment = 2131361828;
        public static final int action_stationDetailsFragment_to_profile_fragment = 2131361829;
        public static final int action_systemsSelectionFragment_to_profile_fragment = 2131361830;
        public static final int action_text = 2131361831;
        public static final int actions = 2131361832;
        public static final int activity_chooser_view_content = 2131361833;
        public static final int add = 2131361834;
        public static final int addAddressFragment = 2131361835;
        /**
         * Second blank final; its partner is addCouponDiscountTextView = 2131361836 in the static
         * block. The declaration and the assignment must change together. If the assignment is
         * dropped, javac rejects the class because the static final field might not have been
         * initialized. If the declaration is dropped, the assignment no longer compiles because
         * the name cannot be resolved. Renaming one without the other fails in the same way.
         */
        public static final int addCouponDiscountTextView;
        public static final int addNewCardTextView = 2131361837;
        public static final int addVoucherButton;
        public static final int addVoucherFragment = 2131361839;
        public static final int add_credit_card_fragment = 2131361840;
        public static final int addressDetailsTextInputEditText;
        public static final int addressDetailsTextInputLayout = 2131361842;
        public static final int adjust_height = 2131361843;
        public static final int adjust_width = 2131361844;
        public static final int alertTitle = 2131361845;
        /**
         * The values lie near the top of the int range, which ends at 2147483647, so arithmetic on
         * two of them overflows. For example, all + all is 2131361846 + 2131361846 = 4262723692.
         * As an int this wraps to 4262723692 - 4294967296 = -32243604. The difference of two
         * values stays small and does not overflow: all - add is 2131361846 - 2131361834 = 12.
         */
        public static final int all = 2131361846;
        public static final int alreadyRegisteredButton;
        public static final int alreadyTriedTextView;
        public static final int always = 2131361849;
        public static final int amu_text = 2131361850;
        public static final int app_bar = 2131361851;
        public static final int assetsTextView = 2131361852;
        public static final int async = 2131361853;
        public static final int auto = 2131361854;
        public static final int automatic = 2131361855;
        public static final int backArrowImageView;
        public static final int barrier = 2131361857;
        public static final int beginning = 2131361858;
        public static final int bikesTextView;
        public static final int birthdayTextInputEditText;
        public static final int birthdayTextInputLayout;
        public static final int blocking = 2131361862;
        public static final int bottom = 2131361863;
        public static final int bottomSheetLayout;
        public static final int box_count = 2131361865;
        public static final int brandImageView;
        public static final int brandLogoImageView;
        public static final int browser_actions_header_text = 2131361868;
        public static final int browser_actions_menu_item_icon = 2131361869;
        public static final int browser_actions_menu_item_text = 2131361870;
        public static final int browser_actions_menu_items = 2131361871;
        public static final int browser_actions_menu_view = 2131361872;
        public static final int button = 2131361873;
        public static final int buttonPanel = 2131361874;
        public static final int buyPlanConfirmationFragment = 2131361875;
        public static final int buyPlanConfirmationFragmentToaddVoucherAction = 2131361876;
        public static final int callImageView;
        public static final int cancel_action = 2131361878;
        public static final int cancel_button = 2131361879;
        public static final int cardFlagImageView;
        public static final int cardResumeLayout;
        public static final int cardResumeRelativeLayout = 2131361882;
        public static final int cardVoucherRelativeLayout = 2131361883;
        public static final int center = 2131361884;
        public static final int centerCrop = 2131361885;
        public static final int center_horizontal = 2131361886;
        public static final int center_vertical = 2131361887;
        public static final int chains = 2131361888;
        public static final int changeCardTextView;
        public static final int checkbox = 2131361890;
        public static final int chronometer = 2131361891;
        public static final int circular = 2131361892;
        public static final int cityLayout;
        public static final int cityTextInputEditText;
        public static final int cityTextInputLayout;
        public static final int cityTextView;
        public static final int clip_horizontal = 2131361897;
        public static final int clip_vertical = 2131361898;
        public static final int closeImageView;
        public static final int codeConstraintLayout;
        public static final int collapseActionView = 2131361901;
        public static final int color = 2131361902;
        public static final int com_facebook_body_frame = 2131361903;
        public static final int com_facebook_button_xout = 2131361904;
        public static final int com_facebook_device_auth_instructions = 2131361905;
        public static final int com_facebook_fragment_container = 2131361906;
        public static final int com_facebook_login_fragment_progress_bar = 2131361907;
        public static final int com_facebook_smart_instructions_0 = 2131361908;
        public static final int com_facebook_smart_instructions_or = 2131361909;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361910;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131361911;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361912;
        public static final int confirmation_code = 2131361913;
        public static final int constraintLayout = 2131361914;
        public static final int constraintLayout2 = 2131361915;
        public static final int contactSystem;
        public static final int container;
        public static final int content = 2131361918;
        public static final int contentLayout = 2131361919;
        public static final int contentPanel = 2131361920;
        public static final int coordinator = 2131361921;
        /**
         * Blank final, value 2131361922, set in the static block between countrySelectionLayout's
         * 2131361923 and coordinator's 2131361921. Being final, none of these fields can be
         * reassigned by ordinary code. Reflection cannot change them either: Field.set on a static
         * final field throws IllegalAccessException even after setAccessible(true). The only way
         * to give a field a different value is to edit it here and recompile.
         */
        public static final int countryOverlayView;
        public static final int countrySelectionLayout = 2131361923;
        public static final int countryTextInputEditText;
        public static final int countryTextInputLayout = 2131361925;
        public static final int createAccountTextView;
        public static final int createAccountWithCreditCardButton;
        public static final int createAccountWithoutCreditCardButton;
        public static final int custom = 2131361929;
        public static final int customPanel = 2131361930;
        public static final int cvvTextInputEditText;
        public static final int cvvTextInputLayout;
        public static final int dark = 2131361933;
        public static final int dataBinding = 2131361934;
        public static final int daysToExpireTextView = 2131361935;
        public static final int decor_content_parent = 2131361936;
        public static final int default_activity_button = 2131361937;
        public static final int descriptionTextView;
        public static final int design_bottom_sheet = 2131361939;
        public static final int design_menu_item_action_area = 2131361940;
        public static final int design_menu_item_action_area_stub = 2131361941;
        public static final int design_menu_item_text = 2131361942;
        public static final int design_navigation_view = 2131361943;
        public static final int detailsTextView;
        public static final int dimensions = 2131361945;
        public static final int direct = 2131361946;
        public static final int disableHome = 2131361947;
        public static final int disclaimerTextView;
        public static final int display_always = 2131361949;
        public static final int doLoginTextView;
        public static final int docksTextView = 2131361951;
        public static final int documentTypeOverlayView;
        public static final int documentTypeSelectionLayout;
        public static final int documentTypeTextInputEditText;
        public static final int documentTypeTextInputLayout = 2131361955;
        public static final int drop = 2131361956;
        public static final int dynamic = 2131361957;
        public static final int edit_query = 2131361958;
        public static final int emailTextInputEditText;
        public static final int emailTextInputLayout;
        public static final int enableButton;
        public static final int end = 2131361962;
        public static final int end_padder = 2131361963;
        public static final int enterAlways = 2131361964;
        public static final int enterAlwaysCollapsed = 2131361965;
        public static final int errorMessageTextView = 2131361966;
        public static final int errorTextView;
        public static final int error_msg = 2131361968;
        public static final int exitUntilCollapsed = 2131361969;
        public static final int expandArrowImageView;
        public static final int expandImageView = 2131361971;
        public static final int expand_activities_button = 2131361972;
        public static final int expanded_menu = 2131361973;
        public static final int expirationDateTextInputEditText;
        public static final int expirationDateTextInputLayout;
        public static final int facebookLoginButton;
        public static final int faqLayout;
        public static final int favoriteImageView;
        public static final int featuredPlansList;
        public static final int fill = 2131361980;
        public static final int fill_horizontal = 2131361981;
        public static final int fill_vertical = 2131361982;
        public static final int filled = 2131361983;
        public static final int fitCenter = 2131361984;
        public static final int fitXY = 2131361985;
        public static final int fixed = 2131361986;
        public static final int footNotesTextView;
        public static final int forever = 2131361988;
        public static final int fragment = 2131361989;
        public static final int freeRideButton;
        public static final int freeRideImageView;
        public static final int freeRideLayout;
        public static final int genderOverlayView;
        public static final int genderSelectionLayout;
        public static final int genderTextInputEditText;
        public static final int genderTextInputLayout = 2131361996;
        public static final int ghost_view = 2131361997;
        public static final int glide_custom_view_target_tag = 2131361998;
        public static final int gone = 2131361999;
        public static final int gotItButton;
        public static final int group_divider = 2131362001;
        public static final int groups = 2131362002;
        public static final int guideline = 2131362003;
        /**
         * The entries follow character order of their names, not numeric order of any suffix. So
         * guideline10 through guideline13 (2131362004 to 2131362007) come before guideline2
         * (2131362008), because '1' sorts before '2'. Code that wants guideline2 to be lower than
         * guideline10 cannot rely on these values. The number in a name says nothing about the
         * value.
         */
        public static final int guideline10 = 2131362004;
        public static final int guideline11 = 2131362005;
        public static final int guideline12 = 2131362006;
        public static final int guideline13 = 2131362007;
        public static final int guideline2 = 2131362008;
        public static final int guideline3 = 2131362009;
        public static final int guideline4 = 2131362010;
        public static final int guideline5 = 2131362011;
        public static final int guideline6 = 2131362012;
        public static final int guideline7 = 2131362013;
        public static final int guideline8 = 2131362014;
        public static final int guideline9 = 2131362015;
        public static final int header = 2131362016;
        public static final int hintTextLabel = 2131362017;
        public static final int home = 2131362018;
        public static final int homeAsUp = 2131362019;
        public static final int horizontal = 2131362020;
        public static final int hybrid = 2131362021;
        public static final int icon = 2131362022;
        public static final int icon_group = 2131362023;
        public static final int icon_only = 2131362024;
        public static final int identityLabelTextView;
        public static final int identityTextInputEditText;
        public static final int identityTextInputLayout;
        public static final int ifRoom = 2131362028;
        public static final int image = 2131362029;
        public static final int imagePin = 2131362030;
        /**
         * Blank final, set to 2131362031 in the static block. The inline imageView2 to imageView6
         * that follow run 2131362032 to 2131362036. So one numbered family mixes both field forms:
         * imageView cannot be a case label, while imageView2 can.
         */
        public static final int imageView;
        public static final int imageView2 = 2131362032;
        public static final int imageView3 = 2131362033;
        public static final int imageView4 = 2131362034;
        public static final int imageView5 = 2131362035;
        public static final int imageView6 = 2131362036;
        public static final int info = 2131362037;
        public static final int infoImageView = 2131362038;
        public static final int inline = 2131362039;
        public static final int instructionsTextView;
        public static final int invisible = 2131362041;
        public static final int italic = 2131362042;
        public static final int item_touch_helper_previous_elevation = 2131362043;
        public static final int labeled = 2131362044;
        public static final int large = 2131362045;
        public static final int largeLabel = 2131362046;
        public static final int laterTextView;
        public static final int left = 2131362048;
        public static final int light = 2131362049;
        public static final int line1 = 2131362050;
        public static final int line3 = 2131362051;
        public static final int linearLayout = 2131362052;
        public static final int linearLayout3 = 2131362053;
        public static final int linearLayout6 = 2131362054;
        public static final int linkTextView;
        public static final int list = 2131362056;
        public static final int listMode = 2131362057;
        public static final int list_item = 2131362058;
        public static final int loginTextView;
        public static final int logoutTextView = 2131362060;
        public static final int main_content = 2131362061;
        public static final int map = 2131362062;
        public static final int maps_fragment = 2131362063;
        public static final int masked = 2131362064;
        public static final int md_buttonDefaultNegative = 2131362065;
        public static final int md_buttonDefaultNeutral = 2131362066;
        public static final int md_buttonDefaultPositive = 2131362067;
        public static final int md_content = 2131362068;
        public static final int md_contentListViewFrame = 2131362069;
        public static final int md_contentRecyclerView = 2131362070;
        public static final int md_contentScrollView = 2131362071;
        public static final int md_control = 2131362072;
        public static final int md_customViewFrame = 2131362073;
        public static final int md_icon = 2131362074;
        public static final int md_label = 2131362075;
        public static final int md_minMax = 2131362076;
        public static final int md_promptCheckbox = 2131362077;
        public static final int md_root = 2131362078;
        public static final int md_title = 2131362079;
        public static final int md_titleFrame = 2131362080;
        public static final int media_actions = 2131362081;
        public static final int message = 2131362082;
        public static final int messageTextView;
        public static final int messenger_send_button = 2131362084;
        public static final int middle = 2131362085;
        public static final int mini = 2131362086;
        public static final int mtrl_child_content_container = 2131362087;
        public static final int mtrl_internal_children_alpha_tag = 2131362088;
        public static final int multiply = 2131362089;
        public static final int myLocationImageView;
        public static final int nameTextInputEditText;
        public static final int nameTextInputLayout;
        public static final int nationalityOverlayView;
        public static final int nationalitySelectionLayout = 2131362094;
        public static final int nationalityTextInputEditText;
        public static final int nationalityTextInputLayout = 2131362096;
        public static final int nav_controller_view_tag = 2131362097;
        public static final int navigation_header_container = 2131362098;
        public static final int neighborhoodTextInputEditText;
        public static final int neighborhoodTextInputLayout;
        public static final int nestedScroll = 2131362101;
        public static final int never = 2131362102;
        public static final int never_display = 2131362103;
        public static final int newCardButton;
        public static final int nextPageImageView;
        public static final int nextPaymentDateTextView = 2131362106;
        public static final int noPlansTextView = 2131362107;
        public static final int none = 2131362108;
        public static final int normal = 2131362109;
        public static final int notification_background = 2131362110;
        public static final int notification_main_column = 2131362111;
        public static final int notification_main_column_container = 2131362112;
        public static final int numberTextInputEditText;
        public static final int numberTextInputLayout;
        public static final int off = 2131362115;
        public static final int on = 2131362116;
        public static final int onAttachStateChangeListener = 2131362117;
        public static final int onDateChanged = 2131362118;
        public static final int openTripLinearLayout;
        public static final int open_graph = 2131362120;
        public static final int outline = 2131362121;
        public static final int packed = 2131362122;
        public static final int page = 2131362123;
        public static final int pageIndicatorView;
        public static final int parallax = 2131362125;
        public static final int parent = 2131362126;
        public static final int parentPanel = 2131362127;
        public static final int parent_matrix = 2131362128;
        public static final int passwordTextInputEditText;
        public static final int passwordTextInputLayout;
        public static final int payButton;
        public static final int percent = 2131362132;
        public static final int permissionRequestTextView;
        public static final int phoneTextInputEditText;
        public static final int phoneTextInputLayout;
        public static final int pin = 2131362136;
        public static final int pinImageView = 2131362137;
        public static final int planDetailsFragment = 2131362138;
        public static final int plansLayout = 2131362139;
        public static final int plansList;
        public static final int plansTitleTextView = 2131362141;
        public static final int plans_fragment = 2131362142;
        public static final int primaryButton;
        public static final int privacyPoliciesLayout;
        public static final int profileCircleImageView;
        public static final int profile_fragment = 2131362146;
        public static final int progressActionTextView;
        public static final int progressBar = 2131362148;
        public static final int progress_bar = 2131362149;
        public static final int progress_circular = 2131362150;
        public static final int progress_horizontal = 2131362151;
        public static final int qrCodeImageView;
        public static final int radio = 2131362153;
        public static final int removeAndreturnEasyLayout;
        public static final int renewSwitch = 2131362155;
        public static final int renew_layout = 2131362156;
        public static final int right = 2131362157;
        public static final int right_icon = 2131362158;
        public static final int right_side = 2131362159;
        public static final int sacLayout;
        public static final int sameAddressSwitch;
        public static final int satellite = 2131362162;
        public static final int save_image_matrix = 2131362163;
        public static final int save_non_transition_alpha = 2131362164;
        public static final int save_scale_type = 2131362165;
        public static final int scale = 2131362166;
        public static final int scale_down = 2131362167;
        public static final int scooterImageView;
        public static final int screen = 2131362169;
        public static final int scroll = 2131362170;
        public static final int scrollIndicatorDown = 2131362171;
        public static final int scrollIndicatorUp = 2131362172;
        public static final int scrollView;
        public static final int scrollable = 2131362174;
        public static final int search_badge = 2131362175;
        public static final int search_bar = 2131362176;
        public static final int search_button = 2131362177;
        public static final int search_close_btn = 2131362178;
        public static final int search_edit_frame = 2131362179;
        public static final int search_go_btn = 2131362180;
        public static final int search_mag_icon = 2131362181;
        public static final int search_plate = 2131362182;
        public static final int search_src_text = 2131362183;
        public static final int search_voice_btn = 2131362184;
        public static final int secondaryButton;
        public static final int select_dialog_listview = 2131362186;
        public static final int selected = 2131362187;
        public static final int settingsFab = 2131362188;
        public static final int shadow;
        public static final int shortcut = 2131362190;
        public static final int showCustom = 2131362191;
        public static final int showDetails = 2131362192;
        public static final int showHome = 2131362193;
        public static final int showProfile = 2131362194;
        public static final int showTitle = 2131362195;
        public static final int signUpTextView;
        public static final int sizeTextView = 2131362197;
        public static final int slide = 2131362198;
        public static final int small = 2131362199;
        public static final int smallLabel = 2131362200;
        public static final int snackbar_action = 2131362201;
        public static final int snackbar_text = 2131362202;
        public static final int snap = 2131362203;
        public static final int snapMargins = 2131362204;
        public static final int spacer = 2131362205;
        public static final int split_action_bar = 2131362206;
        public static final int spread = 2131362207;
        public static final int spread_inside = 2131362208;
        public static final int src_atop = 2131362209;
        public static final int src_in = 2131362210;
        public static final int src_over = 2131362211;
        public static final int standard = 2131362212;
        public static final int start = 2131362213;
        public static final int stateTextInputEditText;
        public static final int stateTextInputLayout;
        public static final int stationDetailsFragment = 2131362216;
        public static final int stationImageView;
        public static final int stations_fragment = 2131362218;
        public static final int statusLinearLayout;
        public static final int status_bar_latest_event_content = 2131362220;
        public static final int streetTextInputEditText;
        public static final int streetTextInputLayout;
        public static final int streetTextView = 2131362223;
        public static final int stretch = 2131362224;
        public static final int submenuarrow = 2131362225;
        public static final int submit_area = 2131362226;
        public static final int subscriptButton;
        public static final int swap = 2131362228;
        public static final int systemContactsListRecyclerView = 2131362229;
        public static final int systemsSelectionFragment = 2131362230;
        public static final int tabMode = 2131362231;
        public static final int tag_transition_group = 2131362232;
        public static final int tag_unhandled_key_event_manager = 2131362233;
        public static final int tag_unhandled_key_listeners = 2131362234;
        /**
         * This entry and pelrevio_navigation break the alphabetical order followed elsewhere,
         * since they sit between tag_* and termsOfUse* names. The numbering still follows
         * declaration position, not name order. tag_unhandled_key_listeners is 2131362234, this
         * field is 2131362235, pelrevio_navigation is 2131362236, and the blank termsOfUseCheckbox
         * gets 2131362237 in the static block. A name's alphabetical position therefore cannot be
         * used to work out its value.
         */
        public static final int pelrevio_nav_fragment = 2131362235;
        public static final int pelrevio_navigation = 2131362236;
        public static final int termsOfUseCheckbox;
        public static final int termsOfUseLayout;
        public static final int termsOfUseTextView;
        public static final int terrain = 2131362240;
        public static final int text = 2131362241;
        public static final int text2 = 2131362242;
        public static final int textCurrency;
        public static final int textPercentVoucherDiscount;
        public static final int textRemoveButton;
        public static final int textSpacerNoButtons = 2131362246;
        public static final int textSpacerNoTitle = 2131362247;
        public static final int textStart = 2131362248;
        public static final int textValuePrice;
        public static final int textValuePriceWithVoucher;
        /**
         * Inline value 2131362251. The next five, textView1 to textView5, are blank finals set in
         * the static block to 2131362252 through 2131362256. textView6 then returns to an inline
         * initializer at 2131362257. Within one prefix, the field form can change from entry to
         * entry.
         */
        public static final int textView = 2131362251;
        public static final int textView1;
        public static final int textView2;
        public static final int textView3;
        public static final int textView4;
        public static final int textView5;
        public static final int textView6 = 2131362257;
        public static final int textView7 = 2131362258;
        public static final int textView8 = 2131362259;
        public static final int textView9 = 2131362260;
        public static final int textWatcher = 2131362261;
        public static final int text_input_password_toggle = 2131362262;
        public static final int textinput_counter = 2131362263;
        public static final int textinput_error = 2131362264;
        public static final int textinput_helper_text = 2131362265;
        public static final int thinWorm = 2131362266;
        public static final int time = 2131362267;
        public static final int timeChronometer;
        public static final int timerTextView;
        public static final int tipsPanelRelativeLayout;
        public static final int title = 2131362271;
        public static final int titleDividerNoCustom = 2131362272;
        /**
         * Blank final set to 2131362273 in the static block, while the titleTextView2 and
         * titleTextView3 entries below are inline constants at 2131362274 and 2131362275. Code
         * that switches on these three values can use the last two as case labels but must test
         * titleTextView with an if comparison.
         */
        public static final int titleTextView;
        public static final int titleTextView2 = 2131362274;
        public static final int titleTextView3 = 2131362275;
        public static final int title_template = 2131362276;
        public static final int toolbar = 2131362277;
        public static final int top = 2131362278;
        public static final int topPanel = 2131362279;
        public static final int touch_outside = 2131362280;
        public static final int transitCardTextInputEditText;
        public static final int transitCardTextInputLayout;
        public static final int transitCardTextView;
        public static final int transition_current_scene = 2131362284;
        public static final int transition_layout_save = 2131362285;
        public static final int transition_position = 2131362286;
        public static final int transition_scene_layoutid_cache = 2131362287;
        public static final int transition_transform = 2131362288;
        public static final int trips_fragment = 2131362289;
        public static final int uniform = 2131362290;
        public static final int unknown = 2131362291;
        public static final int unlabeled = 2131362292;
        public static final int unlockTextView;
        public static final int unlock_tutorial_fragment = 2131362294;
        public static final int up = 2131362295;
        public static final int useLogo = 2131362296;
        public static final int vertical = 2131362297;
        public static final int view = 2131362298;
        public static final int view2 = 2131362299;
        public static final int view3 = 2131362300;
        public static final int view4 = 2131362301;
        public static final int view5 = 2131362302;
        public static final int view_offset_helper = 2131362303;
        public static final int visible = 2131362304;
        public static final int voucherResumeLayout;
        public static final int voucherTextInputEditText;
        public static final int voucherTextInputLayout;
        public static final int webview = 2131362308;
        public static final int welcomeTextView;
        public static final int wide = 2131362310;
        public static final int window = 2131362311;
        public static final int withText = 2131362312;
        public static final int worm = 2131362313;
        public static final int wrap = 2131362314;
        public static final int wrap_content = 2131362315;
        public static final int zipCodeTextInputEditText;
        public static final int zipCodeTextInputLayout;
        public static final int zxing_back_button = 2131362318;
        public static final int zxing_barcode_scanner = 2131362319;
        public static final int zxing_barcode_surface = 2131362320;
        public static final int zxing_camera_closed = 2131362321;
        public static final int zxing_camera_error = 2131362322;
        public static final int zxing_decode = 2131362323;
        public static final int zxing_decode_failed = 2131362324;
        public static final int zxing_decode_succeeded = 2131362325;
        public static final int zxing_possible_result_points = 2131362326;
        public static final int zxing_preview_failed = 2131362327;
        public static final int zxing_prewiew_size_ready = 2131362328;
        public static final int zxing_status_view = 2131362329;
        /**
         * Last and largest value, 2131362330. It leaves 2147483647 - 2131362330 = 16121317 below
         * the int maximum. There are 539 declarations from ALT at 2131361792 up to here, which
         * matches 2131362330 - 2131361792 + 1 = 539 distinct consecutive values. Because the
         * sequence has no repeats, each value maps back to exactly one field.
         */
        public static final int zxing_viewfinder_view = 2131362330;

        static {
            // Static initializer of Ids, run once by the JVM during class initialization. That
            // happens on the first read of any blank final from another class, but not on reads of
            // inline constants. The JVM holds its class-initialization lock while this runs, so a
            // thread reading a blank final sees the assigned value. Java permits statements here
            // in any order, but the assignments follow the same order as the declarations above.
            // None of them reads another field, so reordering them would not change any value.
            aboutLayout = 2131361798;
            addCouponDiscountTextView = 2131361836;
            addVoucherButton = 2131361838;
            addressDetailsTextInputEditText = 2131361841;
            alreadyRegisteredButton = 2131361847;
            alreadyTriedTextView = 2131361848;
            backArrowImageView = 2131361856;
            bikesTextView = 2131361859;
            birthdayTextInputEditText = 2131361860;
            birthdayTextInputLayout = 2131361861;
            bottomSheetLayout = 2131361864;
            brandImageView = 2131361866;
            brandLogoImageView = 2131361867;
            callImageView = 2131361877;
            cardFlagImageView = 2131361880;
            cardResumeLayout = 2131361881;
            changeCardTextView = 2131361889;
            cityLayout = 2131361893;
            cityTextInputEditText = 2131361894;
            cityTextInputLayout = 2131361895;
            cityTextView = 2131361896;
            closeImageView = 2131361899;
            codeConstraintLayout = 2131361900;
            contactSystem = 2131361916;
            // container is 2131361917, between contactSystem's 2131361916 on the line before and
            // the inline content's 2131361918. Each assignment in this block supplies exactly the
            // number that the gap in the inline sequence leaves for that declaration. To check a
            // value, compare it with the inline neighbours of its declaration.
            container = 2131361917;
            countryOverlayView = 2131361922;
            countryTextInputEditText = 2131361924;
            createAccountTextView = 2131361926;
            createAccountWithCreditCardButton = 2131361927;
            createAccountWithoutCreditCardButton = 2131361928;
            cvvTextInputEditText = 2131361931;
            cvvTextInputLayout = 2131361932;
            descriptionTextView = 2131361938;
            detailsTextView = 2131361944;
            disclaimerTextView = 2131361948;
            doLoginTextView = 2131361950;
            documentTypeOverlayView = 2131361952;
            documentTypeSelectionLayout = 2131361953;
            documentTypeTextInputEditText = 2131361954;
            emailTextInputEditText = 2131361959;
            emailTextInputLayout = 2131361960;
            enableButton = 2131361961;
            errorTextView = 2131361967;
            expandArrowImageView = 2131361970;
            expirationDateTextInputEditText = 2131361974;
            expirationDateTextInputLayout = 2131361975;
            facebookLoginButton = 2131361976;
            faqLayout = 2131361977;
            favoriteImageView = 2131361978;
            featuredPlansList = 2131361979;
            footNotesTextView = 2131361987;
            freeRideButton = 2131361990;
            freeRideImageView = 2131361991;
            freeRideLayout = 2131361992;
            genderOverlayView = 2131361993;
            genderSelectionLayout = 2131361994;
            genderTextInputEditText = 2131361995;
            gotItButton = 2131362000;
            identityLabelTextView = 2131362025;
            identityTextInputEditText = 2131362026;
            identityTextInputLayout = 2131362027;
            imageView = 2131362031;
            instructionsTextView = 2131362040;
            laterTextView = 2131362047;
            linkTextView = 2131362055;
            loginTextView = 2131362059;
            messageTextView = 2131362083;
            myLocationImageView = 2131362090;
            nameTextInputEditText = 2131362091;
            nameTextInputLayout = 2131362092;
            nationalityOverlayView = 2131362093;
            nationalityTextInputEditText = 2131362095;
            neighborhoodTextInputEditText = 2131362099;
            neighborhoodTextInputLayout = 2131362100;
            newCardButton = 2131362104;
            nextPageImageView = 2131362105;
            numberTextInputEditText = 2131362113;
            numberTextInputLayout = 2131362114;
            openTripLinearLayout = 2131362119;
            pageIndicatorView = 2131362124;
            passwordTextInputEditText = 2131362129;
            passwordTextInputLayout = 2131362130;
            payButton = 2131362131;
            permissionRequestTextView = 2131362133;
            phoneTextInputEditText = 2131362134;
            phoneTextInputLayout = 2131362135;
            plansList = 2131362140;
            primaryButton = 2131362143;
            privacyPoliciesLayout = 2131362144;
            profileCircleImageView = 2131362145;
            progressActionTextView = 2131362147;
            qrCodeImageView = 2131362152;
            // removeAndreturnEasyLayout is used exactly as declared, and its value 2131362154
            // falls between the inline radio (2131362153) and renewSwitch (2131362155).
            // Identifiers are case-sensitive. An assignment using any other capitalization would
            // not resolve, and would leave this blank final unassigned, which javac rejects.
            removeAndreturnEasyLayout = 2131362154;
            sacLayout = 2131362160;
            sameAddressSwitch = 2131362161;
            scooterImageView = 2131362168;
            scrollView = 2131362173;
            secondaryButton = 2131362185;
            shadow = 2131362189;
            signUpTextView = 2131362196;
            stateTextInputEditText = 2131362214;
            stateTextInputLayout = 2131362215;
            stationImageView = 2131362217;
            statusLinearLayout = 2131362219;
            streetTextInputEditText = 2131362221;
            streetTextInputLayout = 2131362222;
            subscriptButton = 2131362227;
            termsOfUseCheckbox = 2131362237;
            termsOfUseLayout = 2131362238;
            termsOfUseTextView = 2131362239;
            textCurrency = 2131362243;
            textPercentVoucherDiscount = 2131362244;
            textRemoveButton = 2131362245;
            textValuePrice = 2131362249;
            textValuePriceWithVoucher = 2131362250;
            // textView1 to textView5 take five consecutive values, 2131362252 to 2131362256. They
            // fill the gap between the inline textView at 2131362251 and textView6 at 2131362257.
            textView1 = 2131362252;
            textView2 = 2131362253;
            textView3 = 2131362254;
            textView4 = 2131362255;
            textView5 = 2131362256;
            timeChronometer = 2131362268;
            timerTextView = 2131362269;
            tipsPanelRelativeLayout = 2131362270;
            titleTextView = 2131362273;
            transitCardTextInputEditText = 2131362281;
            transitCardTextInputLayout = 2131362282;
            transitCardTextView = 2131362283;
            unlockTextView = 2131362293;
            voucherResumeLayout = 2131362305;
            voucherTextInputEditText = 2131362306;
            voucherTextInputLayout = 2131362307;
            welcomeTextView = 2131362309;
            zipCodeTextInputEditText = 2131362316;
            // Final assignment, 2131362317, one below the inline zxing_back_button's 2131362318.
            // The block holds 134 assignments, one for each blank final declared above. javac's
            // definite-assignment check enforces this exactly: a blank final left unassigned, or
            // assigned twice, stops the class from compiling. The 134 values set here plus the 405
            // inline initializers make up all 539 fields.
            zipCodeTextInputLayout = 2131362317;
        }
    }
}
