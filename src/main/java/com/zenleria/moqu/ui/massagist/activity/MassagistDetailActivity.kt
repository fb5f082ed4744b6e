/*
 * Shows one massagist's detail page. It reads the massagist id from the intent's "bundle_data"
 * bundle and asks the presenter to load the data, and the presenter fills the screen through the
 * MassagistDetailView setters. Photos page in a ViewPager2, and a horizontal indicator row follows
 * the selected page through a page-change callback. Tapping a photo opens an image preview or a
 * video player, and tapping a service passes a login check before opening order settlement. The
 * merchant id is only known once setMassagistMerchantName has run, and the merchant click handler
 * reads it from there.
 */
package com.zenleria.moqu.ui.massagist.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityMassagistDetailBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.invisible
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailIntroAdapter
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailPhotoAdapter
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailPhotoIndicatorAdapter
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailServiceAdapter
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoIndicatorBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailServiceBean
import com.zenleria.moqu.ui.massagist.presenter.MassagistDetailPresenter
import com.zenleria.moqu.ui.massagist.view.MassagistDetailView
import com.zenleria.moqu.ui.order.activity.OrderSettlementActivity
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.ui.video.VideoActivity
import com.zenleria.moqu.utils.ChannelUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LoginUtil
import com.zenleria.moqu.utils.PreviewImageUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class MassagistDetailActivity : BaseMvpActivity<MassagistDetailPresenter, ActivityMassagistDetailBinding>(),
    MassagistDetailView, BaseQuickAdapter.OnItemClickListener<MassagistDetailPhotoBean> {

    /**
     * Set from the intent in initData, passed to the certificate, comment and order screens, and
     * returned by getMassagistId; stays empty when the bundle or its "id" is missing.
     */
    private var massagistId: String = ""
    /**
     * Filled only by setMassagistMerchantName, so tapping the merchant row before data arrives
     * opens MerchantCertActivity with an empty id.
     */
    private var merchantId: String = ""
    private val photoAdapter: MassagistDetailPhotoAdapter by lazy { MassagistDetailPhotoAdapter() }
    private val photoIndicatorAdapter: MassagistDetailPhotoIndicatorAdapter by lazy { MassagistDetailPhotoIndicatorAdapter() }
    private val introAdapter: MassagistDetailIntroAdapter by lazy { MassagistDetailIntroAdapter() }
    private val serviceAdapter: MassagistDetailServiceAdapter by lazy { MassagistDetailServiceAdapter() }

    /**
     * Keeps the indicator row in step with the pager: exactly one indicator, the one at the
     * selected page index, has selected set to true.
     */
    private val photoPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Holds the adapter's current list, so the loop below changes those beans in place
                // instead of building new ones.
                val data = photoIndicatorAdapter.items
                data.forEachIndexed { index, indicator ->
                    indicator.selected = index == position
                }
                // Clearing the list first and then resubmitting the same list makes the adapter
                // rebind every row, so the in-place selected flags are redrawn.
                photoIndicatorAdapter.submitList(emptyList())
                photoIndicatorAdapter.submitList(data)
            }
        }
    }

    override fun getViewBinding() = ActivityMassagistDetailBinding.inflate(layoutInflater)

    override fun getPresenter() = MassagistDetailPresenter().apply {
        setView(this@MassagistDetailActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vpPhoto.run {
            adapter = photoAdapter
            // Starts on the first photo without animation; the indicators are set up separately in
            // setPhotoData.
            setCurrentItem(0, false)
        }
        binding.rvIndicator.run {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // Spacing of dp_6 goes between indicator dots only, not at the row's ends, because
            // includeEdge is false.
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_6, R.color.transparent, includeEdge = false))
            adapter = photoIndicatorAdapter
        }

        binding.rvMassagistIntro.run {
            // Wraps intro tags left to right onto new lines as the row fills, top-aligned, instead
            // of using a single scrolling row.
            val manager = FlexboxLayoutManager(this.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            layoutManager = manager
            adapter = introAdapter
        }

        binding.rvService.run {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_9, R.color.transparent, includeEdge = false))
            adapter = serviceAdapter
        }

        //如果是华为渠道包，评论模块隐藏
        if (ChannelUtil.isHuaweiChannel) {
            // invisible rather than gone, so the comment block keeps its layout space on this
            // channel.
            binding.llCommentView.invisible()
        } else {
            binding.llCommentView.visible()
        }
    }

    override fun initData() {
        // Both a missing bundle and a blank id end in the same error dialog, and no load request
        // is made in either case.
        intent.getBundleExtra("bundle_data")?.let {
            massagistId = it.getString("id", "")
            if (massagistId.isNotBlank()) {
                // The presenter gets the id back through getMassagistId rather than as an
                // argument.
                activityPresenter.getMassagistDetailData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } ?: run {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }

        val param = mutableMapOf<String, String>()
        // The tracking event is always sent, even on the error path; a blank id is replaced by a
        // fixed fallback label.
        param["MassagistId"] = if (massagistId.isBlank()) "未获取到技师id" else massagistId
        EventTrackingUtil.uploadEventTracking(eventID = "EnterMassagistDetail", extraParameter = param)
    }

    override fun addListener() {
        super.addListener()
        // Retry from the error or empty state just repeats the same load, using the massagistId
        // already stored.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getMassagistDetailData()
        }
        // These three rows report their taps to onViewClick.
        arrayOf<View?>(binding.llMassagistCertView, binding.llMerchantView, binding.llCommentView).setOnClickListener(this)
        // Registered here and not in initView, so indicator syncing begins only once listeners are
        // attached.
        binding.vpPhoto.registerOnPageChangeCallback(photoPageChangeCallback)
        photoAdapter.setOnItemClickListener(this)
        // Service taps go to onServiceItemClick, which comes from the view interface.
        serviceAdapter.setOnItemClickListener { adapter, view, position ->
            onServiceItemClick(adapter, view, position)
        }
    }

    /**
     * Each branch packs a single "id" into a "bundle_data" bundle, the same key initData reads,
     * and hides the keyboard before starting the target screen.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_massagist_cert_view -> {
                val bundle = Bundle().apply {
                    putString("id", massagistId)
                }
                val intent = Intent(this, MassagistCertActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
            R.id.ll_merchant_view -> {
                val bundle = Bundle().apply {
                    putString("id", merchantId)
                }
                val intent = Intent(this, MerchantCertActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
            R.id.ll_comment_view -> {
                val bundle = Bundle().apply {
                    putString("id", massagistId)
                }
                val intent = Intent(this, MassagistUserCommentActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
        }
    }

    /**
     * Photo pager taps: image items open a preview of only the image items, and video items open
     * VideoActivity with the item's video url.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<MassagistDetailPhotoBean, *>,
        view: View,
        position: Int
    ) {
        photoAdapter.getItem(position)?.run {
            when (type) {
                "image" -> {
                    // Maps the pager position to an index in the image-only list by taking one off
                    // when any video exists. For example, with [video, image, image], tapping
                    // position 2 gives index 1, the second image.
                    var targetPosition = position
                    photoAdapter.items.run {
                        // Built from all pager items, so the preview can swipe through every image
                        // and not just the tapped one.
                        val imageList = this.filter {
                            "image" == it.type
                        }
                        val videoList = this.filter {
                            "video" == it.type
                        }
                        if (targetPosition > 0 && videoList.isNotEmpty()) {
                            targetPosition -= 1
                        }
                        PreviewImageUtil.startPreviewImage(
                            this@MassagistDetailActivity,
                            previewImageBeanList = imageList.mapTo(ArrayList()) {
                                // The preview uses the large image url, not the thumbnail shown in
                                // the pager.
                                PreviewImageBean(url = it.imageUrlBig)
                            },
                            selectIndex = targetPosition
                        )
                    }
                }
                "video" -> {
                    val bundle = Bundle().apply {
                        // A null video url is turned into a string with formatNullString before it
                        // is put into the bundle.
                        putString("url", videoUrl.formatNullString())
                    }
                    val intent = Intent(this@MassagistDetailActivity, VideoActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(this@MassagistDetailActivity)
                    startActivity(intent)
                }
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getMassagistId() = massagistId

    override fun setPhotoData(
        photos: List<MassagistDetailPhotoBean>,
        indicators: List<MassagistDetailPhotoIndicatorBean>
    ) {
        // Photos and indicators are submitted together. The page callback selects indicators by
        // index, so the two lists need to line up one to one.
        photoAdapter.submitList(photos)
        photoIndicatorAdapter.submitList(indicators)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistSex(icon: Int) {
        binding.ivMassagistSex.setImageResource(icon)
    }

    override fun setCanAppointmentTime(time: String) {
        binding.tvCanAppointmentTime.text = time
    }

    /**
     * Hidden with invisible, so the certificate row keeps its space when the massagist has no
     * certificate to show.
     */
    override fun setMassagistCertVisibility(visibility: Boolean) {
        if (visibility) {
            binding.llMassagistCertView.visible()
        } else {
            binding.llMassagistCertView.invisible()
        }
    }

    override fun setMassagistExperience(experience: String) {
        binding.tvMassagistExperience.text = experience
    }

    override fun setMassagistDaytimeFareType(type: String) {
        binding.tvMassagistDaytimeFareType.text = type
    }

    override fun setOrderNumber(number: String) {
        binding.tvMassagistOrderNumber.text = number
    }

    override fun setMassagistDistance(distance: String) {
        binding.tvMassagistDistance.text = distance
    }

    override fun setMassagistMerchantName(name: String, id: String) {
        binding.tvMerchantName.text = name
        // Saves the id for the merchant row's click in onViewClick.
        merchantId = id
    }

    override fun setMassagistIntro(intros: List<String>) {
        introAdapter.submitList(intros)
    }

    override fun setUserComment(comment: String) {
        binding.tvCommentText.text = comment
    }

    override fun setMassagistService(list: List<MassagistDetailServiceBean.ListBean>) {
        serviceAdapter.submitList(list)
    }

    override fun onServiceItemClick(
        adapter: BaseQuickAdapter<MassagistDetailServiceBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        serviceAdapter.getItem(position)?.run {
            // The order screen opens only if the login check runs this block; the tapped service's
            // goods_id becomes "service_id" next to the massagist id.
            LoginUtil.isLoginStatus(activity) {
                val bundle = Bundle().apply {
                    putString("massagist_id", this@MassagistDetailActivity.massagistId)
                    putString("service_id", this@run.goods_id.formatNullString())
                }
                val intent = Intent(this@MassagistDetailActivity, OrderSettlementActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this@MassagistDetailActivity)
                this@MassagistDetailActivity.startActivity(intent)
            }
        }
    }

    override fun setTitle() = R.string.massagist_detail
}
