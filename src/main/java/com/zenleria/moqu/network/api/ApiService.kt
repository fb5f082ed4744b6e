/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable. Every method
 * except download posts form-encoded fields taken from the caller's map to a path constant in
 * RequestUrl. The body is converted into an HttpResponse wrapping the type named for that
 * endpoint, with Any where no specific type is read. download issues a GET to whatever URL it is
 * passed and yields the raw ResponseBody. Implementations come from HttpManager.getService, so
 * token handling, logging and timeouts depend on the flags given there.
 */
package com.zenleria.moqu.network.api

import com.zenleria.moqu.app.NetworkConstant.RequestUrl
import com.zenleria.moqu.bean.AboutUsBean
import com.zenleria.moqu.bean.ArticleBean
import com.zenleria.moqu.bean.ContactUsBean
import com.zenleria.moqu.bean.FileUploadBean
import com.zenleria.moqu.bean.TokenBean
import com.zenleria.moqu.network.response.HttpResponse
import com.zenleria.moqu.ui.home.bean.BannerBean
import com.zenleria.moqu.ui.home.bean.ServiceDetailBean
import com.zenleria.moqu.ui.home.bean.ServiceListBean
import com.zenleria.moqu.ui.home.bean.VersionUpgradeBean
import com.zenleria.moqu.ui.login.bean.OneKeyLoginTokenBean
import com.zenleria.moqu.ui.massagist.bean.CityIdBean
import com.zenleria.moqu.ui.massagist.bean.MassagistCertBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailServiceBean
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.ui.massagist.bean.MerchantCertBean
import com.zenleria.moqu.ui.massagist.bean.SelectCityDataBean
import com.zenleria.moqu.ui.massagist.bean.UserCommentBean
import com.zenleria.moqu.ui.massagist.bean.UserCommentNumberBean
import com.zenleria.moqu.ui.mine.bean.CommentDetailBean
import com.zenleria.moqu.ui.mine.bean.CommentManageBean
import com.zenleria.moqu.ui.mine.bean.ComplaintDetailBean
import com.zenleria.moqu.ui.mine.bean.ComplaintManageBean
import com.zenleria.moqu.ui.mine.bean.RefundManageBean
import com.zenleria.moqu.ui.mine.bean.UserBean
import com.zenleria.moqu.ui.order.bean.AddressBean
import com.zenleria.moqu.ui.order.bean.ApplyRefundBean
import com.zenleria.moqu.ui.order.bean.ComplaintOptionsBean
import com.zenleria.moqu.ui.order.bean.OrderAddClockBean
import com.zenleria.moqu.ui.order.bean.OrderAddClockPayBean
import com.zenleria.moqu.ui.order.bean.OrderDetailBean
import com.zenleria.moqu.ui.order.bean.OrderListBean
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.ui.order.bean.PaymentPatternInfoBean
import com.zenleria.moqu.ui.order.bean.PrivacyNumberBean
import com.zenleria.moqu.ui.order.bean.SubmitOrderAddClockBean
import com.zenleria.moqu.ui.order.bean.SubmitOrderBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * 用户中心
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_USER_DATA)
    fun getUserData(@FieldMap map: Map<String, String>): Observable<HttpResponse<UserBean>>

    /**
     * 获取上传文件的签名配置
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_UPLOAD_DATA)
    fun getUploadData(@FieldMap map: Map<String, String>): Observable<HttpResponse<FileUploadBean>>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(RequestUrl.VERIFY_CAPTCHA_DATA)
    fun verifyCaptchaData(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(RequestUrl.LOGIN)
    fun login(@FieldMap map: Map<String, String>): Observable<HttpResponse<TokenBean>>

    /**
     * 获取一键登录Token
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ONE_KEY_LOGIN_TOKEN_DATA)
    fun getOneKeyLoginTokenData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OneKeyLoginTokenBean>>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST(RequestUrl.ONE_KEY_LOGIN)
    fun oneKeyLogin(@FieldMap map: Map<String, String>): Observable<HttpResponse<TokenBean>>

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_FEEDBACK)
    fun submitFeedback(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST(RequestUrl.LOGOFF_ACCOUNT)
    fun logoffAccount(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 分类列表
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_SERVICE_LIST_DATA)
    fun getServiceListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ServiceListBean>>

    /**
     * 按师傅筛选的分类列表
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_SELECT_MASSAGIST_LIST_DATA)
    fun getSelectMassagistListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistListBean>>

    /**
     * 服务详情
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_SERVICE_DETAIL_DATA)
    fun getServiceDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ServiceDetailBean>>

    /**
     * Banner
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_BANNER_DATA)
    fun getBannerData(@FieldMap map: Map<String, String>): Observable<HttpResponse<BannerBean>>

    /**
     * 文章信息
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ARTICLE_DATA)
    fun getArticleData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ArticleBean>>

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ABOUT_US_DATA)
    fun getAboutUsData(@FieldMap map: Map<String, String>): Observable<HttpResponse<AboutUsBean>>

    /**
     * 联系我们
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_CONTACT_US_DATA)
    fun getContactUsData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ContactUsBean>>

    /**
     * 技师资质
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_CERT_DATA)
    fun getMassagistCertData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistCertBean>>

    /**
     * 商家资质
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MERCHANT_CERT_DATA)
    fun getMerchantCertData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MerchantCertBean>>

    /**
     * 技师列表
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_LIST_DATA)
    fun getMassagistListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistListBean>>

    /**
     * 城市列表
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_SELECT_CITY_DATA)
    fun getSelectCityData(@FieldMap map: Map<String, String>): Observable<HttpResponse<SelectCityDataBean>>

    /**
     * 获取城市Id
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_CITY_ID_DATA)
    fun getCityIdData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CityIdBean>>

    /**
     * 技师详情
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_DETAIL_DATA)
    fun getMassagistDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistDetailBean>>

    /**
     * 服务列表
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_DETAIL_SERVICE_DATA)
    fun getMassagistDetailServiceData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistDetailServiceBean>>

    /**
     * 联系商家
     */
    @FormUrlEncoded
    @POST(RequestUrl.CONTACT_MERCHANT)
    fun contactMerchant(@FieldMap map: Map<String, String>): Observable<HttpResponse<PrivacyNumberBean>>

    /**
     * 用户评论
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_USER_COMMENT_DATA)
    fun getUserCommentData(@FieldMap map: Map<String, String>): Observable<HttpResponse<UserCommentBean>>

    /**
     * 获取用户评论数量
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_USER_COMMENT_NUMBER_DATA)
    fun getUserCommentNumberData(@FieldMap map: Map<String, String>): Observable<HttpResponse<UserCommentNumberBean>>

    /**
     * 订单结算
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_SETTLEMENT_DATA)
    fun getOrderSettlementData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderSettlementBean>>

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_ORDER)
    fun submitOrder(@FieldMap map: Map<String, String>): Observable<HttpResponse<SubmitOrderBean>>

    /**
     * 获取支付方式
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_PAYMENT_PATTERN_DATA)
    fun getPaymentPatternData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternBean>>

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_PAYMENT_PATTERN_INFO)
    fun getPaymentData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternInfoBean>>

    /**
     * 轮询查询支付状态
     */
    @FormUrlEncoded
    @POST(RequestUrl.QUERY_ORDER_PAY_STATUS)
    fun queryOrderPayStatus(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_LIST_DATA)
    fun getOrderListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderListBean>>

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_DETAIL_DATA)
    fun getOrderDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderDetailBean>>

    /**
     * 开始服务
     */
    @FormUrlEncoded
    @POST(RequestUrl.START_SERVICE)
    fun startService(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 完成服务
     */
    @FormUrlEncoded
    @POST(RequestUrl.FINISH_SERVICE)
    fun finishService(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 申请续钟信息
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_ADD_CLOCK_DATA)
    fun getOrderAddClockData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderAddClockBean>>

    /**
     * 补加钟
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_ORDER_ADD_CLOCK)
    fun submitOrderAddClock(@FieldMap map: Map<String, String>): Observable<HttpResponse<SubmitOrderAddClockBean>>

    /**
     * 申请续钟支付
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_ADD_CLOCK_PAY_DATA)
    fun getOrderAddClockPayData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderAddClockPayBean>>
    
    /**
     * 申请补加钟支付
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_ADD_CLOCK_PAY_INFO_DATA)
    fun getOrderAddClockPayInfoData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternInfoBean>>

    /**
     * 轮询查询补加钟支付状态
     */
    @FormUrlEncoded
    @POST(RequestUrl.QUERY_ORDER_ADD_CLOCK_PAY_STATUS)
    fun queryOrderAddClockPayStatus(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 投诉信息
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_COMPLAINT_OPTIONS_DATA)
    fun getComplaintOptionsData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ComplaintOptionsBean>>

    /**
     * 提交投诉
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_COMPLAINT)
    fun submitComplaint(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 评价商家
     */
    @FormUrlEncoded
    @POST(RequestUrl.MAKE_COMMENT)
    fun makeComment(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 退款信息
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_APPLY_REFUND_DATA)
    fun getApplyRefundData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ApplyRefundBean>>

    /**
     * 提交退款
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_APPLY_REFUND)
    fun submitApplyRefund(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 取消退款
     */
    @FormUrlEncoded
    @POST(RequestUrl.CANCEL_APPLY_REFUND)
    fun cancelApplyRefund(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 版本升级
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_VERSION_UPGRADE_DATA)
    fun getVersionUpgradeData(@FieldMap map: Map<String, String>): Observable<HttpResponse<VersionUpgradeBean>>

    /**
     * 下载文件
     */
    @GET
    @Headers("Referer:https://host.example/")
    @Streaming
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * 用户地址信息
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ADDRESS_DATA)
    fun getAddressData(@FieldMap map: Map<String, String>): Observable<HttpResponse<AddressBean>>

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST(RequestUrl.ADD_ADDRESS)
    fun addAddress(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST(RequestUrl.EDIT_ADDRESS)
    fun editAddress(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 评论管理
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_COMMENT_MANAGE_DATA)
    fun getCommentManageData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CommentManageBean>>

    /**
     * 投诉管理
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_COMPLAINT_MANAGE_DATA)
    fun getComplaintManageData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ComplaintManageBean>>

    /**
     * 退款管理
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_REFUND_MANAGE_DATA)
    fun getRefundManageData(@FieldMap map: Map<String, String>): Observable<HttpResponse<RefundManageBean>>

    /**
     * 评论详情
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_COMMENT_DETAIL_DATA)
    fun getCommentDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CommentDetailBean>>

    /**
     * 投诉详情
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_COMPLAINT_DETAIL_DATA)
    fun getComplaintDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ComplaintDetailBean>>

    /**
     * 撤销投诉
     */
    @FormUrlEncoded
    @POST(RequestUrl.REVOCATION_COMPLAINT)
    fun revocationComplaint(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST(RequestUrl.DELETE_COMMENT)
    fun deleteComment(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

}
