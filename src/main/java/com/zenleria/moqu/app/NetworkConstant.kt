/*
 * Holds the shared network constants: the server root, path suffixes, query/form parameter keys,
 * client-side error codes and small code tables for request kinds and connectivity states. Nested
 * objects group the values by role, so the same short name can appear twice with different
 * meanings. For example, the top-level VERSION and DEVICE_TYPE are values, while
 * RequestParameter.VERSION and RequestParameter.DEVICE_TYPE are keys. Callers must qualify such
 * names carefully. Every member is a compile-time const, so uses are inlined and nothing is set up
 * at runtime.
 */
package com.zenleria.moqu.app

/**
 * @Description: 网络相关静态常量
 */
object NetworkConstant {
    /**
     * Ends with a slash, while every RequestUrl path starts without one, so joining the root and a
     * path gives exactly one separator.
     */
    const val BASE_URL =  "https://service.example/" //服务器地址
    /**
     * Holds the same text as BASE_URL. It is meant as the value paired with the
     * RequestParameter.REFERRER header name, so the two can be changed apart from each other.
     */
    const val REFERRER_URL =  "https://service.example/" //服务器地址 用于请求头
    /**
     * This is the value sent for a version; the key it travels under is RequestParameter.VERSION,
     * which is a different string.
     */
    const val VERSION =  "v1" //版本
    /**
     * This is the value for the device kind; its key is RequestParameter.DEVICE_TYPE, which is the
     * text "device", not this one.
     */
    const val DEVICE_TYPE =  "android" //设备类型
    /**
     * Log tag string; it has no effect on requests.
     */
    const val DEBUG_TAG =  "RenRenYue_Client" //日志打印类型
    /**
     * Kept as a String rather than an Int, so it can be placed next to other text parameters under
     * RequestParameter.PAGE_SIZE without conversion.
     */
    const val PAGE_SIZE =  "10" //默认分页每页大小
    /**
     * Base64 text split into lines by embedded \n escapes, in the style of a PEM body without
     * header lines; a decoder that rejects line breaks needs them stripped before decoding.
     */
    const val PUBLIC_KEY =  "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1LdawdrmfuQac8ULvYER\nQh/7wvPMtJchYttZ4B6/T8I4NGNcgwbLOGA87A9aibmrA42o9Y5aMO4/+13Ozmb6\nBrF65Ko/7U7qstvo0c6SY0f8xe+KP9evQVMsIncufOwv1PTVGR3GRHxv96VSZ+gK\nztvgOUMQwakXgRPP4Jd1PvcW9Lx0Zd2H2ZRJoOMdLSMpVeSVj7PorzGsqs7BUnhG\nnP+0bavc8f02bA1cNgLJg5z/EnvMcljFnW+RlFiDCnteAJpxTR6KsGeIIWykotn/\nRyR8FTvsCU2shrZNxzYVSlwDKwZsNlXy3/we169VaRrtBx4akoqDxFMEmu6lpNAh\n/QIDAQAB" //公钥

    /**
     * 请求类型
     */
    object RequestType {
        /**
         * Plain ints that tell apart why data is being requested; they only need to be distinct,
         * and their order carries no meaning in the code shown.
         */
        const val DEFAULT_REQUEST_DATA = 0 //默认请求
        const val FIRST_LOAD_DATA = 1 //第一次加载数据
        /**
         * Refresh and load-more are separate codes so that a caller can tell replacing a list from
         * appending to it.
         */
        const val REFRESH_DATA = 2  //刷新数据
        const val LOAD_MORE_DATA = 3 //加载更多
    }

    /**
     * 网络状态
     */
    object NetworkStatus {
        /**
         * Connectivity states are compared as strings, so any producer must use exactly these
         * texts.
         */
        const val UNKNOWN = "unknown"    //未知网络状态
        const val NOT_NETWORK = "not_network"   //无网状态
        const val CELLULAR = "cellular"    //移动数据
        const val WIFI = "wifi"    //WIFI网络
    }

