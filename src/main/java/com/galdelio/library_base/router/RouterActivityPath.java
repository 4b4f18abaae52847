/*
 * Groups route path strings by feature module. Each nested class holds one private prefix, such as
 * /module_mine, and most public paths append a page segment to it. All fields are static final
 * Strings built only from literals and other constants, so they are compile-time constants that
 * Java copies into every class that reads them. A class compiled against an old value keeps that
 * value until it is rebuilt. No state is shared and no call order is needed.
 */
package com.galdelio.library_base.router;

/**
 * 功能描述：路由跳转一级路径
 */
public class RouterActivityPath {


    /**
     * Login paths sit under /function_login, not a /module_ prefix, so login resolves to
     * /function_login/login.
     */
    public static class Login {
        /**
         * The field shares the class name Login. In an expression the simple name Login means this
         * field, not the type, which is why the concatenations below compile.
         */
        private static final String Login = "/function_login";
        public static final String login = Login + "/login";
        public static final String loginPhone = Login + "/loginPhone";
        public static final String loginPwd = Login + "/loginPwd";
        /**
         * login2 yields /function_login/login2. It is a separate string from login, not an alias
         * of it.
         */
        public static final String login2 = Login + "/login2";
    }

    //各个模块路由 跳转地址不可改变

    /**
     * Mine模块
     */
    public static class Mine {
        /**
         * The prefix for every Mine path. For example, mine becomes /module_mine/mine and myInfo
         * becomes /module_mine/myInfo.
         */
        private static final String Mine = "/module_mine";
        public static final String mine = Mine + "/mine";
        public static final String myInfo = Mine + "/myInfo";  //完善信息
        public static final String updateinfo = Mine + "/updateinfo";  //修改信息
        public static final String reviseLoginPwd = Mine + "/reviseLoginPwd";  //修改登录密码
        public static final String helptext = Mine + "/helptext";  //帮助说明
        public static final String invoice = Mine + "/invoice";  //申请开发票
        /**
         * Segment case is kept exactly as written, giving /module_mine/CouponOrdersList. A
         * lowercase spelling would be a different string.
         */
        public static final String CouponOrdersList = Mine + "/CouponOrdersList";  //乐购订单
        public static final String SameCouponOrdersList = Mine + "/SameCouponOrdersList";  //乐购共享订单
        public static final String AfterSaleRefund = Mine + "/AfterSaleRefund";  //退款界面
        /**
         * afterSaleOrderList starts in lowercase while the neighbouring AfterSaleRefund is
         * capitalised, and each path copies its constant's case.
         */
        public static final String afterSaleOrderList = Mine + "/afterSaleOrderList";  //乐购售后退款订单
        public static final String aIAssistantOrderList = Mine + "/aIAssistantOrderList";  //AI助理订单
        public static final String repairOrderList = Mine + "/repairOrderList";  //乐您修订单
        /**
         * This list path is under /module_mine, while its detail page,
         * pay_order.leOnHotOrderDetails, is under /module_pay_order.
         */
        public static final String leOnHotOrderList = Mine + "/leOnHotOrderList";  //乐上热点订单
        public static final String news = Mine + "/news";  //消息
        /**
         * Mine.homepage is /module_mine/homepage. It differs from Home.homepage,
         * /module_home/homepage, only by prefix, so callers must qualify the class.
         */
        public static final String homepage = Mine + "/homepage";  //主页
        public static final String homepage2 = Mine + "/homepage2";  //主页2
        public static final String switchAccount = Mine + "/switchAccount";  //切换账号
        public static final String myCode = Mine + "/myCode";  //我的二维码
        public static final String bank = Mine + "/bank";  //银行卡信息
        public static final String frozenFunds = Mine + "/frozenFunds";  //冻结资金
        public static final String addbank = Mine + "/addbank";  //添加银行卡信息
        public static final String changePayPwd = Mine + "/changePayPwd";  //修改支付密码
        public static final String synopsis = Mine + "/synopsis";  //简介
        public static final String vipMembers = Mine + "/vipMembers";  //普通会员升级
        public static final String wallet = Mine + "/wallet";  //我的钱包
        public static final String balance = Mine + "/balance";  //余额
        public static final String withdrawalRecordList = Mine + "/withdrawalRecordList";  //提现记录列表
        public static final String coupon = Mine + "/coupon";  //优惠券
        public static final String treasure = Mine + "/treasure";  //养成类目：宝藏升级
        public static final String medal = Mine + "/medal";  //养成类目：勋章
        public static final String focus = Mine + "/focus";  //我关注的人 ，还有搜索
        /**
         * Unlike its neighbours, this value adds two segments: /module_mine plus /mine/fans yields
         * /module_mine/mine/fans.
         */
        public static final String fans = Mine + "/mine/fans";  //我的粉丝 ,还有搜索
        public static final String addressList = Mine + "/addressList";  //地址列表
        public static final String addAddress = Mine + "/addAddress";  //添加地址
        /**
         * mineac is kept exactly as written, resolving to /module_mine/mineac.
         */
        public static final String mineac = Mine + "/mineac";
        public static final String location = Mine + "/location"; // 定位
        public static final String creativity = Mine + "/creativity"; //养成类目：创意会
        public static final String goodsOrdersList = Mine + "/goodsOrdersList";
        public static final String vipGoods = Mine + "/vipGoods"; //会员优享
        public static final String rightsAndInterests = Mine + "/rightsAndInterests"; //权益
        public static final String openSmallShop = Mine + "/openSmallShop"; //开通小店
        public static final String smallShopHome = Mine + "/smallShopHome"; //优选入驻
        /**
         * The constant name and its segment differ: mallComment resolves to
         * /module_mine/orderComment, so searching the path strings for mallComment finds nothing.
         */
        public static final String mallComment = Mine + "/orderComment";  //心选评论（乐购）
        public static final String groupCoupons = Mine + "/groupCoupons";//联盟优惠券
        public static final String groupCouponsDetails = Mine + "/groupCouponsDetails";//联盟优惠券使用详情
        public static final String smallShopData = Mine + "/smallShopData";  //优选入驻信息
        public static final String groupCouponOrderList = Mine + "/groupCouponOrderList";//联盟优惠订单
        public static final String localGroup = Mine + "/localGroup";  //同城
        public static final String localGroupData = Mine + "/localGroupData";  //同城查看详情
        public static final String selectLocalGroup = Mine + "/selectLocalGroup";  //我已参加的同城活动
        public static final String avatarSetUp = Mine + "/avatarSetUp";  //头像上传
        public static final String localGroupShare = Mine + "/localGroupShare";  //同城活动推广分享
        public static final String luckyBagRecord = Mine + "/luckyBagRecord";  //福袋记录
        /**
         * MrBean and MrBeanRecord keep their capital letters: /module_mine/MrBean and
         * /module_mine/MrBeanRecord.
         */
        public static final String MrBean = Mine + "/MrBean";
        public static final String MrBeanRecord = Mine + "/MrBeanRecord";
        public static final String fudai = Mine + "/fudai";  //福袋
        public static final String MyGroup = Mine + "/MyGroup";  //我的联盟
        public static final String leDou = Mine + "/leDou";// 乐豆 乐购豆充值后的页面  需要传入充值状态  成功或者失败
        /**
         * Though tied to live broadcasting, livePreview is defined in Mine and resolves to
         * /module_mine/livePreview, not under /module_live.
         */
        public static final String livePreview = Mine + "/livePreview";//开播前复制链接分享摄像头预览
    }


