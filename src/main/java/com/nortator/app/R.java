package com.nortator.app;

public final class R {
  private R() {}

  public static final class color {
    public static final int background_color = 2131099677;

    public static final int black = 2131099682;

    public static final int blue_moderator = 2131099683;

    public static final int bottom_nav_color = 2131099684;

    public static final int customization_response_selected_background = 2131099709;

    public static final int customization_response_selected_text_color = 2131099710;

    public static final int expert_answer_background_color = 2131099763;

    public static final int green = 2131099766;

    public static final int light_grey = 2131099769;

    public static final int light_orange = 2131099770;

    public static final int loading_background = 2131099771;

    public static final int not_selected_bar = 2131100245;

    public static final int opacity_background = 2131100249;

    public static final int orange = 2131100250;

    public static final int orange_text = 2131100251;

    public static final int purple_200 = 2131100260;

    public static final int purple_500 = 2131100261;

    public static final int purple_700 = 2131100262;

    public static final int selected_bar = 2131100270;

    public static final int separator_line_color = 2131100271;

    public static final int separator_line_no_opacity = 2131100272;

    public static final int teal_200 = 2131100279;

    public static final int teal_700 = 2131100280;

    public static final int text_color = 2131100284;

    public static final int text_color_2 = 2131100285;

    public static final int version_grey_color = 2131100288;

    public static final int white = 2131100289;

    public static final int yellow_light = 2131100290;

    private color() {}
  }

  public static final class drawable {
    public static final int account_icon = 2131230806;

    public static final int answer_background = 2131230807;

    public static final int answer_no_progress = 2131230808;

    public static final int article_icon = 2131230809;

    public static final int button_background = 2131230820;

    public static final int button_background_disable = 2131230821;

    public static final int button_background_white = 2131230822;

    public static final int check_blue = 2131230823;

    public static final int check_green = 2131230824;

    public static final int check_orange = 2131230825;

    public static final int comments_icon = 2131230826;

    public static final int contact_icon = 2131230848;

    public static final int customization_response_default = 2131230849;

    public static final int customization_response_selected = 2131230850;

    public static final int default_pager_dot = 2131230851;

    public static final int delete_icon = 2131230852;

    public static final int detail_background = 2131230858;

    public static final int edit_icon = 2131230859;

    public static final int ellipse = 2131230860;

    public static final int exclusive_content_background = 2131230861;

    public static final int expert_answer_background = 2131230941;

    public static final int expert_background = 2131230942;

    public static final int eye = 2131230943;

    public static final int home_active = 2131230946;

    public static final int home_inactive = 2131230947;

    public static final int ic_eye_slash = 2131230949;

    public static final int ic_launcher_background = 2131230951;

    public static final int ic_launcher_foreground = 2131230952;

    public static final int ic_lock = 2131230953;

    public static final int ic_logo_google = 2131230954;

    public static final int ic_splash_b = 2131230962;

    public static final int learn_inactive = 2131230964;

    public static final int like_icon = 2131230965;

    public static final int like_red = 2131230966;

    public static final int lock_grey = 2131230967;

    public static final int login_button_background = 2131230968;

    public static final int moderator_background = 2131230987;

    public static final int notifications_icon = 2131231010;

    public static final int offer_background = 2131231012;

    public static final int orange_star = 2131231013;

    public static final int poll_icon = 2131231014;

    public static final int profile_icons_background = 2131231015;

    public static final int profile_inactive = 2131231016;

    public static final int progress_not_selected_background = 2131231017;

    public static final int progress_selected_background = 2131231018;

    public static final int right_arrow = 2131231019;

    public static final int see_answer_background = 2131231020;

    public static final int see_expert_response_button_background = 2131231021;

    public static final int selected_avatar_background = 2131231022;

    public static final int selected_pager_dot = 2131231023;

    public static final int send_icon = 2131231024;

    public static final int send_icon_orange = 2131231025;

    public static final int subscription_icon = 2131231026;

    public static final int tab_pager_selector = 2131231027;

    public static final int top_comment_background = 2131231032;

    public static final int topic_background = 2131231033;

    public static final int topic_image_background = 2131231034;

    public static final int type_background = 2131231035;

