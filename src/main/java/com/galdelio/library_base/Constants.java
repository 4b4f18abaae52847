/*
 * Shared string keys, page paths, web addresses and one flag used across the app. Every field is
 * public static and none is final, so any code can reassign a value at runtime and all later
 * readers see the new one. Page paths come in two forms: paths starting with a slash that carry no
 * host, and full addresses with a scheme and host.
 */
package com.galdelio.library_base;

public class Constants {
    /**
     * Keys whose values name the password and SMS login modes.
     */
    public static String PASSWORD = "password";
    public static String SMS_lOGIN = "sms_login";
    public static String APP_CACAHE_DIRNAME = "macao/cache";

    /**
     * Not final, like the rest, so a value assigned elsewhere at runtime replaces this one for
     * every reader.
     */
    public static String HOST = "";
    public static String BASE = "";
    public static String PORT = "";

    /**
     * A relative page path with no host; it needs a host prefix to form a full address.
     */
    public static String TEACHER_WECHAT = "/openCourse.html";
    public static String WIFISTATUS = "wifiStatus";

    /**
     * Full web addresses, usable as they stand.
     */
    public static String MINI_URL = "https://www.app.example/wap//pages/home_page/index";
    public static String MINI_URL2 = "https://www.app.example/wap//home/pages/web_view_recommend/index";
    public static String MINI_URL4 = "https://www.app.example/wap//pages/home_page/index?fo_index=4";
    /**
     * In-app page paths. Most end in an open query parameter such as id=, userid=, showid= or
     * groupNo=, so a value appended directly completes them: shop followed by 42 gives a path
     * ending in type=shop&id=42.
     */
    public static String home = "/pages/home_page/index";
    public static String shop = "/home/pages/shops/index?type=shop&id=";
    public static String study = "/study/pages/videoCourse/index?type=study&id=";
    public static String collage = "/home/pages/group_court/index?type=collage&groupNo=";

    public static String commodity = "/home/pages/shop_details/index?type=commodity&id=";

    public static String helpCommodity = "/home/pages/enjoy_help/index?id=";
    public static String course_live = "/video/pages/live_broadcast/index?type=1&userid=";
    public static String daihuo_live = "/video/pages/live_broadcast/index?type=2&userid=";
    public static String live_contest = "/home/pages/live_activity/index?userid=";

    public static String team = "/pages/home_page/index?type=team&userid=";

    public static String personal = "/home/pages/my_homePage/index?type=personal&id=";

    public static String video = "/video/pages/video_information/index?type=video&id=";

    public static String smallshop = "/shop/pages/home_shop/index?id=";
    /**
     * Holds the same path as video, so both lead to the same page.
     */
    public static String shortVideo = "/video/pages/video_information/index?type=video&id=";
    public static String article = "/home/pages/graphic_information/index?type=article&id=";

    public static String FIRSTPUBLISH = "firstPublish";

    public static String live_share_for_circle = "https://www.app.example/live/video/pages/live_broadcast/index";

    public static String CANCEL_AFTER_VERIFCATION = "团购券核销";

    public static String GROUP_DETAIL = "/groupGoods.html";

    public static String PRODUCT_DETAIL = "/productDetails.html";

    public static String COURSE_DETAIL = "/shareCourse.html";

    /**
     * Ends in a question mark, so parameters are appended with no extra separator.
     */
    public static String SHARE_LOCAL_URL = "https://www.app.example/local/my/pages/my_local_detail/index?";
    public static String LOCAL_MINI = "/my/pages/my_local_detail/index?type=1&id=";

    public static String live_notice = "/my/pages/live_reservation/index?showid=";
    public static String reservation = "https://www.app.example/reservation";

    public static String quanyi = "https://h5.app.example/apply_form.html?token=";

    /**
     * Pages on one document host that differ only by the id query value.
     */
    public static String dailishang_privacy = "https://h5.app.example/document.html?id=9";
    public static String user_privacy = "https://h5.app.example/document.html?id=3";
    public static String user_schecma = "https://h5.app.example/document.html?id=4";
    public static String young_privacy = "https://h5.app.example/document.html?id=16";
    public static String ledou_privacy = "https://h5.app.example/document.html?id=5";
    public static String withdrawal_rules = "https://h5.app.example/document.html?id=10";
    public static String hezuo_privacy = "https://h5.app.example/document.html?id=17";
    /**
     * Unlike its neighbours it has no host, so it needs a prefix before it can be opened.
     */
    public static String leServiceContract = "/document.html?id=54";
    public static String fenxiao_privacy = "https://h5.app.example/document.html?id=20";
    public static String sdk_privacy = "https://h5.app.example/agreement.html";

    public static String SHARE_LOCAL_GROUP = "/shareLocalGroup.html";

    public static String COUPON_URL = "https://coupon.app.example";

    public static String COUPON_TEST_URL = "https://coupon-test.app.example";


    public static String FANSGROUPLEVEL = "fansGroupLevel";

    public static String GNOGCHUANG = "gongChuang";

    public static String FANS_GROUP_URL = "https://www.app.example/group/news/pages/group_fans_join/index";


    /**
     * A Boolean wrapper rather than a string, starting false and shared through the static field.
     */
    public static Boolean isYoungDialog = false;
    /**
     * More relative page paths with no host, like the ones above.
     */
    public static String Model_Generate_Write = "/modelGenerateWrite.html";
    public static String Wen_Shengwen = "/modelGenerate.html";
    public static String Born_figure_figure = "/modelGenerateImage.html";
    public static String bigTurntable="/activityTurntable.html";
    public static String watchRewards="/watchRewards.html";
    public static String danceRanking="/danceRanking.html";
    public static String uploading="/uploading.html";
    public static String grandCenter="/gradeCenter.html";
    public static String liveContest="/liveContest.html";
    public static String danceWinnersList="/danceWinnersList.html";
    /**
     * Plain words without a slash, so unlike their neighbours they are not page paths.
     */
    public static String FREE_COUPON="freeCoupon";
    public static String SHOP_COUPON = "shopCoupon";
    public static String liveRanking="/liveRanking.html";
    public static String moneyActivity="/money_activity.html";
    public static String danceSignUp="/danceSignUp.html";
    public static String liveAward="/liveAward.html";
    public static String createRewards="/createRewards.html";
    public static String createRewardsDes="/createRewardsDes.html";
    public static String LIVEROOMPWD="liveRoomPwd";
}