    /**
     * Home模块
     */
    public static class Home {
        /**
         * The prefix for Home paths. PAGER_HOME becomes /module_home/Home, while homepage becomes
         * /module_home/homepage, with a different case and word.
         */
        private static final String Home = "/module_home";
        /**
         * PAGER_HOME_PWD resolves to /module_home/HomePwd. The constant name's PAGER_ part never
         * appears in the path.
         */
        public static final String PAGER_HOME_PWD = Home + "/HomePwd";
        public static final String PAGER_HOME = Home + "/Home";
        public static final String PAGER_HOME_YOUNG = Home + "/HomeYoung";
        /**
         * PAGER_ENERGY uses a lowercase segment, /module_home/energy, unlike the capitalised Home
         * and HomeYoung above.
         */
        public static final String PAGER_ENERGY = Home + "/energy";
        public static final String Teleprompter = Home + "/Teleprompter";
        public static final String Test = Home + "/Test";
        public static final String homepage = Home + "/homepage";
        public static final String homeAttention = Home + "/HomeAttention"; // 关注
        /**
         * This segment starts with a capital H, giving /module_home/HomeLocalGroup, which is
         * separate from oldHomeLocalGroup's /module_home/oldHomeLocalGroup.
         */
        public static final String homeLocalGroup = Home + "/HomeLocalGroup"; // 推荐
        public static final String homeLeXiang = Home + "/HomeLeXiang"; // 首页乐享
        /**
         * mallSearch is defined under Home, so it resolves to /module_home/mallSearch rather than
         * to anything under /module_mall.
         */
        public static final String mallSearch = Home + "/mallSearch";
        public static final String homeGroup = Home + "/homeGroup";// 首页社群
        public static final String inviteJoinFansGroup = Home + "/inviteJoinFansGroup";// 邀请加入粉丝团
        public static final String smallShop = Home + "/smallShop";// 小城服务
        public static final String tradeChoose = Home + "/tradeChoose"; // 行业选择
        public static final String homeCityService = Home + "/HomeCityService"; // 同城服务
        public static final String goodsSelect = Home + "/goodsSelect"; // 商品推荐
        public static final String checkRegister = Home + "/checkRegister"; // 首页查看是否注册
        public static final String homeVipAuthenticate = Home + "/homeVipAuthenticate"; // 认证中心
        public static final String CreateLocalGroup = Home + "/CreateLocalGroup"; // 创建同城
        /**
         * The missing spaces around + make no difference: PAGER_REPORT is /module_home/Report,
         * again without the PAGER_ part.
         */
        public static final String PAGER_REPORT = Home+"/Report";//线上线下报名
        public static final String learn = Home+"/Learn";//创意会
        public static final String signActive = Home+"/SignActive";//报名活动
        public static final String beanMall = Home+"/beanMall";//乐豆商城
        public static final String BeanMallSearch = Home+"/BeanMallSearch";//乐豆商城搜索
        public static final String createTogether = Home+"/createTogether";//发起报名
        public static final String fillWorkOrder = Home+"/fillWorkOrder";//填写工单
        /**
         * The segment is copied verbatim as /module_home/PlayMain, with no relation to the
         * constant's position in the list.
         */
        public static final String PlayMain = Home+"/PlayMain";//搜索
        public static final String goodsComment = Home+"/goodsComment";
        public static final String repairComment = Home+"/repairComment";//乐您修评论
        public static final String operationTeachingCase = Home+"/operationTeachingCase";//运营教学案例
        public static final String paymentOrder = Home+"/paymentOrder";//乐购商品支付
        public static final String copyDetectionRecord = Home+"/copyDetectionRecord";//AI文案助理：文案检测记录
        public static final String copyWritingRecord = Home+"/copyWritingRecord";//AI文案助理：文案记录
        public static final String aICopyWritingAssistantLis = Home+"/aICopyWritingAssistantLis";//AI文案助理
        public static final String Cameraprompter = Home+"/Cameraprompter";//拍摄提词器
        public static final String CheckCopywriting = Home+"/CheckCopywriting";//文案检测
        public static final String GetCopywriting = Home+"/GetCopywriting";//获取文案
        public static final String GetImageCopyWriting = Home+"/GetImageCopyWriting";//获取图片文案
        /**
         * However long, segments are plain literals: this one resolves to
         * /module_home/copyWritingAcquisitionEditContentActivity.
         */
        public static final String copyWritingAcquisitionEditContentActivity = Home+"/copyWritingAcquisitionEditContentActivity";//概要信息
        public static final String aiVideoDetails = Home+"/aiVideoDetails";//AI视频详情
        public static final String getLinkCopyWriting = Home+"/getLinkCopyWriting";//链接提词详情
        public static final String getAudioCopyWriting = Home+"/getAudioCopyWriting";//音频转文字
        public static final String publlishArticle = Home+"/publlishArticle";//内容创作者中心
        public static final String joinUnionSuccess = Home+"/joinUnionSuccess";//加入联盟成功
        public static final String myUnion = Home+"/myUnion";//我已加入的联盟
        public static final String myJoinGroup = Home+"/myJoinGroup";//加入群聊
        /**
         * Distinct from homeLocalGroup above only through the old prefix word and lowercase h.
         */
        public static final String oldHomeLocalGroup = Home+"/oldHomeLocalGroup";//首页同城栏目
        public static final String helpTask = Home+"/helpTask";//乐您帮 任务
        public static final String hangClass = Home+"/hangClass";
        public static final String homeCourse = Home+"/homeCourse";
        public static final String interestChoose = Home+"/interestChoose";
        public static final String topicOnlyArticle = Home+"/topicOnlyArticle";//只有图文专题
        public static final String topicOnlyVideo = Home+"/topicOnlyVideo";//只有视频专题
        public static final String topicHaveAll = Home+"/topicHaveAll";//图文+视频专题
        /**
         * The course order list is under /module_home, while the other order lists, such as
         * Mine.repairOrderList, are under /module_mine.
         */
        public static final String courseOrderList = Home+"/courseOrderList";//乐您修订单列表
        public static final String courseComment = Home+"/courseComment";//乐您修商品评论
    }

