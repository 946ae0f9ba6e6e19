package com.dalrevex.game;

/**
 * String resource ids. The mbridge_ run is gapless from 2131886389 to 2131886406.
 */
public final class R$string {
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
    public static final int titleText = 2131886483;
    public static final int messageText = 2131886484;
    public static final int confirmText = 2131886485;
    /**
     * cancelText 2131886492 comes seven after confirmText 2131886485. titleText, messageText and
     * confirmText are adjacent, as are cancelText and hintText.
     */
    public static final int cancelText = 2131886492;
    public static final int hintText = 2131886493;

    private R$string() {
    }
}
