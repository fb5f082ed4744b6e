/*
 * Central holder of constants, grouped by purpose into nested objects. Every const val is inlined
 * into the code that uses it, so a changed value takes effect only where that code is rebuilt. The
 * three var flags at the top are the exception: they are mutable process-wide state, start as true
 * on each process start, and nothing here persists them. LoadMoreAdapter switches on the
 * RecyclerViewDecorationType values 1 and 2 and gives any other number zero padding.
 */
package com.zenleria.moqu.app

/**
 * 常量池
 */
object Constant {
    // >>>>>>>>>>>>>》》》》》》》》》 公共常量 《《《《《《《《《《《《《《<<<<<<<<<<<<<<<<<<<< //
    const val EMPTY_STRING = ""                 // 空字符串
    /**
     *  成功
     */
    const val SUCCESS = "success"
    /**
     * 失败
     */
    const val FAILED = "failed"
    /**
     * 是否第一次获取定位
     */
    var isFirstLocation = true
    /**
     * 是否显示版本升级对话框
     */
    var showVersionUpgradeDialog = true
    /**
     * 是否显示距离较远对话框
     */
    var showDistanceLong = true
    // >>>>>>>>>>>>>》》》》》》》》》 公共常量 《《《《《《《《《《《《《《<<<<<<<<<<<<<<<<<<<< //


    // >>>>>>>>>>>》》》》》》》》》》》》》 Bundle参数名称 名称 《《《《《《《《《《《《《《<<<<<<<<<<<<<<<<<<<<<<< //
    object IntentBundle {
        /**
         * 默认名称
         */
        const val INTENT_BUNDLE_NAME_DEFAULT = "bundle_data"
        /**
         * ID
         */
        const val BUNDLE_PARAMETER_NAME_ID = "id"
        /**
         * 类型
         */
        const val BUNDLE_PARAMETER_NAME_TYPE = "type"
        /**
         * 标题
         */
        const val BUNDLE_PARAMETER_NAME_TITLE = "title"
        /**
         * URL
         */
        const val BUNDLE_PARAMETER_NAME_URL = "url"
        /**
         * 电话号码
         */
        const val BUNDLE_PARAMETER_NAME_PHONE = "phone"
        /**
         * 文章标识
         */
        const val BUNDLE_PARAMETER_NAME_ARTICLE_CODE = "article_code"
        /**
         * 开始来源
         */
        const val BUNDLE_PARAMETER_NAME_START_SOURCE = "start_source"
        /**
         * 启动列表
         */
        const val BUNDLE_PARAMETER_NAME_START_LIST = "list"
        /**
         * 位置
         */
        const val BUNDLE_PARAMETER_NAME_POSITION = "position"
        /**
         * 预览图片数据
         */
        const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_DATA = "preview_image_data"
        /**
         * 预览图片选择索引
         */
        const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_SELECT_INDEX = "preview_image_select_index"
        /**
         * 预览图片图像尺寸
         */
        const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_IMAGE_SIZE = "preview_image_image_size"
        /**
         * 城市编码
         */
        const val BUNDLE_PARAMETER_NAME_CITY_CODE = "city_code"
        /**
         * 城市名称
         */
        const val BUNDLE_PARAMETER_NAME_CITY_NAME = "city_name"
        /**
         * 服务 ID
         */
        const val BUNDLE_PARAMETER_NAME_SERVICE_ID = "service_id"
        /**
         * 技师 ID
         */
        const val BUNDLE_PARAMETER_NAME_MASSAGIST_ID = "massagist_id"
        /**
         * 路径
         */
        const val BUNDLE_PARAMETER_NAME_PATH = "path"
    }
    // >>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》》》》 Bundle参数名称 <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< //


    // >>>>>>>>>>>>》》》》》》》》》》》》》 缓存key 《《《《《《《《《《《《《《《《<<<<<<<<<<<<<<<<< //
    object Cache {
        /**
         * 第一次启动app
         */
        const val FIRST_OPEN_APP = "first_open_app"
        /**
         * 第一次请求定位权限
         */
        const val FIRST_REQUEST_LOCATION_PERMISSION = "first_request_location_permission"
        /**
         * Token数据
         */
        const val TOKEN_DATA = "token_data"
        /**
         * 位置数据
         */
        const val LOCATION_DATA = "location_data"
        /**
         * 是否第一次请求获取存储权限
         */
        const val IS_FIRST_REQUEST_STORAGE_PERMISSION = "is_first_request_storage_permission"
        /**
         *  联系我们数据
         */
        const val CONTACT_US_DATA = "contact_us_data"
    }
    // >>>>>>>>>>>>>》》》》》》》》》》》》 缓存key 《《《《《《《《《《《《《《《《《《《《《<<<<<<<<<<<<<<<<<<<<<< //


    // >>>>>>>>>>>>>》》》》》》》》》》》》》》 标识符 <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< //
    object ArticleIdentifier {
        /**
         * 用户协议
         */
        const val USER_PROTOCOL = "Client_User_Protocol"
        /**
         * 隐私政策
         */
        const val PRIVACY_POLICY = "Client_Privacy_Policy"
        /**
         * 注销协议
         */
        const val LOGOFF_PROTOCOL = "Client_Account_Cancellation"
        /**
         * 订单须知
         */
        const val ORDER_NOTICE = "Client_Order_Notice"
    }
    // >>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》《<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< //