    /**
     * Mall模块
     */
    public static class Mall {
        /**
         * The prefix for Mall paths. mall maps to /module_mall/main, not /module_mall/mall.
         */
        private static final String Mall = "/module_mall";
        public static final String mall = Mall + "/main";
        public static final String goodsDetails = Mall + "/goodsDetails";  //商品详情
        public static final String shopCart = Mall + "/shopCart";  //购物车
        public static final String goodsList = Mall + "/goodsList";  //全部商品
        public static final String groupGoods = Mall + "/groupGoods";  //心选商品
        public static final String goodsLogistics = Mall + "/goodsLogistics";  //订单物流
        public static final String localact = Mall + "/localact";  //服务活动
        public static final String localShopping = Mall + "/localShopping";  //服务购物
        /**
         * shop resolves to /module_mall/shop, and the page segments here repeat their constant
         * names exactly.
         */
        public static final String shop = Mall + "/shop";  //店铺
        public static final String helpGoods = Mall + "/helpGoods";  //助农优品
    }

    /**
     * 聊天模块
     */
    public static class Chat {
        /**
         * This prefix begins with library_ instead of module_. Chat_Chat therefore resolves to
         * this prefix followed by /chat.
         */
        private static final String Chat = "/library_tencent_tuikit";
        public static final String Chat_Main = Chat + "/main";  //主界面
        public static final String Chat_Chat = Chat + "/chat";  //聊天
        public static final String Chat_Conversation = Chat + "/conversation";  //未读
        /**
         * Segments in Chat are mostly lowercase even when the constant is camel-cased:
         * Chat_GroupMember ends in /groupmember.
         */
        public static final String Chat_GroupMember = Chat + "/groupmember";  //群成员
        public static final String Chat_GroupNotice = Chat + "/groupNotice";  //群公告
        public static final String Chat_FansGroupLevel = Chat + "/fansGroupLevel";  //群等级
        /**
         * Chat_ChooseFans resolves to the prefix plus /choosefans, all lowercase.
         */
        public static final String Chat_ChooseFans = Chat + "/choosefans";  //邀请好友
    }

