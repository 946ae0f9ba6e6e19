package com.teltano.sugar;

public final class R {
  /**
   * Holds drawable resource IDs as static final int fields with literal initializers. That makes
   * each one a compile-time constant, which javac copies into every class that reads it. Editing a
   * number here changes nothing in classes already compiled against the old value until they are
   * rebuilt. Names run in alphabetical order and values rise by exactly one per line. There are 135
   * entries, from 2131231165 at the first to 2131231299 at the last, with no gaps or repeats.
   * Keeping the values unique keeps each name distinct from every other.
   */
  public static final class drawable {
    /**
     * This is the lowest value in the class. Every entry equals it plus the entry's zero-based
     * position. For example, the third entry, mbridge_cm_alertview_bg, is 2131231165 + 2 =
     * 2131231167. Adding or removing a line without renumbering the ones after it breaks this
     * one-step pattern.
     */
    public static final int mbridge_banner_close = 2131231165;
    public static final int mbridge_bottom_media_control = 2131231166;
    public static final int mbridge_cm_alertview_bg = 2131231167;
    public static final int mbridge_cm_alertview_cancel_bg = 2131231168;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231169;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231170;
    public static final int mbridge_cm_alertview_confirm_bg = 2131231171;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231172;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231173;
    public static final int mbridge_cm_backward = 2131231174;
    public static final int mbridge_cm_backward_disabled = 2131231175;
    public static final int mbridge_cm_backward_nor = 2131231176;
    public static final int mbridge_cm_backward_selected = 2131231177;
    public static final int mbridge_cm_btn_shake = 2131231178;
    public static final int mbridge_cm_circle_50black = 2131231179;
    public static final int mbridge_cm_end_animation = 2131231180;
    public static final int mbridge_cm_exits = 2131231181;
    public static final int mbridge_cm_exits_nor = 2131231182;
    public static final int mbridge_cm_exits_selected = 2131231183;
    public static final int mbridge_cm_feedback_btn_bg = 2131231184;
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231185;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231186;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231187;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231188;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231189;
    public static final int mbridge_cm_forward = 2131231190;
    public static final int mbridge_cm_forward_disabled = 2131231191;
    public static final int mbridge_cm_forward_nor = 2131231192;
    public static final int mbridge_cm_forward_selected = 2131231193;
    public static final int mbridge_cm_head = 2131231194;
    public static final int mbridge_cm_highlight = 2131231195;
    public static final int mbridge_cm_progress = 2131231196;
    public static final int mbridge_cm_progress_drawable = 2131231197;
    public static final int mbridge_cm_progress_icon = 2131231198;
    public static final int mbridge_cm_refresh = 2131231199;
    public static final int mbridge_cm_refresh_nor = 2131231200;
    public static final int mbridge_cm_refresh_selected = 2131231201;
    public static final int mbridge_cm_tail = 2131231202;
    public static final int mbridge_demo_star_nor = 2131231203;
    public static final int mbridge_demo_star_sel = 2131231204;
    public static final int mbridge_download_message_dialog_star_sel = 2131231205;
    public static final int mbridge_download_message_dilaog_star_nor = 2131231206;
    public static final int mbridge_finger_media_control = 2131231207;
    public static final int mbridge_icon_click_circle = 2131231208;
    public static final int mbridge_icon_click_hand = 2131231209;
    public static final int mbridge_icon_play_bg = 2131231210;
    public static final int mbridge_interstitial_close = 2131231211;
    public static final int mbridge_interstitial_over = 2131231212;
    public static final int mbridge_native_bg_loading_camera = 2131231213;
    public static final int mbridge_nativex_close = 2131231214;
    public static final int mbridge_nativex_cta_land_nor = 2131231215;
    public static final int mbridge_nativex_cta_land_pre = 2131231216;
    public static final int mbridge_nativex_cta_por_nor = 2131231217;
    public static final int mbridge_nativex_cta_por_pre = 2131231218;
    public static final int mbridge_nativex_full_land_close = 2131231219;
    public static final int mbridge_nativex_full_protial_close = 2131231220;
    public static final int mbridge_nativex_fullview_background = 2131231221;
    public static final int mbridge_nativex_pause = 2131231222;
    public static final int mbridge_nativex_play = 2131231223;
    public static final int mbridge_nativex_play_bg = 2131231224;
    public static final int mbridge_nativex_play_progress = 2131231225;
    public static final int mbridge_nativex_sound1 = 2131231226;
    public static final int mbridge_nativex_sound2 = 2131231227;
    public static final int mbridge_nativex_sound3 = 2131231228;
    public static final int mbridge_nativex_sound4 = 2131231229;
    public static final int mbridge_nativex_sound5 = 2131231230;
    public static final int mbridge_nativex_sound6 = 2131231231;
    public static final int mbridge_nativex_sound7 = 2131231232;
    public static final int mbridge_nativex_sound8 = 2131231233;
    public static final int mbridge_nativex_sound_animation = 2131231234;
    public static final int mbridge_nativex_sound_bg = 2131231235;
    public static final int mbridge_nativex_sound_close = 2131231236;
    public static final int mbridge_nativex_sound_open = 2131231237;
    public static final int mbridge_order_layout_list_bg = 2131231238;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231239;
    public static final int mbridge_reward_close = 2131231240;
    public static final int mbridge_reward_close_ec = 2131231241;
    public static final int mbridge_reward_end_close_shape_oval = 2131231242;
    public static final int mbridge_reward_end_land_shape = 2131231243;
    public static final int mbridge_reward_end_pager_logo = 2131231244;
    public static final int mbridge_reward_end_shape_oval = 2131231245;
    public static final int mbridge_reward_flag_cn = 2131231246;
    public static final int mbridge_reward_flag_en = 2131231247;
    public static final int mbridge_reward_more_offer_default_bg = 2131231248;
    public static final int mbridge_reward_notice = 2131231249;
    public static final int mbridge_reward_popview_close = 2131231250;
    public static final int mbridge_reward_shape_choice = 2131231251;
    public static final int mbridge_reward_shape_choice_rl = 2131231252;
    public static final int mbridge_reward_shape_end_pager = 2131231253;
    public static final int mbridge_reward_shape_mf_selector = 2131231254;
    public static final int mbridge_reward_shape_mof_like_normal = 2131231255;
    public static final int mbridge_reward_shape_mof_like_pressed = 2131231256;
    public static final int mbridge_reward_shape_order = 2131231257;
    public static final int mbridge_reward_shape_order_history = 2131231258;
    public static final int mbridge_reward_shape_progress = 2131231259;
    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231260;
    public static final int mbridge_reward_sound_close = 2131231261;
    public static final int mbridge_reward_sound_open = 2131231262;
    public static final int mbridge_reward_two_title_arabia_land = 2131231263;
    public static final int mbridge_reward_two_title_arabia_por = 2131231264;
    public static final int mbridge_reward_two_title_en_land = 2131231265;
    public static final int mbridge_reward_two_title_en_por = 2131231266;
    public static final int mbridge_reward_two_title_france_land = 2131231267;
    public static final int mbridge_reward_two_title_france_por = 2131231268;
    public static final int mbridge_reward_two_title_germany_land = 2131231269;
    public static final int mbridge_reward_two_title_germany_por = 2131231270;
    public static final int mbridge_reward_two_title_japan_land = 2131231271;
    public static final int mbridge_reward_two_title_japan_por = 2131231272;
    public static final int mbridge_reward_two_title_korea_land = 2131231273;
    public static final int mbridge_reward_two_title_korea_por = 2131231274;
    public static final int mbridge_reward_two_title_russian_land = 2131231275;
    public static final int mbridge_reward_two_title_russian_por = 2131231276;
    public static final int mbridge_reward_two_title_zh = 2131231277;
    public static final int mbridge_reward_two_title_zh_trad = 2131231278;
    public static final int mbridge_reward_user = 2131231279;
    public static final int mbridge_reward_vast_end_close = 2131231280;
    public static final int mbridge_reward_vast_end_ok = 2131231281;
    public static final int mbridge_reward_video_icon = 2131231282;
    public static final int mbridge_reward_video_progress_bg = 2131231283;
    public static final int mbridge_reward_video_progressbar_bg = 2131231284;
    public static final int mbridge_reward_video_time_count_num_bg = 2131231285;
    public static final int mbridge_shape_btn = 2131231286;
    public static final int mbridge_shape_line = 2131231287;
    public static final int mbridge_shape_splash_corners_14 = 2131231288;
    public static final int mbridge_slide_hand = 2131231289;
    public static final int mbridge_slide_rightarrow = 2131231290;
    public static final int mbridge_splash_adchoice = 2131231291;
    public static final int mbridge_splash_button_bg_gray = 2131231292;
    public static final int mbridge_splash_button_bg_gray_55 = 2131231293;
    public static final int mbridge_splash_button_bg_green = 2131231294;
    public static final int mbridge_splash_close_bg = 2131231295;
    public static final int mbridge_splash_notice = 2131231296;
    public static final int mbridge_video_common_full_star = 2131231297;
    public static final int mbridge_video_common_full_while_star = 2131231298;
    public static final int mbridge_video_common_half_star = 2131231299;

