/*
 * Shows a bottom sheet for picking a service time, with one tab and one ServiceTimeFragment page
 * for each day passed to setData. Selection does not flow back through the pager: a
 * ServiceTimeChangeMessageEvent arrives over EventBus and updates the stored time and change flag.
 * Confirm reports that time to the callback from setConfirmOnClickListener. The dialog registers
 * for events in init and again in show if needed, and unregisters on every dismiss. Call setData
 * before showing, because the tabs and pages exist only after it runs.
 */
package com.zenleria.moqu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.NormalPager2FragmentAdapter
import com.zenleria.moqu.databinding.DialogServiceTimeBinding
import com.zenleria.moqu.databinding.TabLayoutServiceTimeTextBinding
import com.zenleria.moqu.enevt.EventBusUtil
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.enevt.ServiceTimeChangeMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.ui.order.fragment.ServiceTimeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTimeDialog(private val activity: FragmentActivity) : BottomSheetDialog(activity,R.style.BottomSheetDialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogServiceTimeBinding.inflate(layoutInflater) }
    /**
     * Starts as the preselected time from setData and is overwritten by each change event; it is
     * only handed out on confirm.
     */
    private var time = ""
    private var changed = false//服务时间是否发生变化（选择了不同的时间）
    private var confirmClickListener:((String) -> Unit)? = null//点击确定回调

    init {
        setContentView(binding.root)
        EventBusUtil.registerEvent(this)//注册事件订阅
        arrayOf<View?>(binding.tvCancel,binding.tvConfirm).setOnClickListener(this)
    }

    /**
     * 设置数据
     */
    fun setData(selectTime:String,list: List<OrderSettlementBean.ServiceTimeBean>?){
        // A null or empty list returns before any state changes, so time keeps its old value and
        // no pages or tabs are built.
        if (list.isNullOrEmpty()) return
        time = selectTime
        val serviceTimeLists = ArrayList<OrderSettlementBean.ServiceTimeBean>()
        serviceTimeLists.addAll(list)

        val fragments = ArrayList<ServiceTimeFragment>()

        // Fragments are added in list order, so pager position N and serviceTimeLists[N] in the
        // tab builder refer to the same day.
        serviceTimeLists.forEach { serviceTimeBean->
            fragments.add(ServiceTimeFragment.newInstance(serviceTimeBean.timeLists as? ArrayList<OrderSettlementBean.ServiceTimeBean.TimeBean> ?: arrayListOf()))

            // Marks entries whose time_text equals selectTime; addAll copied only references, so
            // the caller's beans are changed too.
            serviceTimeBean.timeLists?.forEach {
                if (selectTime == it.time_text){
                    it.selected = true
                }
            }
        }

        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity, fragments)
        // Setting the limit to the day count keeps every day's page alive instead of recreating it
        // when it leaves the screen.
        binding.viewPager.offscreenPageLimit = serviceTimeLists.size

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.view.setOnLongClickListener { true }
            val tabBinding = TabLayoutServiceTimeTextBinding.inflate(LayoutInflater.from(context))
            // Keeps only the last two dash-separated parts, so "a-b-c" shows "b-c"; a value with
            // fewer than three parts, including an empty one, is shown unchanged.
            val date = serviceTimeLists[position].date.formatNullString()
            val split = date.split("-")
            val shortDate = if (split.size >= 3){
                split[1] + "-" + split[2]
            }else{
                date
            }
            tabBinding.tvTimeText.text = serviceTimeLists[position].date_text.formatNullString()
            tabBinding.tvTime.text = shortDate
            // The pager opens on position 0, so only the first tab starts in the main color; the
            // listener added below recolors tabs as the selection moves.
            if (position == 0){
                tabBinding.tvTimeText.setTextColor(R.color.main_color.resIdToColorId())
                tabBinding.tvTime.setTextColor(R.color.main_color.resIdToColorId())
            }else{
                tabBinding.tvTimeText.setTextColor(R.color.gray.resIdToColorId())
                tabBinding.tvTime.setTextColor(R.color.gray.resIdToColorId())
            }
            tab.customView = tabBinding.root
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * 设置确定点击回调
     */
    fun setConfirmOnClickListener(listener:((String) -> Unit)? = null){
        this.confirmClickListener = listener
    }

    //tab点击回调
    private val tabLayoutOnTabSelectedListener by lazy {
        // Recolors by looking up tv_time_text and tv_time in the custom view, so the tab layout
        // inflated in setData must keep those ids.
        object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time_text)?.setTextColor(R.color.main_color.resIdToColorId())
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time)?.setTextColor(R.color.main_color.resIdToColorId())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time_text)?.setTextColor(R.color.gray.resIdToColorId())
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time)?.setTextColor(R.color.gray.resIdToColorId())
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }


    //========================================= 事件订阅 =========================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Other MessageEvent types are ignored; any change event sets the flag, even one that
        // picks the time already shown.
        when (messageEvent) {
            is ServiceTimeChangeMessageEvent -> {
                changed = true
                time = messageEvent.time
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                //取消点击
                dismiss()
            }
            R.id.tv_confirm -> {
                // Dismiss runs first, which also unregisters from EventBus, and the callback fires
                // only if a change event arrived and the time is not blank.
                dismiss()
                //确认点击
                if (changed && time.isNotBlank()){
                    confirmClickListener?.invoke(time)
                }
            }
        }
    }

    /**
     * Registers again when shown after a dismiss, so a reshown instance still receives change
     * events.
     */
    override fun show() {
        if (!EventBus.getDefault().isRegistered(this)) EventBusUtil.registerEvent(this)
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        EventBusUtil.unregisterEvent(this)//防止内存泄漏解除绑定
    }


}