    /**
     * Live模块
     */
    public static class Live {
        /**
         * The prefix for Live paths. LiveShow becomes /module_live/LiveShow.
         */
        private static final String Live = "/module_live";
        public static final String LiveShow = Live + "/LiveShow";  //直播首页
        public static final String videoAdvisory = Live + "/videoAdvisory";  //视频咨询
        public static final String graphicAdvisor = Live + "/graphicAdvisor";  //图文咨询
        public static final String LiveMore = Live + "/LiveMore";  //直播更多
        public static final String StartLiveAndPublish = Live + "/StartLiveAndPublish";  //开播前
        public static final String LiveRoom = Live + "/LiveRoom";  //观众直播间
        /**
         * LiveRoom2 and AnchorRoom are separate strings, /module_live/LiveRoom2 and
         * /module_live/AnchorRoom.
         */
        public static final String LiveRoom2 = Live + "/LiveRoom2";  //专家直播间(主播)
        public static final String AnchorRoom = Live + "/AnchorRoom";  //主播直播间
        public static final String PlayBackRoom = Live + "/PlayBackRoom";  //回放视频
        public static final String AnchorApply = Live + "/AnchorApply";  //主播申请
        public static final String AnchorApplyResult = Live + "/AnchorApplyResult";  //主播申请结果
        public static final String AnchorLiveChoise = Live + "/AnchorLiveChoise";
        public static final String liveCourseChoise = Live + "/liveCourseChoise";
        public static final String courseDetail = Live + "/courseDetail";
        /**
         * VodRoom resolves to /module_live/VodRoom, the last path here that uses the Live prefix.
         */
        public static final String VodRoom = Live + "/VodRoom";//点播观看界面
        /**
         * ShortVideo and ShortVideoMain ignore the Live prefix and use a full literal of their
         * own. They are reached through Live but resolve outside /module_live.
         */
        public static final String ShortVideo = "/module_tencent_shortvideo/ShortVideo";
        public static final String ShortVideoMain = "/module_tencent_shortvideo/ShortVideoMain";
    }