    // >>>>>>>>>>>>>》》》》》》》》》》》》》 延时时间 《《《《《《《《《《《《《《《《<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< //
    object Delay {
        /**
         * 默认延迟
         */
        const val DEFAULT = 300L

        /**
         * 应用启动延迟
         */
        const val LAUNCH = 1500L

        /**
         * 默认定位操作延迟
         */
        const val DEFAULT_NETWORK = 120L

        /**
         * 第一次定位操作延迟
         */
        const val FIRST_NETWORK = 650L
    }
    // >>>>>>>>>>>>>>>>>>》》》》》》》》》》》》》》》 延时时间 《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤ //


    // >>>>>>>>>>>>>>>》》》》》》》》》》》》》》》 渠道定义 《《《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤ //
    object Channel {
        /**
         * yyb
         */
        const val YINGYONGBAO = "yingyongbao"
        /**
         * xiaomi
         */
        const val XIAOMI = "xiaomi"
        /**
         * huawei
         */
        const val HUAWEI = "huawei"
        /**
         * oppo
         */
        const val OPPO = "oppo"
        /**
         * vivo
         */
        const val VIVO = "vivo"
    }
    // >>>>>>>>>>>>>》》》》》》》》》》》》》》《《《《《《《《《《《《《《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤ //


    // >>>>>>>>>>>>>》》》》》》》 recyclerView分割线类型 《《《《《《《《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤ //
    object RecyclerViewDecorationType {
        /**
         * 默认大小的分割线
         */
        const val DECORATION_TYPE_DEFAULT = 1

        /**
         * 加厚的分割线
         */
        const val DECORATION_TYPE_THICK = 2
    }
    // >>>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》》》》 recyclerView分割线类型 《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤ //


    // >>>>>>>>>>>>>>》》》》》》》》》》》》》》》 文件路径 《《《《《《《《《《《《《《《《《《《《﹤﹤ //
    object FilePath {
        /**
         * 默认缓存路径
         */
        const val DEFAULT_CACHE = "kbld"
    }
    // >>>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》》》》》《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤ //


    // >>>>>>>>>>>>>》》》》》》》》》》》》》》》 其他服务去向 《《《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤ //
    object OtherServiceWhereabouts {
        /**
         * 活动
         */
        const val ACTIVITY = "activity"
        /**
         * 对话
         */
        const val DIALOG = "dialog"

        /**
         * webView
         */
        const val WEBVIEW = "webview"

        /**
         * 退出
         */
        const val LOGOUT = "logout"

        /**
         * Nested inside OtherServiceWhereabouts, so callers reach it as
         * Constant.OtherServiceWhereabouts.DialogWhereabouts. Its two strings differ from the four
         * in the enclosing object, so one string comparison cannot mix up a dialog name with a
         * destination kind.
         */
        object DialogWhereabouts {
            /**
             * 联系我们
             */
            const val CONTACT_US = "contact_us"
            /**
             * 关于我们
             */
            const val ABOUT_US = "about_us"
        }
    }
    // >>>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》》》》》》》》其他服务去向》《《《《《《《《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤//


    // >>>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》》》 是否来自定位更新 《《《《《《《《《《《《《《《《《《《《《《《《《《《《《《// ﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤
    object LocationUpdateEvent{
        /* 定位成功 */
        const val LOCATION_SUCCESS = "LocationSuccess"

        /* 城市没开通 */
        const val CITY_NO_OPEN = "CityNoOpen"

        /* 定位失败 */
        const val LOCATION_FAILED = "LocationFailed"
    }
    // >>>>>>>>>>>>>>》》》》》》》》》》》》》》》》》》》》》》 是否来自定位更新 《《《《《《《《《《《《《《《《《《《《《《《《《《﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤﹤//


    object StartSource {
        /**
         * 白色状态栏模式
         */
        const val WHITE_STATUS_BAR = "white_status_bar"
        /**
         * 黑色状态栏模式
         */
        const val BLACK_STATUS_BAR = "black_status_bar"
        /**
         * 地址操作
         */
        const val ADDRESS_OPERATION = "address_operation"
        /**
         * 技师列表
         */
        const val MASSAGIST_LIST = "massagist_list"
        /**
         * 选择技师
         */
        const val SELECT_MASSAGIST = "select_massagist"
    }


    /**
     * Holds a single source tag, and it shares no value with StartSource, so a string from one
     * group never equals a string from the other.
     */
    object PermissionRequestSource {
        /**
         * 投诉文件
         */
        const val COMPLAINT_FILES = "complaint_files"
    }


    /**
     * Two lowercase type tags; any other text matches neither of them, so code that compares
     * against them has to handle unknown types itself.
     */
    object FileType {
        /**
         * 图片
         */
        const val IMAGE = "image"

        /**
         * 视频
         */
        const val VIDEO = "video"
    }