    /**
     * 请求地址
     */
    object RequestUrl {
        //登陆
        const val LOGIN = "api/user/do-login"
        //一键登录
        const val ONE_KEY_LOGIN = "api/user/one-key-login"
        //注销账户
        const val LOGOFF_ACCOUNT = "api/user/do-destroy"
        //更新token
        const val REFRESH_TOKEN = "api/user/refresh-token"
        //获取验证码
        const val VERIFY_CAPTCHA_DATA = "api/user/get-verify-code"
        //获取用户信息
        const val GET_USER_DATA = "api/user/center"
        //用户评价数量
        const val GET_USER_COMMENT_NUMBER_DATA = "api/index-massage/comment-count"
        /**
         * List counterpart of the comment-count path above, under the same path prefix.
         */
        const val GET_USER_COMMENT_DATA = "api/index-massage/comment-lists"
        //获取app升级数据
        const val GET_VERSION_UPGRADE_DATA = "api/index/upgrade-info"
        //获取一键登录token所需数据
        const val GET_ONE_KEY_LOGIN_TOKEN_DATA = "api/user/get-number-auth"
        //获取oss上传信息
        const val GET_UPLOAD_DATA = "api/user/get-upload-auth"
        //意见反馈
        const val SUBMIT_FEEDBACK = "api/user/do-feedback"
        //联系我们
        const val GET_CONTACT_US_DATA = "api/index/contact-us"
        //关于我们
        const val GET_ABOUT_US_DATA = "api/index/about-us"
        //文章数据
        const val GET_ARTICLE_DATA = "api/index-article/article-info"
        //轮播图
        const val GET_BANNER_DATA = "api/index-slide/lists"
        //启动城市id
        const val GET_CITY_ID_DATA = "api/index-city/get-city-by-code"
        //选择城市
        const val GET_SELECT_CITY_DATA = "api/index-city/index"
        //服务的按摩师列表
        const val GET_SELECT_MASSAGIST_LIST_DATA = "api/index-goods/massage-lists"
        //按摩师列表
        const val GET_MASSAGIST_LIST_DATA = "api/index-massage/lists"
        //按摩师详情
        const val GET_MASSAGIST_DETAIL_DATA = "api/index-massage/info"
        //按摩师的服务列表
        const val GET_MASSAGIST_DETAIL_SERVICE_DATA = "api/index-massage/goods-lists"
        //按摩师资质证件
        const val GET_MASSAGIST_CERT_DATA = "api/index-massage/qualification"
        //服务列表
        const val GET_SERVICE_LIST_DATA = "api/index-goods/lists"
        //服务详情
        const val GET_SERVICE_DETAIL_DATA = "api/index-goods/info"
        //商家资质证件
        const val GET_MERCHANT_CERT_DATA = "api/index-supplier/qualification"
        //提交订单
        const val SUBMIT_ORDER = "api/user-order/do-add"
        //订单列表
        const val GET_ORDER_LIST_DATA = "api/user-order/lists"
        //订单详情
        const val GET_ORDER_DETAIL_DATA = "api/user-order/info"
        //订单结算
        const val GET_ORDER_SETTLEMENT_DATA = "api/user-order/do-check"
        //联系商家
        const val CONTACT_MERCHANT = "api/user-order/contact-supplier"
        //支付订单
        const val GET_PAYMENT_PATTERN_INFO = "api/user-order/do-pay"
        //获取支付方式
        const val GET_PAYMENT_PATTERN_DATA = "api/user-order/apply-pay"
        //获取退款信息
        const val GET_APPLY_REFUND_DATA = "api/user-refund/apply-refund"
        //提交退款信息
        const val SUBMIT_APPLY_REFUND = "api/user-refund/do-refund"
        //退款管理
        const val GET_REFUND_MANAGE_DATA = "api/user-refund/lists"
        //地址添加
        const val ADD_ADDRESS = "api/user-address/do-add"
        //地址修改
        const val EDIT_ADDRESS = "api/user-address/do-edit"
        //地址查询
        const val GET_ADDRESS_DATA = "api/user-address/info"
        //开始服务
        const val START_SERVICE = "api/user-order/do-start"
        //结束服务
        const val FINISH_SERVICE = "api/user-order/do-finish"
        //取消申请退款
        const val CANCEL_APPLY_REFUND = "api/user-refund/do-revoke-refund"
        //添加钟数
        const val SUBMIT_ORDER_ADD_CLOCK = "api/user-order/do-add-goods"
        //申请添加钟数
        const val GET_ORDER_ADD_CLOCK_DATA = "api/user-order/apply-add-goods"
        //加钟预付款
        const val GET_ORDER_ADD_CLOCK_PAY_DATA = "api/user-order/apply-extend-order-pay"
        //支付订单
        const val GET_ORDER_ADD_CLOCK_PAY_INFO_DATA = "api/user-order/do-extend-order-pay"
        //查询支付订单
        const val QUERY_ORDER_ADD_CLOCK_PAY_STATUS = "api/user-order/do-extend-query-pay"
        //查询状态
        const val QUERY_ORDER_PAY_STATUS = "api/user-order/do-query-pay"
        //提交评价
        const val MAKE_COMMENT = "api/user-comment/do-comment"
        //评价列表
        const val GET_COMMENT_MANAGE_DATA = "api/user-comment/lists"
        //评价详情
        const val GET_COMMENT_DETAIL_DATA = "api/user-comment/info"
        //删除评价
        const val DELETE_COMMENT = "api/user-comment/delete"
        //申请投诉
        const val SUBMIT_COMPLAINT = "api/user-complaint/do-complaint"
        //投诉详情
        const val GET_COMPLAINT_DETAIL_DATA = "api/user-complaint/info"
        //投诉管理
        const val GET_COMPLAINT_MANAGE_DATA = "api/user-complaint/lists"
        //撤销投诉
        const val REVOCATION_COMPLAINT = "api/user-complaint/revoke"
        //获取投诉内容
        const val GET_COMPLAINT_OPTIONS_DATA = "api/user-complaint/apply-complaint"
    }