    /**
     * As with Login, the prefix field shares the lowercase class name widget, and the field wins
     * in the expressions below.
     */
    public static class widget {
        /**
         * The prefix begins with library_, so WebActivity resolves to /library_widget/WebActivity.
         */
        private static final String widget = "/library_widget";
        public static final String WebActivity = widget + "/WebActivity";
        /**
         * The constant and segment differ: AiHistoryActivity resolves to
         * /library_widget/AiHistoryWebActivity, and AiHistoryDetailActivity to
         * /library_widget/AiHistoryDetailWebActivity.
         */
        public static final String AiHistoryActivity = widget + "/AiHistoryWebActivity";
        public static final String AiHistoryDetailActivity = widget + "/AiHistoryDetailWebActivity";
        /**
         * These two paths keep their constant names as segments without inserting Web, for example
         * /library_widget/AiHistoryPicDetailActivity.
         */
        public static final String AiHistoryPicDetailActivity = widget + "/AiHistoryPicDetailActivity";
        public static final String AiHistoryWordDetailActivity = widget + "/AiHistoryWordDetailActivity";
    }


    /**
     * pay商品订单模块
     */
    public static class pay_order {
        /**
         * The prefix field is PayOrder, not the class name pay_order, so no shadowing occurs.
         * Every path here starts with /module_pay_order.
         */
        private static final String PayOrder = "/module_pay_order";
        /**
         * Segments may repeat the module name: PayOrder_Num is
         * /module_pay_order/module_payOrder_Num, and PayOrder_RETURN is
         * /module_pay_order/module_pay_order_return.
         */
        public static final String PayOrder_Num = PayOrder + "/module_payOrder_Num"; //支付成功后跳转的页面
        public static final String PayOrder_RETURN = PayOrder + "/module_pay_order_return";
        /**
         * PayVip resolves to /module_pay_order/module_payvip, again repeating the module word
         * inside the segment.
         */
        public static final String PayVip = PayOrder + "/module_payvip"; //充值的页面
        public static final String weChatQRCode = PayOrder + "/weChatQRCode"; //微信二维码
        public static final String payOrderMain = PayOrder + "/payOrderMain"; //创建订单
        public static final String teamMoney = PayOrder + "/teamMoney";
        public static final String goodsOrder = PayOrder + "/goodsOrder";
        public static final String courseOrder = PayOrder + "/courseOrder";
        public static final String shareCrash = PayOrder + "/shareCrash"; //购买增值服务
        public static final String shareMoney = PayOrder + "/shareMoney";
        public static final String aiAndTel = PayOrder + "/aiAndTel";
        public static final String buyCourse = PayOrder + "/buyCourse"; //购买商品
        /**
         * buyAINumber resolves to /module_pay_order/buyNumber. The AI part of the constant name is
         * absent from the path.
         */
        public static final String buyAINumber = PayOrder + "/buyNumber";
        public static final String buyLeDou = PayOrder + "/buyLeDou"; //购买乐豆
        public static final String buyGoodsCreateOrders = PayOrder + "/buyGoodsCreateOrders"; //创建订单
        /**
         * payFees (/module_pay_order/payFees) and payTheFees (/module_pay_order/payTheFees) are
         * separate strings despite their similar names.
         */
        public static final String payFees = PayOrder + "/payFees"; //乐上热点支付
        /**
         * 预约开通同城
         */
        public static final String openLocal = PayOrder + "/openLocal"; //预约开通同城
        /**
         * 同城订单
         */
        public static final String LocalGroupConfirmOrder = PayOrder + "/LocalGroupConfirmOrder"; //同城确认订单
        /**
         * Both local-group order paths sit under /module_pay_order:
         * /module_pay_order/LocalGroupConfirmOrder and
         * /module_pay_order/waitingPayLocalGroupConfirmOrder.
         */
        public static final String waitingPayLocalGroupConfirmOrder = PayOrder + "/waitingPayLocalGroupConfirmOrder"; //待支付订单
        public static final String repairOrder = PayOrder + "/repairOrder"; //申请乐您修售后
        /**
         * afterSaleOrder resolves to /module_pay_order/afterSaleOrder, while the after-sale list,
         * Mine.afterSaleOrderList, lives under /module_mine.
         */
        public static final String afterSaleOrder = PayOrder + "/afterSaleOrder";
        public static final String detailsRefund = PayOrder + "/detailsRefund"; //退款协商
        public static final String payResult = PayOrder + "/payResult"; //支付结果
        public static final String payTheFees = PayOrder + "/payTheFees"; //缴纳费用
        public static final String couponDetail = PayOrder + "/couponDetail"; //乐购优惠券详情
        /**
         * 乐上热点
         */
        public static final String onHot = PayOrder + "/onHot"; //乐上热点首页
        /**
         * The detail page resolves to /module_pay_order/leOnHotOrderDetails, while its list,
         * Mine.leOnHotOrderList, resolves under /module_mine.
         */
        public static final String leOnHotOrderDetails = PayOrder + "/leOnHotOrderDetails"; //乐上热点订单详情
        /**
         * AfterSalesDetails keeps its capital A and the plural Sales:
         * /module_pay_order/AfterSalesDetails.
         */
        public static final String AfterSalesDetails = PayOrder + "/AfterSalesDetails"; //售后详情（申请售后、去退货）
        public static final String NegotiationRecord = PayOrder + "/NegotiationRecord"; //协商退款记录
        /**
         * groupBuyGoods resolves to /module_pay_order/groupBuyGoods, the last constant in the
         * class.
         */
        public static final String groupBuyGoods = PayOrder + "/groupBuyGoods"; //商家拼团
    }

}