    public static final int video_icon = 2131231036;

    private drawable() {}
  }

  public static final class font {
    public static final int inter_bold = 2131296256;

    public static final int inter_medium = 2131296257;

    public static final int inter_regular = 2131296258;

    public static final int inter_semibold = 2131296259;

    private font() {}
  }

  public static final class id {
    public static final int action_capusleDetailFragment_to_articleFragment = 2131361851;

    public static final int action_capusleDetailFragment_to_freemiumAdviceFragment = 2131361852;

    public static final int action_capusleDetailFragment_to_topicDetailFragment = 2131361853;

    public static final int action_capuslesFragment_to_profileNotRegisteredFragment = 2131361854;

    public static final int action_homeFragment_to_profileNotRegisteredFragment = 2131361858;

    public static final int action_homeFragment_to_profileRegisteredFragment = 2131361859;

    public static final int action_homeFragment_to_topicDetailFragment = 2131361860;

    public static final int action_profileNotRegisteredFragment_to_webViewFragment = 2131361867;

    public static final int action_profileRegisteredFragment_to_freemiumAdviceFragment = 2131361868;

    public static final int action_profileRegisteredFragment_to_profileNotRegisteredFragment = 2131361869;

    public static final int action_profileRegisteredFragment_to_webViewFragment = 2131361870;

    public static final int action_topicDetailFragment_to_freemiumAdviceFragment = 2131361872;

    public static final int action_topicDetailFragment_to_premiumAdviceFragment = 2131361873;

    public static final int action_topicDetailFragment_to_profileNotRegisteredFragment = 2131361874;

    public static final int action_topicDetailFragment_to_replyFragment = 2131361875;

    public static final int additional_title = 2131361879;

    public static final int adviceText = 2131361882;

    public static final int answer = 2131361891;

    public static final int answers_list = 2131361892;

    public static final int anualSubscriptionView = 2131361895;

    public static final int app_name = 2131361896;

    public static final int arrow = 2131361898;

    public static final int articleFragment = 2131361899;

    public static final int articleText = 2131361900;

    public static final int ask_expert_info = 2131361902;

    public static final int avatarSelectionFragment = 2131361908;

    public static final int avatar_icon = 2131361909;

    public static final int avatar_icon_container = 2131361910;

    public static final int avatar_image = 2131361911;

    public static final int avatar_image_container = 2131361912;

    public static final int backButton = 2131361913;

    public static final int background = 2131361914;

    public static final int blockUser = 2131361920;

    public static final int blocked_account_container = 2131361921;

    public static final int bottom_navigation = 2131361924;

    public static final int bottom_sepparation_line = 2131361925;

    public static final int cancel = 2131361933;

    public static final int capsule = 2131361936;

    public static final int capsulesTitle = 2131361937;

    public static final int capsulesdDescription = 2131361938;

    public static final int capusleDetailFragment = 2131361939;

    public static final int capuslesFragment = 2131361940;

    public static final int check = 2131361950;

    public static final int check_icon = 2131361951;

    public static final int comments_container = 2131361967;

    public static final int comments_counter = 2131361968;

    public static final int comments_filter_list = 2131361969;

    public static final int comments_icon = 2131361970;

    public static final int comments_list = 2131361971;

    public static final int comments_number = 2131361972;

    public static final int contact_arrow = 2131361976;

    public static final int contact_container = 2131361977;

    public static final int contact_icon = 2131361978;

    public static final int contact_icon_container = 2131361979;

    public static final int contact_title = 2131361980;

    public static final int container = 2131361981;

    public static final int continueButton = 2131361985;

    public static final int conversation_container = 2131361987;

    public static final int conversation_description = 2131361988;

    public static final int conversation_expert_image = 2131361989;

    public static final int conversation_expert_image_container = 2131361990;

    public static final int conversation_expert_label = 2131361991;

    public static final int conversation_expert_name = 2131361992;

    public static final int conversation_expert_text = 2131361993;

    public static final int conversation_separator_line = 2131361994;

    public static final int converstion_title = 2131361995;

    public static final int custom_description = 2131362002;

    public static final int dataContainer = 2131362005;

    public static final int date = 2131362006;

    public static final int delete_account_arrow = 2131362012;