    /**
     * The constructor is private and empty, so the class can't be instantiated. Because the class is
     * also final, it can't be subclassed either, which leaves the static fields as its only use.
     */
    private drawable() {
    }
  }

  /**
   * This class mixes two kinds of field. The mbridge_ entries have literal initializers, so they are
   * compile-time constants that javac inlines into readers and that can appear as switch case
   * labels. firstId, secondId, thirdId and fourthId are blank finals set in the static block below,
   * so they are not constant variables. Readers load them at run time, the class is initialized on
   * first access to one of them, and they can't be used as case labels or inside other constant
   * expressions.
   */
  public static final class id {
    public static final int firstId;
    public static final int fourthId;
    /**
     * The mbridge_ values run consecutively in name order, one step per line, from 2131362345 to
     * 2131362500. That gives 155 + 1 = 156 entries with no gaps or repeats.
     */
    public static final int mbridge_animation_click_view = 2131362345;
    public static final int mbridge_bottom_finger_bg = 2131362346;
    public static final int mbridge_bottom_icon_iv = 2131362347;
    public static final int mbridge_bottom_item_rl = 2131362348;
    public static final int mbridge_bottom_iv = 2131362349;
    public static final int mbridge_bottom_play_bg = 2131362350;
    public static final int mbridge_bottom_ration = 2131362351;
    public static final int mbridge_bottom_title_tv = 2131362352;
    public static final int mbridge_bt_container = 2131362353;
    public static final int mbridge_bt_container_root = 2131362354;
    public static final int mbridge_center_view = 2131362355;
    public static final int mbridge_choice_frl = 2131362356;
    public static final int mbridge_choice_one_countdown_tv = 2131362357;
    public static final int mbridge_cta_layout = 2131362358;
    public static final int mbridge_ec_layout_center = 2131362359;
    public static final int mbridge_ec_layout_top = 2131362360;
    public static final int mbridge_full_animation_content = 2131362361;
    public static final int mbridge_full_animation_player = 2131362362;
    public static final int mbridge_full_iv_close = 2131362363;
    public static final int mbridge_full_pb_loading = 2131362364;
    public static final int mbridge_full_player_parent = 2131362365;
    public static final int mbridge_full_rl_close = 2131362366;
    public static final int mbridge_full_rl_playcontainer = 2131362367;
    public static final int mbridge_full_tv_display_content = 2131362368;
    public static final int mbridge_full_tv_display_description = 2131362369;
    public static final int mbridge_full_tv_display_icon = 2131362370;
    public static final int mbridge_full_tv_display_title = 2131362371;
    public static final int mbridge_full_tv_feeds_star = 2131362372;
    public static final int mbridge_full_tv_install = 2131362373;
    public static final int mbridge_interstitial_iv_close = 2131362374;
    public static final int mbridge_interstitial_pb = 2131362375;
    public static final int mbridge_interstitial_wv = 2131362376;
    public static final int mbridge_iv_adbanner = 2131362377;
    public static final int mbridge_iv_adbanner_bg = 2131362378;
    public static final int mbridge_iv_appicon = 2131362379;
    public static final int mbridge_iv_close = 2131362380;
    public static final int mbridge_iv_flag = 2131362381;
    public static final int mbridge_iv_icon = 2131362382;
    public static final int mbridge_iv_iconbg = 2131362383;
    public static final int mbridge_iv_link = 2131362384;
    public static final int mbridge_iv_logo = 2131362385;
    public static final int mbridge_iv_pause = 2131362386;
    public static final int mbridge_iv_play = 2131362387;
    public static final int mbridge_iv_playend_pic = 2131362388;
    public static final int mbridge_iv_sound = 2131362389;
    public static final int mbridge_iv_sound_animation = 2131362390;
    public static final int mbridge_iv_vastclose = 2131362391;
    public static final int mbridge_iv_vastok = 2131362392;
    public static final int mbridge_layout_bottomLayout = 2131362393;
    public static final int mbridge_ll_loading = 2131362394;
    public static final int mbridge_ll_playerview_container = 2131362395;
    public static final int mbridge_lv_desc_tv = 2131362396;
    public static final int mbridge_lv_icon_iv = 2131362397;
    public static final int mbridge_lv_item_rl = 2131362398;
    public static final int mbridge_lv_iv = 2131362399;
    public static final int mbridge_lv_iv_bg = 2131362400;
    public static final int mbridge_lv_iv_burl = 2131362401;
    public static final int mbridge_lv_iv_cover = 2131362402;
    public static final int mbridge_lv_sv_starlevel = 2131362403;
    public static final int mbridge_lv_title_tv = 2131362404;
    public static final int mbridge_lv_tv_install = 2131362405;
    public static final int mbridge_more_offer_ll_item = 2131362406;
    public static final int mbridge_moreoffer_hls = 2131362407;
    public static final int mbridge_my_big_img = 2131362408;
    public static final int mbridge_native_ec_controller = 2131362409;
    public static final int mbridge_native_ec_layer_layout = 2131362410;
    public static final int mbridge_native_ec_layout = 2131362411;
    public static final int mbridge_native_endcard_feed_btn = 2131362412;
    public static final int mbridge_native_order_camp_controller = 2131362413;
    public static final int mbridge_native_order_camp_feed_btn = 2131362414;
    public static final int mbridge_native_pb = 2131362415;
    public static final int mbridge_native_rl_root = 2131362416;
    public static final int mbridge_nativex_webview_layout = 2131362417;
    public static final int mbridge_nativex_webview_layout_webview = 2131362418;
    public static final int mbridge_order_view_h_lv = 2131362419;
    public static final int mbridge_order_view_iv_close = 2131362420;
    public static final int mbridge_order_view_lv = 2131362421;
    public static final int mbridge_order_viewed_tv = 2131362422;
    public static final int mbridge_playercommon_ll_loading = 2131362423;
    public static final int mbridge_playercommon_ll_sur_container = 2131362424;
    public static final int mbridge_playercommon_rl_root = 2131362425;
    public static final int mbridge_progress = 2131362426;
    public static final int mbridge_progressBar = 2131362427;
    public static final int mbridge_progressBar1 = 2131362428;
    public static final int mbridge_reward_bottom_widget = 2131362429;
    public static final int mbridge_reward_choice_one_like_iv = 2131362430;
    public static final int mbridge_reward_click_tv = 2131362431;
    public static final int mbridge_reward_cta_layout = 2131362432;
    public static final int mbridge_reward_desc_tv = 2131362433;
    public static final int mbridge_reward_end_card_item_iv = 2131362434;
    public static final int mbridge_reward_end_card_item_title_tv = 2131362435;
    public static final int mbridge_reward_end_card_like_tv = 2131362436;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131362437;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131362438;
    public static final int mbridge_reward_icon_riv = 2131362439;
    public static final int mbridge_reward_logo_iv = 2131362440;
    public static final int mbridge_reward_popview = 2131362441;
    public static final int mbridge_reward_root_container = 2131362442;
    public static final int mbridge_reward_segment_progressbar = 2131362443;
    public static final int mbridge_reward_stars_mllv = 2131362444;
    public static final int mbridge_reward_title_tv = 2131362445;
    public static final int mbridge_rl_content = 2131362446;
    public static final int mbridge_rl_mediaview_root = 2131362447;
    public static final int mbridge_rl_playing_close = 2131362448;
    public static final int mbridge_sound_switch = 2131362449;
    public static final int mbridge_sv_starlevel = 2131362450;
    public static final int mbridge_tag_icon = 2131362451;
    public static final int mbridge_tag_title = 2131362452;
    public static final int mbridge_temp_container = 2131362453;
    public static final int mbridge_textView = 2131362454;
    public static final int mbridge_text_layout = 2131362455;
    public static final int mbridge_textureview = 2131362456;
    public static final int mbridge_title_layout = 2131362457;
    public static final int mbridge_top_control = 2131362458;
    public static final int mbridge_top_finger_bg = 2131362459;
    public static final int mbridge_top_icon_iv = 2131362460;
    public static final int mbridge_top_item_rl = 2131362461;
    public static final int mbridge_top_iv = 2131362462;
    public static final int mbridge_top_play_bg = 2131362463;
    public static final int mbridge_top_ration = 2131362464;
    public static final int mbridge_top_title_tv = 2131362465;
    public static final int mbridge_tv_appdesc = 2131362466;
    public static final int mbridge_tv_apptitle = 2131362467;
    public static final int mbridge_tv_count = 2131362468;
    public static final int mbridge_tv_cta = 2131362469;
    public static final int mbridge_tv_desc = 2131362470;
    public static final int mbridge_tv_install = 2131362471;
    public static final int mbridge_tv_number = 2131362472;
    public static final int mbridge_tv_number_layout = 2131362473;
    public static final int mbridge_tv_reward_status = 2131362474;
    public static final int mbridge_tv_title = 2131362475;
    public static final int mbridge_tv_vasttag = 2131362476;
    public static final int mbridge_tv_vasttitle = 2131362477;
    public static final int mbridge_vec_btn = 2131362478;
    public static final int mbridge_vec_iv_close = 2131362479;
    public static final int mbridge_vec_iv_icon = 2131362480;
    public static final int mbridge_vec_tv_desc = 2131362481;
    public static final int mbridge_vec_tv_title = 2131362482;
    public static final int mbridge_vfpv = 2131362483;
    public static final int mbridge_vfpv_fl = 2131362484;
    public static final int mbridge_video_common_alertview_cancel_button = 2131362485;
    public static final int mbridge_video_common_alertview_confirm_button = 2131362486;
    public static final int mbridge_video_common_alertview_contentview = 2131362487;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362488;
    public static final int mbridge_video_common_alertview_line = 2131362489;
    public static final int mbridge_video_common_alertview_titleview = 2131362490;
    public static final int mbridge_video_progress_bar = 2131362491;
    public static final int mbridge_video_templete_container = 2131362492;
    public static final int mbridge_video_templete_progressbar = 2131362493;
    public static final int mbridge_video_templete_videoview = 2131362494;
    public static final int mbridge_video_templete_webview_parent = 2131362495;
    public static final int mbridge_videoview_bg = 2131362496;
    public static final int mbridge_view_cover = 2131362497;
    public static final int mbridge_viewgroup_ctaroot = 2131362498;
    public static final int mbridge_windwv_close = 2131362499;
    public static final int mbridge_windwv_content_rl = 2131362500;
    /**
     * These fields are declared after the mbridge_ entries but get their values only in the static
     * block. No initializer reads them, so moving the declarations doesn't change any value.
     */
    public static final int secondId;
    public static final int thirdId;

