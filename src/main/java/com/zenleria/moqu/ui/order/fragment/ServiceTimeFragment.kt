/*
 * Shows the service time slots passed in through the "list" argument as a four-column grid and
 * lets the user pick one. Tapping a slot whose status is "1" or "3" and that is not already
 * selected makes it the only selected slot, redraws the items and sends its time_text in a
 * ServiceTimeChangeMessageEvent.
 */
package com.zenleria.moqu.ui.order.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseFragment
import com.zenleria.moqu.databinding.FragmentServiceTimeBinding
import com.zenleria.moqu.enevt.ServiceTimeChangeMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.ui.order.adapter.ServiceTimeAdapter
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.widget.decoration.NormalGridDecoration

//服务时间类型Fragment
class ServiceTimeFragment : BaseFragment<FragmentServiceTimeBinding>(), BaseQuickAdapter.OnItemClickListener<OrderSettlementBean.ServiceTimeBean.TimeBean> {
    private val serviceTimeAdapter by lazy { ServiceTimeAdapter() }

    companion object {
        /**
         * The key "list" must match the key that initData reads back.
         */
        fun newInstance(list: ArrayList<OrderSettlementBean.ServiceTimeBean.TimeBean>): ServiceTimeFragment {
            val fragment = ServiceTimeFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentServiceTimeBinding {
        return FragmentServiceTimeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceTime.layoutManager = GridLayoutManager(binding.rvServiceTime.context, 4)
        binding.rvServiceTime.addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
        binding.rvServiceTime.adapter = serviceTimeAdapter
        // A change duration of zero makes the selection change from notifyItemChanged appear at
        // once, with no crossfade.
        binding.rvServiceTime.itemAnimator?.changeDuration = 0
    }

    /**
     * Left empty and without a call to super, so this fragment does not change the status bar.
     */
    override fun initStatusBarSetting() {

    }

    override fun initData() {
        //参数
        if (arguments != null) {
            // API 33 and up uses the class-typed getter, and older versions fall back to the
            // deprecated untyped one. With no arguments the adapter is never filled and the grid
            // stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val list = requireArguments().getParcelableArrayList("list", OrderSettlementBean.ServiceTimeBean.TimeBean::class.java)
                serviceTimeAdapter.submitList(list)
            } else {
                @Suppress("DEPRECATION")
                val list = requireArguments().getParcelableArrayList<OrderSettlementBean.ServiceTimeBean.TimeBean>("list")
                serviceTimeAdapter.submitList(list)
            }
        }
    }

    override fun addListener() {
        serviceTimeAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<OrderSettlementBean.ServiceTimeBean.TimeBean, *>, view: View, position: Int) {
        val item = serviceTimeAdapter.getItem(position)
        // Taps on other statuses, or on the slot that is already selected, do nothing and send no
        // event.
        if (item != null && (item.status == "1" || item.status == "3") && !item.selected) {
            // Every item is notified, not only the old and new choices. For example, with 8 slots
            // and slot 2 selected, tapping slot 5 sets slot 5 to true and all others to false,
            // then redraws all 8.
            serviceTimeAdapter.items.forEachIndexed { index, timeBean ->
                timeBean.selected = index == position
                serviceTimeAdapter.notifyItemChanged(index)
            }
            ServiceTimeChangeMessageEvent(item.time_text.formatNullString()).sendMessageEvent()
        }
    }
}