    public static final int delete_account_container = 2131362013;

    public static final int delete_account_icon = 2131362014;

    public static final int delete_account_image_container = 2131362015;

    public static final int delete_account_title = 2131362016;

    public static final int description = 2131362019;

    public static final int description_text = 2131362020;

    public static final int detailCreator = 2131362026;

    public static final int detailDescription = 2131362027;

    public static final int detailExpertImage = 2131362028;

    public static final int detailExpertImageContainer = 2131362029;

    public static final int detailExpertLabel = 2131362030;

    public static final int detailExpertName = 2131362031;

    public static final int detailImage = 2131362032;

    public static final int detailMainContainer = 2131362033;

    public static final int detailOptionsContainer = 2131362034;

    public static final int detailTitle = 2131362035;

    public static final int disable_background = 2131362043;

    public static final int discover = 2131362044;

    public static final int discreteCheck = 2131362045;

    public static final int discreteContainer = 2131362046;

    public static final int discreteDescription = 2131362047;

    public static final int discreteIcon = 2131362048;

    public static final int discrete_check_icon = 2131362049;

    public static final int discrete_container = 2131362050;

    public static final int discrete_description = 2131362051;

    public static final int discrete_icon = 2131362052;

    public static final int discrete_title = 2131362053;

    public static final int discretetTitle = 2131362054;

    public static final int edit_icon_container = 2131362071;

    public static final int edit_image = 2131362072;

    public static final int enableContainer = 2131362077;

    public static final int exclusiveContentLabel = 2131362083;

    public static final int exercise_container = 2131362084;

    public static final int exercise_description = 2131362085;

    public static final int expertAttention = 2131362138;

    public static final int expertImage = 2131362139;

    public static final int expertImageContainer = 2131362140;

    public static final int expertJob = 2131362141;

    public static final int expertLabel = 2131362142;

    public static final int expertName = 2131362143;

    public static final int expert_advice_container = 2131362144;

    public static final int expert_advice_text = 2131362145;

    public static final int expert_answer = 2131362146;

    public static final int expert_answer_data_container = 2131362147;

    public static final int expert_answers_list = 2131362148;

    public static final int expert_asking_container = 2131362149;

    public static final int expert_date = 2131362150;

    public static final int expert_image = 2131362151;

    public static final int expert_image_container = 2131362152;

    public static final int expert_job_label = 2131362153;

    public static final int expert_label = 2131362154;

    public static final int expert_like_button = 2131362155;

    public static final int expert_likes_icon = 2131362156;

    public static final int expert_likes_number = 2131362157;

    public static final int expert_main_container = 2131362158;

    public static final int expert_more_button = 2131362159;

    public static final int expert_name = 2131362160;

    public static final int expert_text = 2131362161;

    public static final int expert_user_container = 2131362162;

    public static final int explicitCheck = 2131362163;

    public static final int explicitContainer = 2131362164;

    public static final int explicitDescription = 2131362165;

    public static final int explicitIcon = 2131362166;

    public static final int explicitTitle = 2131362167;

    public static final int explicit_container = 2131362168;

    public static final int explicit_description = 2131362169;

    public static final int explicit_icon = 2131362170;

    public static final int explicit_title = 2131362171;

    public static final int filter_listview = 2131362177;

    public static final int filter_listview_container = 2131362178;

    public static final int filter_name = 2131362179;

    public static final int firstQuestionFragment = 2131362180;

    public static final int firstSelectionAvatarContainer = 2131362181;

    public static final int first_adventage_description = 2131362182;

    public static final int first_adventage_title = 2131362183;

    public static final int first_check = 2131362184;

    public static final int first_question = 2131362185;

    public static final int first_response = 2131362186;

    public static final int freemiumAdviceFragment = 2131362200;

    public static final int goBackButton = 2131362206;

    public static final int gridView = 2131362210;

    public static final int header = 2131362215;

    public static final int headerContainer = 2131362216;

    public static final int headerImage = 2131362217;

    public static final int header_container = 2131362218;

    public static final int header_text = 2131362219;

    public static final int homeFragment = 2131362224;

    public static final int home_nav_host_fragment = 2131362225;

