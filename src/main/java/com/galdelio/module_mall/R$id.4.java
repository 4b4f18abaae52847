/*
 * Declares one int constant per view id name for the module's package, with no methods and no
 * other state. Other code reads the values as static fields. Each field is a static final int with
 * a constant initializer, so Java copies the number into every class that uses it when that class
 * is compiled. Changing a value here therefore only reaches callers that are compiled again. Names
 * appear in character order and the values rise strictly with them, so no two fields share a
 * value.
 */
package com.galdelio.module_mall;

/**
 * The class is final and declares no constructor, so Java gives it an implicit public no-argument
 * constructor, and it cannot be subclassed. Every member is static, so no instance is ever needed
 * to read a value.
 */
public final class R$id {
	/**
	 * This is the lowest value in the class. As a decimal int it prints as 2131365698: 0x7f0a0000
	 * is 2131361792, and 0x0f42 adds 3906. The leading byte is below 0x80, so every value here is
	 * a positive int and compares the same way signed or unsigned.
	 */
	public static final int srl_classics_progress=0x7f0a0f42;
	public static final int srl_classics_title=0x7f0a0f43;
	public static final int srl_classics_update=0x7f0a0f44;
	public static final int srl_tag=0x7f0a0f45;
	public static final int standard=0x7f0a0f46;
	public static final int star=0x7f0a0f47;
	public static final int start=0x7f0a0f48;
	public static final int startGroup=0x7f0a0f49;
	public static final int startHorizontal=0x7f0a0f4a;
	public static final int startLive=0x7f0a0f4b;
	public static final int startTime=0x7f0a0f4c;
	public static final int startTime2=0x7f0a0f4d;
	public static final int startToEnd=0x7f0a0f4e;
	public static final int startVertical=0x7f0a0f4f;
	public static final int start_c2c_chat_title=0x7f0a0f50;
	public static final int start_camera=0x7f0a0f51;
	public static final int start_play=0x7f0a0f52;
	/**
	 * The next field skips a value, going from 0x7f0a0f53 to 0x7f0a0f55, so no field here holds
	 * 0x7f0a0f54. Code must not derive one id from another by adding an offset.
	 */
	public static final int starting=0x7f0a0f53;
	public static final int state_aspect_ratio=0x7f0a0f55;
	public static final int state_rotate=0x7f0a0f56;
	public static final int state_scale=0x7f0a0f57;
	public static final int staticLayout=0x7f0a0f58;
	public static final int staticPostLayout=0x7f0a0f59;
	/**
	 * This field and the three after it run 0x7f0a0f5a, 0x7f0a0f5b, 0x7f0a0f5c and 0x7f0a0f5d, in
	 * step with the digit suffixes. That match comes only from character order, not from any rule
	 * tying a suffix to a value.
	 */
	public static final int status=0x7f0a0f5a;
	public static final int status0=0x7f0a0f5b;
	public static final int status1=0x7f0a0f5c;
	public static final int status2=0x7f0a0f5d;
	/**
	 * An uppercase letter sorts below '_', so status2, statusBarView, statusCover and statusHint
	 * all come before status_1_hint. That is why the next values jump from 0x7f0a0f60 to
	 * 0x7f0a0f63.
	 */
	public static final int statusBarView=0x7f0a0f5e;
	public static final int statusCover=0x7f0a0f5f;
	public static final int statusHint=0x7f0a0f60;
	/**
	 * Each of the status_N_ names is its own constant with no numeric link between them.
	 * status_3_hint has no matching status_3_like, so code that builds a name from a loop index
	 * cannot assume every pair exists.
	 */
	public static final int status_1_hint=0x7f0a0f63;
	public static final int status_1_like=0x7f0a0f64;
	public static final int status_2_hint=0x7f0a0f65;
	public static final int status_2_like=0x7f0a0f66;
	public static final int status_3_hint=0x7f0a0f67;
	public static final int status_bar_latest_event_content=0x7f0a0f68;
	public static final int status_btn=0x7f0a0f69;
	public static final int status_text=0x7f0a0f6a;
	public static final int stop=0x7f0a0f6b;
	public static final int stop_camera=0x7f0a0f6c;
	public static final int stop_fullscreen=0x7f0a0f6d;
	/**
	 * stopbtn sorts after stop_fullscreen because 'b' is greater than '_'. Its value, 0x7f0a0f6e,
	 * is likewise greater than 0x7f0a0f6d.
	 */
	public static final int stopbtn=0x7f0a0f6e;
	/**
	 * The values jump from 0x7f0a0f6e to 0x7f0a0f70 here. A lookup keyed by value finds nothing at
	 * 0x7f0a0f6f.
	 */
	public static final int store=0x7f0a0f70;
	public static final int storeName=0x7f0a0f71;
	public static final int storeSales=0x7f0a0f72;
	/**
	 * str is a prefix of street, and a shorter prefix sorts first, so it gets the smaller value:
	 * 0x7f0a0f73 against 0x7f0a0f74.
	 */
	public static final int str=0x7f0a0f73;
	public static final int street=0x7f0a0f74;
	public static final int street_tv=0x7f0a0f75;
	public static final int stretch=0x7f0a0f76;
	/**
	 * These five names are used exactly as written. Their values run from 0x7f0a0f79 to
	 * 0x7f0a0f7d, just below studyTour at 0x7f0a0f7e, because 't' sorts before 'y'.
	 */
	public static final int studty=0x7f0a0f79;
	public static final int studty1=0x7f0a0f7a;
	public static final int studty2=0x7f0a0f7b;
	public static final int studty3=0x7f0a0f7c;
	public static final int studty4=0x7f0a0f7d;
	public static final int studyTour=0x7f0a0f7e;
	public static final int studyview=0x7f0a0f7f;
	public static final int style_name=0x7f0a0f80;
	public static final int subTitle=0x7f0a0f81;
	public static final int submenuarrow=0x7f0a0f82;
	public static final int submit=0x7f0a0f83;
	public static final int submitApplication=0x7f0a0f84;
	public static final int submitTime=0x7f0a0f85;
	public static final int submitWorkOrder=0x7f0a0f86;
	public static final int submit_area=0x7f0a0f87;
	public static final int submit_data=0x7f0a0f88;
	public static final int successButton=0x7f0a0f89;
	/**
	 * The value skips 0x7f0a0f8a after successButton. Only the fields declared here are valid
	 * constants of this class.
	 */
	public static final int support_container=0x7f0a0f8b;
	public static final int sure=0x7f0a0f8c;
	public static final int sure_action=0x7f0a0f8d;
	public static final int sure_exchange=0x7f0a0f8e;
	public static final int sure_pwd=0x7f0a0f8f;
	public static final int sure_send=0x7f0a0f90;
	public static final int sure_submit=0x7f0a0f91;
	public static final int sure_submit_text=0x7f0a0f92;
	public static final int sure_tv=0x7f0a0f93;
	public static final int surface_view=0x7f0a0f94;
	public static final int svText=0x7f0a0f95;
	public static final int svgaImage=0x7f0a0f96;
	public static final int swipe=0x7f0a0f97;
	public static final int swipe_content=0x7f0a0f98;
	public static final int swipe_left=0x7f0a0f99;
	public static final int swipe_menu_recycler_view=0x7f0a0f9a;
	public static final int swipe_refresh_layout=0x7f0a0f9b;
	public static final int swipe_right=0x7f0a0f9c;
	/**
	 * The values jump from 0x7f0a0f9c to 0x7f0a0fa0. A range check such as swipe_left <= id && id
	 * <= swipe_right stays correct, but code that counts members from the difference of two values
	 * would overcount.
	 */
	public static final int switch_camera=0x7f0a0fa0;
	public static final int switch_hide_btn=0x7f0a0fa1;
	public static final int synopsis=0x7f0a0fa3;
	public static final int sys_time=0x7f0a0fa4;
	public static final int tabLayout=0x7f0a0fa5;
	public static final int tabLinLayout=0x7f0a0fa6;
	public static final int tabMode=0x7f0a0fa7;
	public static final int tabName=0x7f0a0fa8;
	public static final int tab_title=0x7f0a0fa9;
	public static final int tabview=0x7f0a0faa;
	/**
	 * Because these are constant variables, they can be used directly as case labels in a switch
	 * on an int. Two labels can never clash, since every field has a distinct value.
	 */
	public static final int tag=0x7f0a0fab;
	public static final int tag_accessibility_actions=0x7f0a0fad;
	public static final int tag_accessibility_clickable_spans=0x7f0a0fae;
	public static final int tag_accessibility_heading=0x7f0a0faf;
	public static final int tag_accessibility_pane_title=0x7f0a0fb0;
	public static final int tag_img=0x7f0a0fb1;
	public static final int tag_layout_helper_bg=0x7f0a0fb2;
	public static final int tag_on_apply_window_listener=0x7f0a0fb3;
	public static final int tag_on_receive_content_listener=0x7f0a0fb4;
	public static final int tag_on_receive_content_mime_types=0x7f0a0fb5;
	public static final int tag_screen_reader_focusable=0x7f0a0fb7;
	/**
	 * The value jumps by nine here, from 0x7f0a0fb7 to 0x7f0a0fc0. Neighbouring names are not a
	 * reliable guide to how far apart their values are.
	 */
	public static final int tag_state_description=0x7f0a0fc0;
	public static final int tag_transition_group=0x7f0a0fc1;
	public static final int tag_unhandled_key_event_manager=0x7f0a0fc2;
	public static final int tag_unhandled_key_listeners=0x7f0a0fc3;
	public static final int tag_window_insets_animation_callback=0x7f0a0fc4;
	public static final int target=0x7f0a0fc5;
	public static final int task_count_down_text=0x7f0a0fc6;
	public static final int tc_record_bgm_pannel=0x7f0a0fc8;
	public static final int teacherName=0x7f0a0fc9;
	public static final int teacherNameStr=0x7f0a0fca;
	public static final int team=0x7f0a0fcb;
	public static final int team2=0x7f0a0fcc;
	public static final int team3=0x7f0a0fcd;
	/**
	 * tel_bottom starts at 0x7f0a0fd2 after team3 at 0x7f0a0fcd, so the four values in between
	 * belong to no field here.
	 */
	public static final int tel_bottom=0x7f0a0fd2;
	public static final int tel_check_style=0x7f0a0fd3;
	public static final int tel_close=0x7f0a0fd4;
	public static final int tel_edit=0x7f0a0fd5;
	public static final int tel_for_save=0x7f0a0fd6;
	public static final int tel_four=0x7f0a0fd7;
	public static final int tel_history_tv=0x7f0a0fd8;
	public static final int tel_one=0x7f0a0fd9;
	public static final int tel_refresh=0x7f0a0fda;
	public static final int tel_set=0x7f0a0fdb;
	public static final int tel_stop=0x7f0a0fdc;
	public static final int tel_three=0x7f0a0fdd;
	public static final int tel_two=0x7f0a0fde;
	public static final int tel_xuanzhuan=0x7f0a0fdf;
	/**
	 * tele_set sorts after tel_xuanzhuan because '_' (0x5f) is below 'e' (0x65). tellab follows
	 * because the fourth character 'e' is below 'l'.
	 */
	public static final int tele_set=0x7f0a0fe0;
	public static final int tellab=0x7f0a0fe1;
	public static final int test=0x7f0a0fe2;
	public static final int test_checkbox_android_button_tint=0x7f0a0fe3;
	public static final int test_checkbox_app_button_tint=0x7f0a0fe4;
	public static final int test_custom_message_content=0x7f0a0fe5;
	public static final int test_custom_message_replish=0x7f0a0fe6;
	public static final int test_custom_message_tv=0x7f0a0fe7;
	public static final int test_radiobutton_android_button_tint=0x7f0a0fe8;
	public static final int test_radiobutton_app_button_tint=0x7f0a0fe9;
	public static final int test_send_message_btn1=0x7f0a0fea;
	public static final int test_send_message_btn2=0x7f0a0feb;
	public static final int testfg=0x7f0a0fec;
	public static final int testfg1=0x7f0a0fed;
	public static final int text=0x7f0a0fee;
	public static final int text1=0x7f0a0fef;
	public static final int text2=0x7f0a0ff0;
	public static final int text3=0x7f0a0ff1;
	public static final int text4=0x7f0a0ff2;
	public static final int textBtn=0x7f0a0ff3;
	public static final int textSpacerNoButtons=0x7f0a0ff5;
	public static final int textSpacerNoTitle=0x7f0a0ff6;
	/**
	 * Ordering is by character, not by number, so textView10 (0x7f0a0ffa) and textView16
	 * (0x7f0a0ffd) both come before textView2 (0x7f0a0ffe). A trailing number in a name does not
	 * predict how its value compares with others.
	 */
	public static final int textView=0x7f0a0ff9;
	public static final int textView10=0x7f0a0ffa;
	public static final int textView12=0x7f0a0ffb;
	public static final int textView15=0x7f0a0ffc;
	public static final int textView16=0x7f0a0ffd;
	public static final int textView2=0x7f0a0ffe;
	public static final int textView3=0x7f0a0fff;
	/**
	 * textView3 is 0x7f0a0fff and textView4 is 0x7f0a1000. These are consecutive integers, 4095
	 * and 4096 above 0x7f0a0000, even though one more hex digit changes.
	 */
	public static final int textView4=0x7f0a1000;
	public static final int textView5=0x7f0a1001;
	public static final int textView6=0x7f0a1002;
	public static final int textView7=0x7f0a1003;
	public static final int textView8=0x7f0a1004;
	public static final int textView9=0x7f0a1005;
	/**
	 * textView_bgm_volume sorts after textView9 because '_' is greater than '9'. It sorts before
	 * text_four because 'V' (0x56) is below '_' (0x5f).
	 */
	public static final int textView_bgm_volume=0x7f0a1006;
	public static final int text_four=0x7f0a1007;
	public static final int text_input_end_icon=0x7f0a1008;
	public static final int text_input_error_icon=0x7f0a1009;
	public static final int text_input_start_icon=0x7f0a100a;
	public static final int text_one=0x7f0a100b;
	public static final int text_three=0x7f0a100c;
	public static final int text_two=0x7f0a100d;
	public static final int text_view_five=0x7f0a100e;
	public static final int text_view_four=0x7f0a100f;
	public static final int text_view_one=0x7f0a1010;
	public static final int text_view_rotate=0x7f0a1011;
	public static final int text_view_scale=0x7f0a1012;
	public static final int text_view_three=0x7f0a1013;
	public static final int text_view_two=0x7f0a1014;
	/**
	 * textinput_ names come after text_view_two because '_' sorts below 'i'. textunit then follows
	 * at 0x7f0a101b because 'i' is below 'u'.
	 */
	public static final int textinput_counter=0x7f0a1015;
	public static final int textinput_error=0x7f0a1016;
	public static final int textinput_helper_text=0x7f0a1017;
	public static final int textinput_placeholder=0x7f0a1018;
	public static final int textinput_prefix_text=0x7f0a1019;
	public static final int textinput_suffix_text=0x7f0a101a;
	public static final int textunit=0x7f0a101b;
	public static final int texture_preview=0x7f0a101c;
	public static final int texture_view=0x7f0a101d;
	/**
	 * textview3, with a lowercase v, is a different constant from textView3 above: 0x7f0a101e
	 * against 0x7f0a0fff. Java field names are case-sensitive, so referencing the wrong one
	 * compiles without error and yields another id.
	 */
	public static final int textview3=0x7f0a101e;
	public static final int textviewone=0x7f0a101f;
	public static final int textviewtwo=0x7f0a1020;
	public static final int theTerm=0x7f0a1021;
	/**
	 * The value skips 0x7f0a1022 between theTerm and three.
	 */
	public static final int three=0x7f0a1023;
	public static final int threeD_check=0x7f0a1024;
	public static final int thridStatus=0x7f0a1025;
	public static final int thumb=0x7f0a1026;
	public static final int tiaowu=0x7f0a1027;
	public static final int tiaowugift=0x7f0a1028;
	public static final int ticket=0x7f0a1029;
	public static final int tickets=0x7f0a102a;
	public static final int tiktok_View=0x7f0a102b;
	public static final int tiktok_banner_View=0x7f0a102c;
	public static final int time=0x7f0a102d;
	public static final int time1=0x7f0a102e;
	public static final int time2=0x7f0a102f;
	public static final int timeStr=0x7f0a1030;
	public static final int time_edit=0x7f0a1031;
	public static final int time_end=0x7f0a1032;
	public static final int time_layout=0x7f0a1033;
	public static final int time_select=0x7f0a1034;
	public static final int time_setUp=0x7f0a1035;
	public static final int time_start=0x7f0a1036;
	public static final int time_text=0x7f0a1037;
	public static final int time_text_introduce=0x7f0a1038;
	public static final int time_tv_cancel=0x7f0a1039;
	public static final int time_tv_cancel_select=0x7f0a103a;
	public static final int time_tv_repeat=0x7f0a103b;
	public static final int time_tv_repeat_select=0x7f0a103c;
	public static final int time_tv_reverse=0x7f0a103d;
	public static final int time_tv_reverse_select=0x7f0a103e;
	public static final int time_tv_speed=0x7f0a103f;
	public static final int time_tv_speed_select=0x7f0a1040;
	/**
	 * timeend sorts after every time_ name because 'e' is above '_'. Its value, 0x7f0a1041, is
	 * higher than time_tv_speed_select at 0x7f0a1040.
	 */
	public static final int timeend=0x7f0a1041;
	public static final int timelayout=0x7f0a1042;
	public static final int timeline=0x7f0a1043;
	public static final int timeline1=0x7f0a1044;
	public static final int timeline2=0x7f0a1045;
	public static final int timeline_view=0x7f0a1046;
	public static final int timepicker=0x7f0a1047;
	public static final int timer=0x7f0a1048;
	public static final int timestar=0x7f0a1049;
	public static final int tipsview=0x7f0a104a;
	public static final int tipsview2=0x7f0a104b;
	public static final int title=0x7f0a104c;
	public static final int title1=0x7f0a104d;
	public static final int title2=0x7f0a104e;
	public static final int title3=0x7f0a104f;
	public static final int title4=0x7f0a1050;
	/**
	 * The uppercase suffixes sort before the underscore forms, so titleView at 0x7f0a1057 precedes
	 * title_bar at 0x7f0a1058. Within them, titleTV precedes titleView because 'T' is below 'V'.
	 */
	public static final int titleBar_layout=0x7f0a1051;
	public static final int titleCount=0x7f0a1052;
	public static final int titleDividerNoCustom=0x7f0a1053;
	public static final int titleLayout=0x7f0a1054;
	public static final int titleStr=0x7f0a1055;
	public static final int titleTV=0x7f0a1056;
	public static final int titleView=0x7f0a1057;
	public static final int title_bar=0x7f0a1058;
	public static final int title_bar_line=0x7f0a1059;
	public static final int title_container=0x7f0a105a;
	public static final int title_layout=0x7f0a105b;
	public static final int title_left=0x7f0a105c;
	public static final int title_leftEdit=0x7f0a105d;
	public static final int title_name=0x7f0a105e;
	public static final int title_page=0x7f0a105f;
	public static final int title_rightEdit=0x7f0a1060;
	public static final int title_sign=0x7f0a1061;
	public static final int title_template=0x7f0a1062;
	/**
	 * tl_top takes 0x7f0a1064 after title_template at 0x7f0a1062, leaving 0x7f0a1063 without a
	 * field.
	 */
	public static final int tl_top=0x7f0a1064;
	public static final int toPay=0x7f0a1065;
	public static final int to_le_goods_shop=0x7f0a1066;
	public static final int to_le_small_shop=0x7f0a1067;
	public static final int toast_layout_root=0x7f0a1069;
	public static final int todayHours=0x7f0a106a;
	/**
	 * The values move in steps of two and three here: 0x7f0a106a, 0x7f0a106c, 0x7f0a106f and
	 * 0x7f0a1070. The gaps come from ids absent from this class, not from anything in the names.
	 */
	public static final int todayOrderCount=0x7f0a106c;
	public static final int todayRebateCount=0x7f0a106f;
	public static final int todaySalesCount=0x7f0a1070;
	public static final int today_prize=0x7f0a1071;
	public static final int today_type2=0x7f0a1072;
	public static final int toolbar=0x7f0a1074;
	public static final int toolbar_tab=0x7f0a1075;
	public static final int toolbar_title=0x7f0a1076;
	public static final int tools=0x7f0a1077;
	public static final int tools_scrollView=0x7f0a1078;
	public static final int top=0x7f0a1079;
	public static final int top1=0x7f0a107a;
	public static final int top2=0x7f0a107b;
	public static final int top3=0x7f0a107c;
	public static final int top4=0x7f0a107d;
	public static final int top5=0x7f0a107e;
	public static final int topPanel=0x7f0a107f;
	public static final int topText=0x7f0a1080;
	public static final int topUpCall=0x7f0a1081;
	public static final int top_guide_line=0x7f0a1082;
	public static final int top_img=0x7f0a1083;
	public static final int top_layout=0x7f0a1084;
	public static final int top_left_img=0x7f0a1085;
	public static final int top_line=0x7f0a1086;
	public static final int top_progress=0x7f0a1087;
	public static final int top_right_img=0x7f0a1088;
	public static final int top_rl=0x7f0a1089;
	public static final int top_status_bar=0x7f0a108a;
	public static final int top_title=0x7f0a108b;
	public static final int top_toolbar=0x7f0a108c;
	public static final int topbar=0x7f0a108d;
	public static final int topdialog=0x7f0a108e;
	public static final int topic_introduce=0x7f0a108f;
	public static final int topic_likes=0x7f0a1090;
	public static final int topic_name=0x7f0a1091;
	public static final int topic_name_edit=0x7f0a1092;
	public static final int topic_plays=0x7f0a1093;
	public static final int topic_recyclerview=0x7f0a1094;
	public static final int topic_round_img=0x7f0a1095;
	public static final int topic_text=0x7f0a1096;
	public static final int torch=0x7f0a1097;
	public static final int total=0x7f0a1098;
	public static final int totalCost=0x7f0a1099;
	/**
	 * totalCostBtn (0x7f0a109a) comes before totalCost_text (0x7f0a109b) because 'B' is below '_'.
	 * totalDay follows because 'D' is above 'C'.
	 */
	public static final int totalCostBtn=0x7f0a109a;
	public static final int totalCost_text=0x7f0a109b;
	public static final int totalDay=0x7f0a109c;
	public static final int totalPrice=0x7f0a109d;
	public static final int total_time=0x7f0a109e;
	public static final int touch_btn=0x7f0a109f;
	public static final int touch_outside=0x7f0a10a0;
	public static final int toweb=0x7f0a10a1;
	public static final int trade_choose_item_name=0x7f0a10a3;
	public static final int trade_choose_skip=0x7f0a10a4;
	/**
	 * The six numbered names sit on consecutive values from 0x7f0a10a7 to 0x7f0a10ac. The next
	 * name jumps to 0x7f0a10af.
	 */
	public static final int transition1=0x7f0a10a7;
	public static final int transition2=0x7f0a10a8;
	public static final int transition3=0x7f0a10a9;
	public static final int transition4=0x7f0a10aa;
	public static final int transition5=0x7f0a10ab;
	public static final int transition6=0x7f0a10ac;
	public static final int transition_current_scene=0x7f0a10af;
	public static final int transition_layout_save=0x7f0a10b0;
	public static final int transition_position=0x7f0a10b1;
	public static final int transition_scene_layoutid_cache=0x7f0a10b2;
	public static final int transition_transform=0x7f0a10b3;
	public static final int transport=0x7f0a10b4;
	public static final int transportPrice=0x7f0a10b5;
	public static final int treeD_switch_layout=0x7f0a10b6;
	public static final int triangle=0x7f0a10b7;
	public static final int triple_first=0x7f0a10b8;
	public static final int triple_second=0x7f0a10b9;
	public static final int triple_third=0x7f0a10ba;
	public static final int trtc_cloud_view=0x7f0a10bb;
	public static final int trtc_layout_manager=0x7f0a10bc;
	public static final int trtc_tc_cloud_view=0x7f0a10bd;
	/**
	 * tt and tt1 are separate constants at 0x7f0a10be and 0x7f0a10bf.
	 */
	public static final int tt=0x7f0a10be;
	public static final int tt1=0x7f0a10bf;
	public static final int turn_on_mirroring=0x7f0a10c0;
	public static final int tv=0x7f0a10c1;
	public static final int tvCamera=0x7f0a10c2;
	public static final int tvCheck=0x7f0a10c3;
	public static final int tvCity=0x7f0a10c4;
	public static final int tvClear=0x7f0a10c5;
	public static final int tvContent=0x7f0a10c6;
	public static final int tvCountTimer=0x7f0a10c7;
	/**
	 * The value skips 0x7f0a10c8 between tvCountTimer and this field.
	 */
	public static final int tvRichpushTitle=0x7f0a10c9;
	public static final int tvTime=0x7f0a10ca;
	public static final int tvTitle=0x7f0a10cb;
	public static final int tvTitle2=0x7f0a10cc;
	/**
	 * The underscore names come after every uppercase tv name, which is why tv_actor starts at
	 * 0x7f0a10ce after tvTitle2 at 0x7f0a10cc.
	 */
	public static final int tv_actor=0x7f0a10ce;
	public static final int tv_animated_paster=0x7f0a10cf;
	public static final int tv_aspect=0x7f0a10d0;
	public static final int tv_audio_name=0x7f0a10d1;
	public static final int tv_beauty=0x7f0a10d3;
	public static final int tv_bg_alpha=0x7f0a10d4;
	public static final int tv_bgm=0x7f0a10d5;
	public static final int tv_bgm_actor=0x7f0a10d6;
	public static final int tv_bgm_empty=0x7f0a10d7;
	public static final int tv_bgm_end_time=0x7f0a10d8;
	public static final int tv_bgm_start_time=0x7f0a10d9;
	public static final int tv_bgm_title=0x7f0a10da;
	public static final int tv_bgm_volume=0x7f0a10db;
	public static final int tv_cancel=0x7f0a10dd;
	public static final int tv_center_badnet=0x7f0a10de;
	public static final int tv_choose_duration=0x7f0a10df;
	public static final int tv_click=0x7f0a10e0;
	public static final int tv_close_panel=0x7f0a10e1;
	public static final int tv_confirm=0x7f0a10e2;
	public static final int tv_consignee=0x7f0a10e3;
	public static final int tv_content=0x7f0a10e4;
	public static final int tv_convey=0x7f0a10e5;
	public static final int tv_countdown=0x7f0a10e6;
	public static final int tv_current=0x7f0a10e7;
	public static final int tv_current_data_time=0x7f0a10e8;
	public static final int tv_current_time=0x7f0a10e9;
	public static final int tv_data_empty=0x7f0a10ea;
	public static final int tv_definition=0x7f0a10eb;
	public static final int tv_delete=0x7f0a10ec;
	public static final int tv_drag=0x7f0a10ed;
	public static final int tv_duration=0x7f0a10ee;
	public static final int tv_empty=0x7f0a10ef;
	public static final int tv_express=0x7f0a10f0;
	public static final int tv_filter=0x7f0a10f1;
	public static final int tv_focus=0x7f0a10f2;
	public static final int tv_folder_name=0x7f0a10f3;
	public static final int tv_gallery_preview_title=0x7f0a10f5;
	public static final int tv_gps_hint=0x7f0a10f7;
	public static final int tv_gps_weak=0x7f0a10f8;
	public static final int tv_hangup=0x7f0a10f9;
	public static final int tv_ignore=0x7f0a10fa;
	public static final int tv_indicator=0x7f0a10fb;
	public static final int tv_inviting_tag=0x7f0a10fc;
	public static final int tv_like_count=0x7f0a10fd;
	public static final int tv_main_preview=0x7f0a10fe;
	public static final int tv_mandatory=0x7f0a10ff;
	public static final int tv_media_tag=0x7f0a1100;
	public static final int tv_message=0x7f0a1101;
	public static final int tv_meta_num=0x7f0a1102;
	public static final int tv_mic_volume=0x7f0a1103;
	public static final int tv_more=0x7f0a1104;
	public static final int tv_motion=0x7f0a1105;
	public static final int tv_msg=0x7f0a1106;
	public static final int tv_music=0x7f0a1107;
	public static final int tv_musicStatus=0x7f0a1108;
	public static final int tv_musicTime=0x7f0a1109;
	public static final int tv_music_total=0x7f0a110a;
	public static final int tv_name=0x7f0a110b;
	public static final int tv_number=0x7f0a110c;
	public static final int tv_paster=0x7f0a110d;
	public static final int tv_percent=0x7f0a110e;
	public static final int tv_photo=0x7f0a110f;
	public static final int tv_pitch_level=0x7f0a1110;
	public static final int tv_play_pause=0x7f0a1111;
	public static final int tv_progress=0x7f0a1112;
	public static final int tv_quit=0x7f0a1114;
	public static final int tv_reply=0x7f0a111a;
	public static final int tv_reply_count=0x7f0a111b;
	public static final int tv_search_tag=0x7f0a111d;
	public static final int tv_select_tag=0x7f0a111e;
	public static final int tv_sound_effect=0x7f0a111f;
	public static final int tv_speed=0x7f0a1120;
	public static final int tv_speed_unit=0x7f0a1121;
	public static final int tv_sponsor_user_name=0x7f0a1122;
	public static final int tv_sponsor_video_tag=0x7f0a1123;
	public static final int tv_start_new_call=0x7f0a1124;
	public static final int tv_state=0x7f0a1125;
	public static final int tv_stop=0x7f0a1126;
	public static final int tv_subtitle=0x7f0a1127;
	public static final int tv_sure=0x7f0a1128;
	public static final int tv_tab_title=0x7f0a1129;
	public static final int tv_test=0x7f0a112a;
	public static final int tv_text_size=0x7f0a112b;
	public static final int tv_time=0x7f0a112c;
	/**
	 * tv_title sorts after tv_time because "tim" is below "tit". Its value, 0x7f0a1130, follows
	 * tv_time at 0x7f0a112c after a gap of three.
	 */
	public static final int tv_title=0x7f0a1130;
	public static final int tv_top_icon=0x7f0a1131;
	public static final int tv_top_img=0x7f0a1132;
	public static final int tv_top_item=0x7f0a1133;
	public static final int tv_topic=0x7f0a1134;
	public static final int tv_total_duration=0x7f0a1135;
	public static final int tv_touch=0x7f0a1136;
	public static final int tv_update_info=0x7f0a1137;
	public static final int tv_user_name=0x7f0a1138;
	/**
	 * two follows every tv name because 'w' is above 'v'. tx_music_name follows two because 'x' is
	 * above 'w'.
	 */
	public static final int two=0x7f0a1139;
	public static final int tx_music_name=0x7f0a113a;
	/**
	 * txt names sort after tx_music_name because '_' is below 't', and ty_ names follow them.
	 */
	public static final int txt1=0x7f0a113b;
	public static final int txt2=0x7f0a113c;
	public static final int txt3=0x7f0a113d;
	public static final int txt_cancel=0x7f0a113e;
	public static final int txt_mine_wallet=0x7f0a113f;
	public static final int txt_msg=0x7f0a1140;
	public static final int txt_name=0x7f0a1141;
	public static final int txt_title=0x7f0a1142;
	public static final int ty_price=0x7f0a1143;
	public static final int ty_price3=0x7f0a1144;
	public static final int ty_unit=0x7f0a1145;
	/**
	 * The digit suffixes type0 to type4 sort before typeStr, which sorts before type_1. Uppercase
	 * letters lie between the digits and '_' in character order.
	 */
	public static final int type=0x7f0a1146;
	public static final int type0=0x7f0a1147;
	public static final int type1=0x7f0a1148;
	public static final int type1_status=0x7f0a1149;
	public static final int type2=0x7f0a114a;
	public static final int type2_status=0x7f0a114b;
	public static final int type3=0x7f0a114c;
	public static final int type4=0x7f0a114d;
	public static final int typeStr=0x7f0a114e;
	public static final int type_1=0x7f0a114f;
	/**
	 * type_16_9 sorts after type_1 because type_1 is its prefix, and before type_2 because '1' is
	 * below '2'. The values are 0x7f0a114f, 0x7f0a1150 and 0x7f0a1151.
	 */
	public static final int type_16_9=0x7f0a1150;
	public static final int type_2=0x7f0a1151;
	public static final int type_3=0x7f0a1152;
	public static final int type_4=0x7f0a1153;
	/**
	 * type_4_3 follows type_4 because type_4 is its prefix, and comes before type_center_crop
	 * because '4' is below 'c'.
	 */
	public static final int type_4_3=0x7f0a1154;
	public static final int type_center_crop=0x7f0a1155;
	public static final int type_default=0x7f0a1156;
	public static final int type_group=0x7f0a1157;
	public static final int type_match_parent=0x7f0a1158;
	public static final int type_name=0x7f0a1159;
	/**
	 * type_nogroup sorts after type_name because 'a' is below 'o', so it holds the higher value,
	 * 0x7f0a115a.
	 */
	public static final int type_nogroup=0x7f0a115a;
	public static final int type_original=0x7f0a115b;
	public static final int ucrop=0x7f0a115c;
	public static final int ucrop_frame=0x7f0a115d;
	public static final int ucrop_photobox=0x7f0a115e;
	public static final int ugckit_mixrecord_playerviews=0x7f0a115f;
	public static final int ultraClear=0x7f0a1160;
	public static final int umeng_back=0x7f0a1161;
	public static final int umeng_del=0x7f0a1162;
	public static final int umeng_image_edge=0x7f0a1163;
	public static final int umeng_share_btn=0x7f0a1164;
	public static final int umeng_share_icon=0x7f0a1165;
	public static final int umeng_socialize_follow=0x7f0a1166;
	public static final int umeng_socialize_follow_check=0x7f0a1167;
	public static final int umeng_socialize_share_bottom_area=0x7f0a1168;
	public static final int umeng_socialize_share_edittext=0x7f0a1169;
	public static final int umeng_socialize_share_titlebar=0x7f0a116a;
	public static final int umeng_socialize_share_word_num=0x7f0a116b;
	public static final int umeng_socialize_titlebar=0x7f0a116c;
	public static final int umeng_title=0x7f0a116d;
	public static final int umeng_web_title=0x7f0a116e;
	/**
	 * The value skips 0x7f0a116f after umeng_web_title. unLike comes before unchecked because 'L'
	 * is below 'c'.
	 */
	public static final int unLike=0x7f0a1170;
	public static final int unchecked=0x7f0a1171;
	public static final int underline=0x7f0a1172;
	public static final int unfold=0x7f0a1173;
	public static final int uniform=0x7f0a1174;
	public static final int union_anchor_num=0x7f0a1175;
	public static final int union_anchor_num_text=0x7f0a1176;
	public static final int union_introduce=0x7f0a1177;
	/**
	 * union_num is 0x7f0a1179, skipping 0x7f0a1178 after union_introduce. union_num_text follows
	 * at 0x7f0a117a because a prefix sorts first.
	 */
	public static final int union_num=0x7f0a1179;
	public static final int union_num_text=0x7f0a117a;
	public static final int unit=0x7f0a117b;
	public static final int unlabeled=0x7f0a117c;
	public static final int unlive=0x7f0a117d;
	/**
	 * This is the highest value in the class, 0x7f0a117e. In decimal that is 2131366270, which is
	 * 572 above srl_classics_progress.
	 */
	public static final int up=0x7f0a117e;
}
