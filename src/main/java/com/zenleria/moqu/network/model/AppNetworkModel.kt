package com.zenleria.moqu.network.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zenleria.moqu.bean.AboutUsBean
import com.zenleria.moqu.bean.ArticleBean
import com.zenleria.moqu.bean.ContactUsBean
import com.zenleria.moqu.bean.FileUploadBean
import com.zenleria.moqu.bean.TokenBean
import com.zenleria.moqu.network.HttpManager
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.transformer.DefaultTransformer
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
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

/**
 * 本应用所有接口请求
 */
object AppNetworkModel {

    /**
     * Every bound call in this object ends when its owner reaches ON_DESTROY. RxLifecycle ends the
     * stream with onComplete, not an error, so a response that arrives later is dropped without
     * any onNext. Changing this value moves the cutoff for every request at once. An earlier event
     * such as ON_STOP would also cut off requests made by screens that are only in the background.
     */
    private val defaultBindLifecycleEvent = Lifecycle.Event.ON_DESTROY


    /**
     * 下载文件，owner 为空时不绑定生命周期
     */
    fun download(url: String, owner: LifecycleOwner? = null): Observable<ResponseBody> {
        // This uses the service without the token and skips DefaultTransformer, so the body
        // reaches the caller as the raw ResponseBody rather than as a bean. When owner is null,
        // nothing ends the stream on destroy; the caller owns the subscription and must dispose
        // it. With an owner, it is bound to ON_DESTROY like every other call here.
        return HttpManager.getService(false)
            .download(url)
            .let { if (owner == null) it else it.bindUntilEvent(owner, defaultBindLifecycleEvent) }
    }

