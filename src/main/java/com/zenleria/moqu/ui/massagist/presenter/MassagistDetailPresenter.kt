/*
 * Loads one massagist's detail page in two chained requests. The detail request fills a media
 * carousel (avatar, optional video, gallery images) with page indicators and sets the profile
 * fields. Only when that request succeeds with a body is the service list requested. Both requests
 * read the id from the view.
 */
package com.zenleria.moqu.ui.massagist.presenter

import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoIndicatorBean
import com.zenleria.moqu.utils.CacheUtil

class MassagistDetailPresenter : BasePresenter<MassagistDetailActivity>() {

    fun getMassagistDetailData() {
        val cityData = CacheUtil.locationData?.cityData
        // With no city cached, latitude and longitude are sent blank, so the request always has both keys.
        val map = mutableMapOf(
            "massage_id" to view.getMassagistId(),
            "lat" to cityData?.latitude.formatNullString(),
            "lng" to cityData?.longitude.formatNullString(),
            "v_code" to "v2"
        )

        // This request drives the multiple-status layout. A successful response with a null body
        // does nothing, so the service list is never requested in that case.
        model.getMassagistDetailData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(
            activity,
            view.getMultipleStatusLayout(),
            onSuccess = {
                if (it != null) {
                    composeMassagistDetailData(it)
                }
            }
        )
    }

    /**
     * The service request at the end runs even when massageInfo is null, so the service list can
     * load while the profile fields stay empty.
     */
    private fun composeMassagistDetailData(bean: MassagistDetailBean) {
        bean.massageInfo?.let { info ->
            val photoList = mutableListOf<MassagistDetailPhotoBean>()
            val indicatorList = mutableListOf<MassagistDetailPhotoIndicatorBean>()

            // The avatar is always the first carousel item, even when its URLs are blank.
            photoList.add(
                MassagistDetailPhotoBean(
                    imageUrl = info.avatar_url.formatNullString(),
                    imageUrlBig = info.avatar_url_big.formatNullString(),
                    type = "image"
                )
            )

            bean.videoInfo?.let {
                // A video is added only when it has a non-empty URL. It then sits at index 1,
                // directly after the avatar and before the gallery images.
                if (!it.video_url.isNullOrEmpty()) {
                    photoList.add(
                        MassagistDetailPhotoBean(
                            videoUrl = it.video_url,
                            videoCoverUrl = it.video_cover.formatNullString(),
                            type = "video"
                        )
                    )
                }
            }

            bean.imageLists?.let { list ->
                list.forEach {
                    photoList.add(
                        MassagistDetailPhotoBean(
                            imageUrl = it.image_url.formatNullString(),
                            imageUrlBig = it.image_url_big.formatNullString(),
                            type = "image"
                        )
                    )
                }
            }

            // Indicators are only shown when there is more than one item; the first one starts selected
            if (photoList.size > 1) {
                // Indicators map one-to-one to carousel positions. For example, avatar plus video
                // plus two images gives four items and indicators [true, false, false, false].
                // With only the avatar, the indicator list stays empty.
                photoList.forEachIndexed { index, _ ->
                    indicatorList.add(
                        MassagistDetailPhotoIndicatorBean(
                            index == 0
                        )
                    )
                }
            }

            view.setPhotoData(photoList, indicatorList)
            view.setMassagistName(info.massage_name.formatNullString())
            // Only gender "1" picks the male icon. Any other value, including null, shows the
            // female icon.
            view.setMassagistSex(if ("1" == info.gender) R.drawable.ic_male else R.drawable.ic_female)
            view.setCanAppointmentTime(info.appointment_time_text.formatNullString())
            // The certificate badge shows when either the health flag or the cert flag equals "1".
            view.setMassagistCertVisibility("1" == info.health_type || "1" == info.cert_type)
            view.setMassagistExperience(info.experience.formatNullString() + R.string.year_experience.resIdToString())
            view.setMassagistDaytimeFareType(R.string.daytime.resIdToString() + info.traffic_type_text)
            view.setOrderNumber(R.string.already_service_colon.resIdToString() + info.order_count.formatNullString() + R.string.ci.resIdToString())
            view.setMassagistDistance(info.distance_text.formatNullString())
            view.setMassagistMerchantName(info.supplier_name.formatNullString(), info.supplier_id.formatNullString())
            bean.introLabelLists?.let { view.setMassagistIntro(it) }
            // A missing comment count is shown as 0.
            view.setUserComment("全部评论：(${info.comment_count ?: "0"})")
        }

        // Called only from the detail success path, so the service list always loads after the
        // detail data.
        getMassagistDetailServiceData()
    }

    private fun getMassagistDetailServiceData() {
        val map = mutableMapOf("massage_id" to view.getMassagistId())

        // This request does not use the status layout. Only a non-null lists field reaches the
        // view.
        model.getMassagistDetailServiceData(map.encrypt(), view).subscribeDefault(
            activity,
            onSuccess = {
                if (it != null) {
                    it.lists?.let { lists -> view.setMassagistService(lists) }
                }
            }
        )
    }
}