    static {
      // Each blank final must be assigned exactly once in this block; leaving one unassigned or
      // assigning it twice fails to compile. firstId (2131361978), secondId (2131362052) and thirdId
      // (2131362204) all lie below the mbridge_ range, which starts at 2131362345. fourthId
      // (2131362751) lies above its end at 2131362500, so none of the four collides with an mbridge_
      // value. The four also rise in declaration order.
      firstId = 2131361978;
      secondId = 2131362052;
      thirdId = 2131362204;
      fourthId = 2131362751;
    }

    /**
     * The constructor is private, so the class can't be instantiated, and final prevents
     * subclassing; only the static fields are usable.
     */
    private id() {
    }
  }

  /**
   * defaultString is set in the static block, so unlike the mbridge_ literals it is read at run time
   * rather than inlined, and it can't be a case label.
   */
  public static final class string {
    public static final int defaultString;
    public static final int mbridge_cm_feedback_btn_text = 2131886389;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886390;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886391;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131886392;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131886393;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886394;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131886395;
    public static final int mbridge_cm_feedback_dialog_title = 2131886396;
    public static final int mbridge_reward_appdesc = 2131886397;
    public static final int mbridge_reward_apptitle = 2131886398;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886399;
    public static final int mbridge_reward_endcard_ad = 2131886400;
    public static final int mbridge_reward_endcard_vast_notice = 2131886401;
    public static final int mbridge_reward_heat_count_unit = 2131886402;
    public static final int mbridge_reward_install = 2131886403;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886404;
    public static final int mbridge_reward_video_view_reward_time_left = 2131886405;
    public static final int mbridge_reward_viewed_text_str = 2131886406;

    static {
      // 2131886513 sits above the mbridge_ range, which ends at 2131886406, so it can't collide with
      // those entries.
      defaultString = 2131886513;
    }

    private string() {
    }
  }
}