    public static final int icon = 2131362228;

    public static final int image = 2131362234;

    public static final int imageContainer = 2131362235;

    public static final int image_container = 2131362236;

    public static final int image_view = 2131362237;

    public static final int itemLevelRecycler = 2131362244;

    public static final int itemType = 2131362245;

    public static final int itineraries = 2131362247;

    public static final int knowMore = 2131362250;

    public static final int levelTitle = 2131362256;

    public static final int levelsListView = 2131362257;

    public static final int like_button = 2131362259;

    public static final int like_icon = 2131362260;

    public static final int likes_counter = 2131362261;

    public static final int likes_icon = 2131362262;

    public static final int likes_number = 2131362263;

    public static final int list = 2131362267;

    public static final int loading = 2131362270;

    public static final int lock = 2131362272;

    public static final int loginFragment = 2131362273;

    public static final int login_button = 2131362274;

    public static final int login_nav_host_fragment = 2131362275;

    public static final int logo = 2131362276;

    public static final int logo_container = 2131362277;

    public static final int logout = 2131362278;

    public static final int main_container = 2131362280;

    public static final int main_image = 2131362281;

    public static final int main_image_container = 2131362282;

    public static final int mensualSubscriptionView = 2131362310;

    public static final int messageET = 2131362312;

    public static final int message_text = 2131362313;

    public static final int moderator_answer = 2131362316;

    public static final int moderator_answer_data_container = 2131362317;

    public static final int moderator_answers_list = 2131362318;

    public static final int moderator_date = 2131362319;

    public static final int moderator_image = 2131362320;

    public static final int moderator_image_container = 2131362321;

    public static final int moderator_job_label = 2131362322;

    public static final int moderator_label = 2131362323;

    public static final int moderator_like_button = 2131362324;

    public static final int moderator_likes_icon = 2131362325;

    public static final int moderator_likes_number = 2131362326;

    public static final int moderator_more_button = 2131362327;

    public static final int moderator_name = 2131362328;

    public static final int moderator_text = 2131362329;

    public static final int moderator_user_container = 2131362330;

    public static final int moreTopics = 2131362337;

    public static final int more_button = 2131362338;

    public static final int nav_customization = 2131362365;

    public static final int nav_home = 2131362366;

    public static final int nav_login = 2131362368;

    public static final int nav_onboarding = 2131362369;

    public static final int next_button = 2131362380;

    public static final int no_notifications = 2131362383;

    public static final int notificationTypesContainer = 2131362387;

    public static final int notificationsDescription = 2131362391;

    public static final int notificationsFragment = 2131362392;

    public static final int notificationsLabel = 2131362393;

    public static final int notificationsSwitch = 2131362394;

    public static final int notificationsTitle = 2131362395;

    public static final int notifications_arrow = 2131362396;

    public static final int notifications_icon = 2131362397;

    public static final int notifications_icon_container = 2131362398;

    public static final int notifications_state = 2131362399;

    public static final int notifications_title = 2131362400;

    public static final int notiifications_container = 2131362401;

    public static final int ok_button = 2131362403;

    public static final int onBoardingNotificationsFragment = 2131362405;

    public static final int onboardingViewPagerFragment = 2131362407;

    public static final int onboarding_nav_host_fragment = 2131362408;

    public static final int onboarding_pager = 2131362409;

    public static final int onboarding_skip = 2131362410;

    public static final int onboarding_tab_layout = 2131362411;

    public static final int option_text = 2131362413;

    public static final int options_container = 2131362414;

    public static final int percent = 2131362428;

    public static final int period = 2131362429;

    public static final int period_free = 2131362430;

    public static final int politics = 2131362432;

    public static final int poll_icon = 2131362433;

    public static final int premiumAdviceFragment = 2131362436;

    public static final int price = 2131362437;

    public static final int price_before = 2131362438;

    public static final int price_month = 2131362439;

    public static final int pricesContainer = 2131362440;

    public static final int profile = 2131362441;

    public static final int profileNotRegisteredFragment = 2131362442;

    public static final int profileRegisteredFragment = 2131362443;

    public static final int profile_info_container = 2131362444;

    public static final int progress = 2131362445;

    public static final int promo_container = 2131362448;