    /**
     * 获取文章数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<ArticleBean>
     */
    fun getArticleData(map: Map<String, String>, owner: LifecycleOwner): Observable<ArticleBean> {
        // DefaultTransformer is composed first and bindUntilEvent last, so the lifecycle cutoff
        // also covers the transformed stream. The map goes to the service unchanged, with no
        // encrypt() step in this method; only the methods without a map parameter call encrypt()
        // here.
        return HttpManager.getService()
            .getArticleData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 上传文件
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<FileUploadBean>
     */
    fun getUploadData(map: Map<String, String>, owner: LifecycleOwner): Observable<FileUploadBean> {
        // The upload goes out as a Map<String, String>, so any file content must already be a
        // string value in the map. No multipart body is built here.
        return HttpManager.getService()
            .getUploadData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取获取一键登录接口的token
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<OneKeyLoginTokenBean>
     */
    fun getOneKeyLoginTokenData(map: Map<String, String>, owner: LifecycleOwner): Observable<OneKeyLoginTokenBean> {
        // The token from this call is a separate OneKeyLoginTokenBean; the TokenBean used after
        // login comes only from oneKeyLogin or login.
        return HttpManager.getService()
            .getOneKeyLoginTokenData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 一键登录
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<TokenBean>
     */
    fun oneKeyLogin(map: Map<String, String>, owner: LifecycleOwner): Observable<TokenBean> {
        // This returns the same TokenBean as login, so the one-key path and the normal path can be
        // handled by the same code after the call.
        return HttpManager.getService()
            .oneKeyLogin(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 验证人机交互验证码
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun verifyCaptchaData(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // Typed Any, so there is no bean to read. Callers learn the outcome from whether the
        // stream emits or errors. If the owner is destroyed first, the stream only completes. A
        // loading state cleared only in onNext or onError would then never be cleared.
        return HttpManager.getService()
            .verifyCaptchaData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 登录
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<TokenBean>
     */
    fun login(map: Map<String, String>, owner: LifecycleOwner): Observable<TokenBean> {
        // This shares TokenBean with oneKeyLogin.
        return HttpManager.getService()
            .login(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取轮播图数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<BannerBean>
     */
    fun getBannerData(map: Map<String, String>, owner: LifecycleOwner): Observable<BannerBean> {
        return HttpManager.getService()
            .getBannerData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }


    /**
     * 获取服务列表
     * @param owner LifecycleOwner
     * *
     * @return Observable<ServiceListBean>
     */
    fun getServiceListData(owner: LifecycleOwner): Observable<ServiceListBean> {
        // The caller supplies no parameters, yet an empty map is still passed through encrypt().
        // The request therefore carries whatever encrypt() puts into it, even though the caller
        // supplies nothing.
        return HttpManager.getService()
            .getServiceListData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取服务详情
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<ServiceDetailBean>
     */
    fun getServiceDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<ServiceDetailBean> {
        return HttpManager.getService()
            .getServiceDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取精选模特的数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<MassagistListBean>
     */
    fun getSelectMassagistListData(map: Map<String, String>, owner: LifecycleOwner): Observable<MassagistListBean> {
        // This returns the same MassagistListBean as getMassagistListData, so one list adapter can
        // show both.
        return HttpManager.getService()
            .getSelectMassagistListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取版本升级的数据
     * @param owner LifecycleOwner
     * *
     * @return Observable<VersionUpgradeBean>
     */
    fun getVersionUpgradeData(owner: LifecycleOwner): Observable<VersionUpgradeBean> {
        // The upgrade check takes no caller parameters; the encrypted empty map is the whole
        // request body.
        return HttpManager.getService()
            .getVersionUpgradeData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取根据城市名获取城市id
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<CityIdBean>
     */
    fun getCityIdData(map: Map<String, String>, owner: LifecycleOwner): Observable<CityIdBean> {
        return HttpManager.getService()
            .getCityIdData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取技师列表数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<MassagistListBean>
     */
    fun getMassagistListData(map: Map<String, String>, owner: LifecycleOwner): Observable<MassagistListBean> {
        // This shares MassagistListBean with getSelectMassagistListData; the two differ in the
        // endpoint called and the map sent.
        return HttpManager.getService()
            .getMassagistListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取模特详情
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<MassagistDetailBean>
     */
    fun getMassagistDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<MassagistDetailBean> {
        return HttpManager.getService()
            .getMassagistDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取模特详情的服务列表
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<MassagistDetailServiceBean>
     */
    fun getMassagistDetailServiceData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistDetailServiceBean> {
        return HttpManager.getService()
            .getMassagistDetailServiceData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }


    /**
     * 获取模特认证的数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<MassagistCertBean>
     */
    fun getMassagistCertData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistCertBean> {
        return HttpManager.getService()
            .getMassagistCertData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取商家认证的数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<MerchantCertBean>
     */
    fun getMerchantCertData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<MerchantCertBean> {
        return HttpManager.getService()
            .getMerchantCertData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取城市数据
     * @param owner LifecycleOwner
     * *
     * @return Observable<SelectCityDataBean>
     */
    fun getSelectCityData(owner: LifecycleOwner): Observable<SelectCityDataBean> {
        // The city list takes no caller parameters, so it cannot be filtered from here.
        return HttpManager.getService()
            .getSelectCityData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取用户的评论数量
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<UserCommentNumberBean>
     */
    fun getUserCommentNumberData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<UserCommentNumberBean> {
        return HttpManager.getService()
            .getUserCommentNumberData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取用户的评论列表的数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<UserCommentBean>
     */
    fun getUserCommentData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<UserCommentBean> {
        return HttpManager.getService()
            .getUserCommentData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取订单结算数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<OrderSettlementBean>
     */
    fun getOrderSettlementData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderSettlementBean> {
        return HttpManager.getService()
            .getOrderSettlementData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取地址列表
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<AddressBean>
     */
    fun getAddressData(map: Map<String, String>, owner: LifecycleOwner): Observable<AddressBean> {
        return HttpManager.getService()
            .getAddressData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 新增地址
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun addAddress(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. A response dropped on destroy does not mean the address was not added,
        // so a list reloaded afterwards may already include it.
        return HttpManager.getService()
            .addAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 编辑地址
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun editAddress(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The edit may be applied on the server even when the owner is destroyed
        // before the response arrives.
        return HttpManager.getService()
            .editAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 提交订单
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<SubmitOrderBean>
     */
    fun submitOrder(map: Map<String, String>, owner: LifecycleOwner): Observable<SubmitOrderBean> {
        // Disposing on ON_DESTROY drops the response but does not undo a request the server has
        // already received. An order may exist even when the screen never saw the returned
        // SubmitOrderBean.
        return HttpManager.getService()
            .submitOrder(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取支付方式
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<PaymentPatternBean>
     */
    fun getPaymentPatternData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentPatternBean> {
        return HttpManager.getService()
            .getPaymentPatternData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取支付信息
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<PaymentPatternInfoBean>
     */
    fun getPaymentData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentPatternInfoBean> {
        // This returns the same PaymentPatternInfoBean as getOrderAddClockPayInfoData, so one
        // payment handler can read both the order and the add-clock responses.
        return HttpManager.getService()
            .getPaymentData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 查询订单是否支付成功
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun queryOrderPayStatus(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // One call is one status check. Any repeated checking while waiting for payment has to be
        // driven by the caller, and it stops when the owner is destroyed.
        return HttpManager.getService()
            .queryOrderPayStatus(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取订单列表
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<OrderListBean>
     */
    fun getOrderListData(map: Map<String, String>, owner: LifecycleOwner): Observable<OrderListBean> {
        return HttpManager.getService()
            .getOrderListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 联系商家
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<PrivacyNumberBean>
     */
    fun contactMerchant(map: Map<String, String>, owner: LifecycleOwner): Observable<PrivacyNumberBean> {
        return HttpManager.getService()
            .contactMerchant(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 开始服务
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun startService(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This changes order state on the server. A response dropped on destroy leaves the screen
        // unaware of the change until it reloads the order.
        return HttpManager.getService()
            .startService(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }


    /**
     * 结束服务
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun finishService(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This changes order state on the server, the same as startService.
        return HttpManager.getService()
            .finishService(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }


    /**
     * 获取订单详情
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<OrderDetailBean>
     */
    fun getOrderDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<OrderDetailBean> {
        return HttpManager.getService()
            .getOrderDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取申请退款数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<ApplyRefundBean>
     */
    fun getApplyRefundData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ApplyRefundBean> {
        return HttpManager.getService()
            .getApplyRefundData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 提交退款申请
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun submitApplyRefund(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The refund request may already be recorded if the response is lost on
        // destroy.
        return HttpManager.getService()
            .submitApplyRefund(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 取消退款申请
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun cancelApplyRefund(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The cancel may already be applied if the response is lost on destroy.
        return HttpManager.getService()
            .cancelApplyRefund(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 订单评论
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun makeComment(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The comment may already be posted if the response is lost on destroy.
        return HttpManager.getService()
            .makeComment(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取加钟订单相关信息
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<OrderAddClockBean>
     */
    fun getOrderAddClockData(map: Map<String, String>, owner: LifecycleOwner): Observable<OrderAddClockBean> {
        return HttpManager.getService()
            .getOrderAddClockData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 提交加钟订单
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<SubmitOrderAddClockBean>
     */
    fun submitOrderAddClock(map: Map<String, String>, owner: LifecycleOwner): Observable<SubmitOrderAddClockBean> {
        // This creates an add-clock order. The SubmitOrderAddClockBean is lost if the owner is
        // destroyed first, though the order may exist.
        return HttpManager.getService()
            .submitOrderAddClock(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取加钟订单支付方式相关信息
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<OrderAddClockPayBean>
     */
    fun getOrderAddClockPayData(map: Map<String, String>, owner: LifecycleOwner): Observable<OrderAddClockPayBean> {
        return HttpManager.getService()
            .getOrderAddClockPayData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取加钟订单支付信息
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<PaymentPatternInfoBean>
     */
    fun getOrderAddClockPayInfoData(map: Map<String, String>, owner: LifecycleOwner): Observable<PaymentPatternInfoBean> {
        // This shares PaymentPatternInfoBean with getPaymentData; a field added for one flow
        // appears in the other too.
        return HttpManager.getService()
            .getOrderAddClockPayInfoData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 查询加钟是否支付成功
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun queryOrderAddClockPayStatus(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a single status check for the add-clock payment, like queryOrderPayStatus;
        // repetition, if any, belongs to the caller.
        return HttpManager.getService()
            .queryOrderAddClockPayStatus(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 投诉选项
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<ComplaintOptionsBean>
     */
    fun getComplaintOptionsData(map: Map<String, String>, owner: LifecycleOwner): Observable<ComplaintOptionsBean> {
        return HttpManager.getService()
            .getComplaintOptionsData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 提交投诉
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun submitComplaint(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The complaint may already be filed if the response is lost on destroy.
        return HttpManager.getService()
            .submitComplaint(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取评价管理数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<CommentManageBean>
     */
    fun getCommentManageData(map: Map<String, String>, owner: LifecycleOwner): Observable<CommentManageBean> {
        return HttpManager.getService()
            .getCommentManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 删除评论
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun deleteComment(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The comment may already be deleted if the response is lost on destroy.
        return HttpManager.getService()
            .deleteComment(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取评论详情数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<CommentDetailBean>
     */
    fun getCommentDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<CommentDetailBean> {
        return HttpManager.getService()
            .getCommentDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取投诉管理数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<ComplaintManageBean>
     */
    fun getComplaintManageData(map: Map<String, String>, owner: LifecycleOwner): Observable<ComplaintManageBean> {
        return HttpManager.getService()
            .getComplaintManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 撤销投诉
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun revocationComplaint(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The complaint may already be withdrawn if the response is lost on
        // destroy.
        return HttpManager.getService()
            .revocationComplaint(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取投诉详情数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<ComplaintDetailBean>
     */
    fun getComplaintDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<ComplaintDetailBean> {
        return HttpManager.getService()
            .getComplaintDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取用户的数据
     * @param owner LifecycleOwner
     * *
     * @return Observable<UserBean>
     */
    fun getUserData(owner: LifecycleOwner): Observable<UserBean> {
        // The user data takes no caller parameters, so which user is returned is not chosen
        // through this map.
        return HttpManager.getService()
            .getUserData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 提交意见反馈
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun submitFeedback(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This is a write. The feedback may already be stored if the response is lost on destroy.
        return HttpManager.getService()
            .submitFeedback(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取退款管理数据
     * @param map Map<String, String>
     * *
     * @param owner LifecycleOwner
     * *
     * @return Observable<RefundManageBean>
     */
    fun getRefundManageData(map: Map<String, String>, owner: LifecycleOwner): Observable<RefundManageBean> {
        return HttpManager.getService()
            .getRefundManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 注销账号
     * @param owner LifecycleOwner
     * *
     * @return Observable<Any>
     */
    fun logoffAccount(owner: LifecycleOwner): Observable<Any> {
        // The caller passes nothing to choose the account; the map is empty apart from what
        // encrypt() adds. The account may already be closed on the server even if the owner is
        // destroyed before the response arrives and the app never sees the result.
        return HttpManager.getService()
            .logoffAccount(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取联系方式数据
     * @param owner LifecycleOwner
     * *
     * @return Observable<ContactUsBean>
     */
    fun getContactUsData(owner: LifecycleOwner): Observable<ContactUsBean> {
        // There are no caller parameters; only the encrypted empty map is sent.
        return HttpManager.getService()
            .getContactUsData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取关于我们数据
     * @param owner LifecycleOwner
     * *
     * @return Observable<AboutUsBean>
     */
    fun getAboutUsData(owner: LifecycleOwner): Observable<AboutUsBean> {
        // There are no caller parameters; only the encrypted empty map is sent.
        return HttpManager.getService()
            .getAboutUsData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
}