    /**
     * The stored values are not the constant names: WECHAT holds "weixin", and the H5 and APP
     * variants add "_h5" and "_app" to their base value. The four strings stay distinct, so only
     * an exact match tells a variant from its base.
     */
    object PaymentName {
        /**
         * 微信
         */
        const val WECHAT = "weixin"

        /**
         * 微信H5
         */
        const val WECHAT_H5 =  "weixin_h5"

        /**
         * 支付宝
         */
        const val ALIPAY = "alipay"

        /**
         * 支付宝APP
         */
        const val ALIPAY_APP = "alipay_app"
    }

    /**
     * 数据统计
     */
    object EventTracking {
        /**
         * Every constant in EventTracking holds its own name in UpperCamelCase (for example,
         * ENTER_HOME holds "EnterHome"), and no two values repeat. The twelve constants from here
         * to ENTER_APPLY_REFUND all share the Enter prefix.
         */
        const val ENTER_ONE_KEY_LOGIN = "EnterOneKeyLogin"
        const val ENTER_VERIFICATION_CODE_LOGIN = "EnterVerificationCodeLogin"
        const val ENTER_HOME = "EnterHome"
        const val ENTER_SELECT_MASSAGIST = "EnterSelectMassagist"
        const val ENTER_MASSAGIST_LIST = "EnterMassagistList"
        const val ENTER_MASSAGIST_DETAIL = "EnterMassagistDetail"
        const val ENTER_SERVICE_DETAIL = "EnterServiceDetail"
        const val ENTER_COMMENT = "EnterComment"
        const val ENTER_SELECT_PAYMENT_PATTERN = "EnterSelectPaymentPattern"
        const val ENTER_ORDER_SETTLEMENT = "EnterOrderSettlement"
        const val ENTER_ADDRESS_OPERATION = "EnterAddressOperation"
        const val ENTER_APPLY_REFUND = "EnterApplyRefund"
        /**
         * The two success values differ only in their login prefix, OneKeyLogin or
         * VerificationCodeLogin, and these match the two Enter login values above, so each login
         * path has a matching pair.
         */
        const val ONE_KEY_LOGIN_SUCCESS = "OneKeyLoginSuccess"
        const val VERIFICATION_CODE_LOGIN_SUCCESS = "VerificationCodeLoginSuccess"
        /**
         * Reuses the OrderSettlement stem of ENTER_ORDER_SETTLEMENT, so all three order settlement
         * values (enter, first data and exit) can be found by that stem.
         */
        const val ORDER_SETTLEMENT_FIRST_DATA = "OrderSettlementFirstData"
        /**
         * The five values from here to SELECT_MASSAGIST_CLICK_ORDER contain Click. The text before
         * it is a screen prefix also used by an Enter value (SelectMassagist, Home or
         * MassagistList), and the text after it is the target, as in HomeClickService.
         */
        const val SELECT_MASSAGIST_CLICK_MASSAGIST = "SelectMassagistClickMassagist"
        const val HOME_CLICK_SELECT_MASSAGIST = "HomeClickSelectMassagist"
        const val MASSAGIST_LIST_CLICK_MASSAGIST = "MassagistListClickMassagist"
        const val HOME_CLICK_SERVICE = "HomeClickService"
        const val SELECT_MASSAGIST_CLICK_ORDER = "SelectMassagistClickOrder"
        /**
         * PaySuccess and PayFailed form a pair with no screen prefix, unlike the Success values
         * that follow, which name the operation first.
         */
        const val PAY_SUCCESS = "PaySuccess"
        const val PAY_FAILED = "PayFailed"
        const val ADDRESS_OPERATION_SUCCESS = "AddressOperationSuccess"
        const val APPLY_REFUND_OPERATION_SUCCESS = "ApplyRefundOperationSuccess"
        /**
         * Sits apart from the other Enter values but uses the same prefix. The next constant is
         * the only Exit value, and it pairs with ENTER_ORDER_SETTLEMENT.
         */
        const val ENTER_ORDER_DETAIL = "EnterOrderDetail"
        const val EXIT_ORDER_SETTLEMENT = "ExitOrderSettlement"

        /* 品牌 */
        const val BRAND = "Brand"
        /* 型号 */
        const val MODEL = "Model"
        /* 设备 */
        const val DEVICE = "Device"
        /* 渠道 */
        const val CHANNEL = "Channel"
        /* 版本 */
        const val VERSION = "Version"
        /* 点击位置 */
        const val CLICK_POSITION = "ClickPosition"
        /* 费用 */
        const val FARE = "Fare"
        /* 价格 */
        const val TOTAL_PRICE = "TotalPrice"
        /*支付方式*/
        const val PAY_PATTERN = "PayPattern"
        /*地址操作类型*/
        const val ADDRESS_OPERATION_TYPE = "AddressOperationType"
        /* 技师 ID */
        const val MASSAGIST_ID = "MassagistId"
        /* 项目 ID */
        const val PROJECT_ID = "ProjectId"
        /* 订单 ID */
        const val ORDER_ID = "OrderId"
        /* 地址 ID */
        const val ADDRESS_ID = "AddressId"
    }
}