    public static final int reading_time = 2131362451;

    public static final int replyFragment = 2131362453;

    public static final int reportMessage = 2131362454;

    public static final int reportUser = 2131362455;

    public static final int responseText = 2131362456;

    public static final int responseTitle = 2131362457;

    public static final int response_label = 2131362458;

    public static final int review_container = 2131362460;

    public static final int review_message = 2131362461;

    public static final int review_title = 2131362462;

    public static final int saveButton = 2131362470;

    public static final int scrollView = 2131362479;

    public static final int scroll_container = 2131362480;

    public static final int secondQuestionFragment = 2131362492;

    public static final int second_adventage_description = 2131362493;

    public static final int second_adventage_title = 2131362494;

    public static final int second_check = 2131362495;

    public static final int second_response = 2131362496;

    public static final int see_advice = 2131362497;

    public static final int see_all_answers_container = 2131362498;

    public static final int see_all_answers_text = 2131362499;

    public static final int see_all_comments_container = 2131362500;

    public static final int see_comments_text = 2131362501;

    public static final int see_expert_response = 2131362502;

    public static final int selected = 2131362504;

    public static final int selection_circle = 2131362505;

    public static final int send = 2131362507;

    public static final int sendMessage = 2131362508;

    public static final int send_comment_container = 2131362509;

    public static final int separatorLine = 2131362510;

    public static final int separator_line = 2131362511;

    public static final int separator_line_send = 2131362512;

    public static final int subscription_arrow = 2131362555;

    public static final int subscription_container = 2131362556;

    public static final int subscription_icon = 2131362557;

    public static final int subscription_icon_container = 2131362558;

    public static final int subscription_state = 2131362559;

    public static final int subscription_title = 2131362560;

    public static final int subtitle = 2131362561;

    public static final int termns = 2131362578;

    public static final int text = 2131362583;

    public static final int text_father = 2131362590;

    public static final int thirdQuestionFragment = 2131362601;

    public static final int third_response = 2131362602;

    public static final int time = 2131362603;

    public static final int title = 2131362604;

    public static final int title_expert_advice = 2131362606;

    public static final int top_comment_container = 2131362611;

    public static final int top_comment_image = 2131362612;

    public static final int top_comment_text = 2131362613;

    public static final int topicDetailFragment = 2131362614;

    public static final int topic_day_comments_icon = 2131362615;

    public static final int topic_day_image_container = 2131362616;

    public static final int topic_day_poll_text = 2131362617;

    public static final int topic_day_title = 2131362618;

    public static final int topic_label = 2131362619;

    public static final int topic_of_day_container = 2131362620;

    public static final int topics_container = 2131362621;

    public static final int topics_listview = 2131362622;

    public static final int type = 2131362632;

    public static final int underline = 2131362634;

    public static final int unlockButton = 2131362637;

    public static final int unlockContentButton = 2131362638;

    public static final int upper_sepparation_line = 2131362640;

    public static final int user_comment_container = 2131362642;

    public static final int user_image = 2131362643;

    public static final int user_image_container = 2131362644;

    public static final int version = 2131362645;

    public static final int verticalBottomLine = 2131362646;

    public static final int verticalTopLine = 2131362647;

    public static final int video = 2131362649;

    public static final int videoView = 2131362650;

    public static final int video_container = 2131362651;

    public static final int view_father = 2131362653;

    public static final int view_separator = 2131362655;

    public static final int webView = 2131362663;

    public static final int webViewFragment = 2131362664;

    public static final int writeComment = 2131362673;

    public static final int write_comment_container = 2131362674;

    public static final int write_separation_view = 2131362675;

    public static final int write_text = 2131362676;

    private id() {}
  }

  public static final class layout {
    public static final int activity_customization = 2131558428;

    public static final int activity_home = 2131558429;

    public static final int activity_login = 2131558430;

    public static final int activity_onboarding = 2131558431;

    public static final int activity_splash = 2131558432;

    public static final int activity_video = 2131558433;

    public static final int answer_percentages_view = 2131558434;

    public static final int avatar_item = 2131558435;

    public static final int comment_item = 2131558436;

    public static final int customization_response_view = 2131558438;