    /**
     * 请求参数
     */
    object RequestParameter {
        /**
         * Key with no comment; it is sent as the text "num".
         */
        const val NUM = "num"
        const val MOBILE = "mobile"    //手机号
        const val TIMESTAMP = "timestamp"    //当前时间戳
        const val VERSION = "version"    //版本号
        const val VERIFY_CODE = "verify_code"    //验证码
        const val STATUS = "status"    //状态
        const val TYPE_ID = "type_id"    //分类id
        const val LNG = "lng"    //经度
        const val LAT = "lat"    //纬度
        const val SUPPLIER_ID = "supplier_id"    //商家id
        const val ARTICLE_CODE = "article_code"    //文章编号
        const val CITY_ID = "city_id"    //当前城市id
        const val CITY_CODE = "city_code"    //当前城市编码
        /**
         * This is the key for page size; the default value to send with it is the top-level
         * PAGE_SIZE.
         */
        const val PAGE_SIZE = "page_size"    //当前页面大小
        const val PAGE = "page"    //当前页数
        const val CHANNEL = "channel"    //运营渠道编号
        const val SERVICE_TYPE = "service_type"    //服务类型
        const val SERVICE_ID = "service_id"    //服务id
        /**
         * Separate key from SERVICE_ID, sent as "goods_id".
         */
        const val GOODS_ID = "goods_id"
        const val ADDRESS = "address"    //地址
        const val ADDRESS_ID = "address_id"    //地址id
        const val USER_NAME = "user_name"    //联系人
        const val USER_MOBILE = "user_mobile"    //手机号
        const val SERVICE_TIME = "service_time"    //下单时间
        /**
         * Key for the token sent during refresh. It is distinct from TOKEN and REFRESH_TOKEN
         * below, which are sent under their own names.
         */
        const val AUTH_TOKEN = "auth_token"    //更新token
        /**
         * Same Kotlin name as RequestUrl.REFRESH_TOKEN but a different string. This one is a
         * parameter key, the other is a path.
         */
        const val REFRESH_TOKEN = "refresh_token"
        const val TOKEN = "token"
        const val USER_REMARK = "user_remark"    //用户留言
        const val PAY_CODE = "pay_code"    //支付类型编号
        const val REFUND_ID = "refund_id"    //退款id
        const val ORDER_ID = "order_id"    //订单id
        const val EXTEND_ID = "extend_id"    //订单加钟id
        const val APPLY_REASON = "apply_reason"    //退款原因
        const val APPLY_REMARK = "apply_remark"    //退款说明
        const val FILES = "files"    //上传文件
        const val V_CODE = "v_code"    //验证码
        /**
         * Sent along with TICKET below as a pair of verification fields.
         */
        const val RANDSTR = "randstr"
        const val TICKET = "ticket"    //ticket
        const val MASSAGE_ID = "massage_id"    //按摩师id
        const val SECRET_TYPE = "secret_type"
        const val TRAFFIC_TYPE = "traffic_type"
        const val APP_VERSION = "app_version"    //app版本号
        /**
         * The existing note gives the score range as up to 5; nothing here enforces it.
         */
        const val SCORE = "score"    //评价分数 总分为5分
        const val CONTENT = "content"    //回复内容
        const val COMMENT_ID = "comment_id"    //评价id
        const val BEST_TIME_TEXT = "best_time_text"    //期望时间
        const val PHONE_MODEL = "phone_model"    //手机型号
        const val PHONE_BRAND = "phone_brand"    //手机品牌
        const val GENDER = "gender"    //性别
        const val REMARK = "remark"    //备注
        /**
         * The key text is "device" even though the constant name says DEVICE_TYPE; the value to
         * send is the top-level DEVICE_TYPE.
         */
        const val DEVICE_TYPE = "device"    //设备类型
        const val CATE_ID = "cate_id"    //分类id
        const val TITLE = "title"    //标题
        /**
         * Spelled "Referer" as in the HTTP header name, so it is used as a header rather than a
         * body field; REFERRER_URL supplies its value.
         */
        const val REFERRER = "Referer"   //请求头id
        /**
         * Key names for request signing; only the key strings are defined here.
         */
        const val SIGN = "sign"    //sign签名
        const val SIGN_KEY = "sign_key"    //私钥
        const val COMPLAINT_ID = "complaint_id"
        const val COMPLAINT_CONTENT = "complaint_content"
        const val COMPLAINT_TYPE = "complaint_type"
        const val SLIDE_TYPE  = "slide_type"
    }

    /**
     * 错误码
     */
    object ErrorCode {
        /**
         * These three codes reuse the HTTP status numbers 401, 402 and 504, so they can be
         * compared directly with a response status.
         */
        const val UNAUTHORIZED = 401    //未授权需要重新登陆
        const val UNAUTHORIZED_RELOGIN = 402    //该账户在其他设备登陆
        const val GATEWAY_TIMEOUT = 504    //请求超时
        /**
         * Client-side codes start at 6000, above every HTTP status, so they never collide with the
         * three codes above.
         */
        const val SYSTEM_BUSY = 6000    //系统繁忙，请稍后重试
        const val PARSING_EXCEPTION = 6001   //解析异常
        const val SSL_EXCEPTION = 6002   //ssl证书异常
        const val CONNECTION_TIMEOUT = 6003   //请求超时
        const val NO_NETWORK = 6004   //网络已断开
        const val UNKNOWN_EXCEPTION = 6005    //未知异常
        const val UPLOAD_FAILED = 6006    //资源上传失败
    }
}