    public static final int dialog_menu_options = 2131558454;

    public static final int fragment_article = 2131558466;

    public static final int fragment_avatar_selection = 2131558467;

    public static final int fragment_capsule_detail = 2131558468;

    public static final int fragment_capsules = 2131558469;

    public static final int fragment_first_question = 2131558470;

    public static final int fragment_freemium_advice = 2131558471;

    public static final int fragment_home = 2131558472;

    public static final int fragment_login = 2131558473;

    public static final int fragment_notifications = 2131558474;

    public static final int fragment_on_boarding_view_pager = 2131558475;

    public static final int fragment_onboarding_notifications = 2131558476;

    public static final int fragment_onboarding_view_pager_content = 2131558477;

    public static final int fragment_premium_advice = 2131558478;

    public static final int fragment_profile_not_registered = 2131558479;

    public static final int fragment_profile_registered = 2131558480;

    public static final int fragment_reply = 2131558481;

    public static final int fragment_second_question = 2131558482;

    public static final int fragment_third_question = 2131558483;

    public static final int fragment_topic_detail = 2131558484;

    public static final int fragment_webview = 2131558485;

    public static final int item_answer_comment = 2131558486;

    public static final int item_categories = 2131558487;

    public static final int item_comments_filter = 2131558488;

    public static final int item_itinerary = 2131558489;

    public static final int item_know_more = 2131558490;

    public static final int item_level = 2131558491;

    public static final int item_level_item = 2131558492;

    public static final int item_topic = 2131558493;

    public static final int view_subscription_price = 2131558578;

    public static final int write_comment = 2131558579;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_menu = 2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static final int for_me_category_icon = 2131689472;

    public static final int freemium_image = 2131689473;

    public static final int ic_launcher = 2131689474;

    public static final int ic_launcher_foreground = 2131689475;

    public static final int ic_launcher_round = 2131689476;

    public static final int logo = 2131689477;

    public static final int logo_pm = 2131689478;

    public static final int profile_not_registered_image = 2131689479;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_customization = 2131755008;

    public static final int nav_home = 2131755009;

    public static final int nav_login = 2131755010;

    public static final int nav_onboarding = 2131755011;

    private navigation() {}
  }

  public static final class string {
    public static final int accept = 2131951643;

    public static final int activate = 2131951644;

    public static final int add_comment = 2131951645;

    public static final int annual = 2131951647;

    public static final int annual_price = 2131951648;

    public static final int answer = 2131951649;

    public static final int app_name = 2131951650;

    public static final int article = 2131951652;

    public static final int avatar_selection_desccription = 2131951653;

    public static final int avatar_selection_title = 2131951654;

    public static final int back = 2131951655;

    public static final int back_to_topic = 2131951656;

    public static final int blocked_account = 2131951657;

    public static final int blocked_user_text = 2131951658;

    public static final int call_expert = 2131951661;

    public static final int call_expert_info = 2131951662;

    public static final int capsules_description = 2131951663;

    public static final int capules_title = 2131951664;

    public static final int capusle = 2131951665;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951671;

    public static final int community_manager = 2131951690;

    public static final int contact_support = 2131951691;

    public static final int continue_text = 2131951692;

    public static final int conversation = 2131951693;

    public static final int conversation_description = 2131951694;

    public static final int custom_answers = 2131951695;

    public static final int custom_description = 2131951696;

    public static final int deactivate = 2131951697;

    public static final int default_web_client_id = 2131951698;

    public static final int delete_account = 2131951699;

    public static final int discover = 2131951700;

    public static final int discrete = 2131951701;

    public static final int discrete_description = 2131951702;

    public static final int exclusive_content = 2131951704;

    public static final int exerciese_es = 2131951705;

    public static final int exercise = 2131951706;

    public static final int expert_advice = 2131951760;

    public static final int expert_advices_description = 2131951761;

    public static final int expert_advices_title = 2131951762;

    public static final int expert_description = 2131951763;

    public static final int expert_label = 2131951764;

    public static final int explicit = 2131951765;

    public static final int explicit_description = 2131951766;

    public static final int first_answer_first_option = 2131951771;

    public static final int first_answer_second_option = 2131951772;

    public static final int first_answer_third_option = 2131951773;

    public static final int first_question = 2131951774;

    public static final int fisrt_adventage_description = 2131951775;

    public static final int free_fourteen_days = 2131951776;

    public static final int free_seven_days = 2131951777;

    public static final int freemium_itinerary_adventage_description = 2131951778;

    public static final int freemium_itinerary_adventage_title = 2131951779;

    public static final int freemium_itinerary_description = 2131951780;

    public static final int freemium_itinerary_subtitle = 2131951781;

    public static final int gcm_defaultSenderId = 2131951782;

    public static final int google_api_key = 2131951783;

    public static final int google_app_id = 2131951784;

    public static final int google_crash_reporting_api_key = 2131951785;

    public static final int google_storage_bucket = 2131951786;

    public static final int info = 2131951789;

    public static final int itinerary_creator = 2131951791;

    public static final int know_more = 2131951792;

    public static final int login_button_text = 2131951794;

    public static final int login_description_text = 2131951795;

    public static final int login_header_text = 2131951796;

    public static final int logout = 2131951797;

    public static final int manage_notifications = 2131951813;

    public static final int moderator = 2131951834;

    public static final int moderator_description = 2131951835;

    public static final int monthly = 2131951836;

    public static final int monthly_price = 2131951837;

    public static final int more_adventages_title = 2131951838;

    public static final int next = 2131951877;

    public static final int no_notifications = 2131951878;

    public static final int not_registered_profile_contact_title = 2131951879;

    public static final int not_registered_profile_description = 2131951880;

    public static final int not_registered_profile_notifications_title = 2131951881;

    public static final int not_registered_profile_politics = 2131951882;

    public static final int not_registered_profile_terms = 2131951883;

    public static final int not_registered_profile_title = 2131951884;

    public static final int not_registered_profile_version = 2131951885;

    public static final int notifcations_discretes_text = 2131951886;

    public static final int notifcations_explicit_text = 2131951887;

    public static final int notifications = 2131951888;

    public static final int notifications_description = 2131951889;

    public static final int notifications_discretes_title = 2131951890;

    public static final int notifications_explicit_title = 2131951891;

    public static final int notifications_text = 2131951892;

    public static final int omit = 2131951893;

    public static final int poll = 2131951899;

    public static final int profile = 2131951900;

    public static final int project_id = 2131951901;

    public static final int question = 2131951902;

    public static final int registered_profile_subscription_title = 2131951903;

    public static final int replies = 2131951904;

    public static final int response_label = 2131951905;

    public static final int response_title = 2131951906;

    public static final int save = 2131951907;

    public static final int second_adventage_description = 2131951909;

    public static final int second_adventage_title = 2131951910;

    public static final int second_answer_first_option = 2131951911;

    public static final int second_answer_second_option = 2131951912;

    public static final int second_answer_third_option = 2131951913;

    public static final int second_question = 2131951914;

    public static final int see_all_responses = 2131951915;

    public static final int see_complete_advice = 2131951916;

    public static final int see_content = 2131951917;

    public static final int see_expet_answer = 2131951918;

    public static final int sexologist = 2131951919;

    public static final int skip = 2131951920;

    public static final int splash_text = 2131951921;

    public static final int store_valorations = 2131951923;

    public static final int third_answer_first_option = 2131951924;

    public static final int third_answer_second_option = 2131951925;

    public static final int third_answer_third_option = 2131951926;

    public static final int third_question = 2131951927;

    public static final int today_topic = 2131951928;

    public static final int topic = 2131951929;

    public static final int unblock_user = 2131951930;

    public static final int unlock_content = 2131951931;

    public static final int video = 2131951932;

    public static final int write_comment = 2131951933;

    private string() {}
  }

  public static final class style {
    public static final int BottomNavigationView = 2132017428;

    public static final int BottomNavigationView_Active = 2132017429;

    public static final int ColorSwitchStyle = 2132017433;

    public static final int CustomCardViewStyle = 2132017434;

    public static final int ShapeAppearanceOverlay_card_custom_corners = 2132017568;

    public static final int Theme_App_Starting = 2132017705;

    public static final int Theme_Sandia = 2132017807;

    private style() {}
  }
}
