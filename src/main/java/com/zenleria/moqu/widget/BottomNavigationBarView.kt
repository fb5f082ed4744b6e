/*
 * A four-tab bottom bar that tracks the chosen tab as position 0 to 3, restyles titles and icons
 * on each change and reports the new position through a callback. A tap reaches onClick, which
 * skips the tab already chosen, resets every tab with setUnSelect and then highlights the new one
 * with setSelect. The third tab does this only inside the block given to LoginUtil.isLoginStatus,
 * along with the activity from setActivity.
 */
package com.zenleria.moqu.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ViewBottomNavigationBarBinding
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.utils.LoginUtil

class BottomNavigationBarView : LinearLayoutCompat, View.OnClickListener {

    private lateinit var binding: ViewBottomNavigationBarBinding

    /**
     * Starts at 0 without a setSelect call, so the starting look comes from the layout and a tap
     * on the first tab is ignored until another tab is chosen.
     */
    private var currentPosition: Int = 0

    /**
     * Until set, taps still move the highlight but report nothing.
     */
    private var listener: ((position: Int) -> Unit)? = null

    private var activity: Activity? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewBottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
        // All four tab containers share one handler, which tells them apart by view id.
        arrayOf<View?>(
            binding.llBottomNavigationBar1,
            binding.llBottomNavigationBar2,
            binding.llBottomNavigationBar3,
            binding.llBottomNavigationBar4,
        ).setOnClickListener {
            onClick(it)
        }

    }


    override fun onClick(v: View?) {
        // Each branch returns early when its position is already current, so a repeated tap
        // neither restyles nor calls the listener again.
        when(v?.id){
            R.id.ll_bottom_navigation_bar_1 -> {
                if (currentPosition == 0){
                    return
                }
                setUnSelect()
                currentPosition = 0
                setSelect(0)
                listener?.invoke(currentPosition)
            }
            R.id.ll_bottom_navigation_bar_2 -> {
                if (currentPosition == 1){
                    return
                }
                setUnSelect()
                currentPosition = 1
                setSelect(1)
                listener?.invoke(currentPosition)
            }
            R.id.ll_bottom_navigation_bar_3 -> {
                if (currentPosition == 2){
                    return
                }
                // Position 2 changes state and notifies only when LoginUtil runs this block;
                // otherwise currentPosition and the highlight stay on the previous tab.
                LoginUtil.isLoginStatus(activity){
                    setUnSelect()
                    currentPosition = 2
                    setSelect(currentPosition)
                    listener?.invoke(currentPosition)
                }

            }
            R.id.ll_bottom_navigation_bar_4 -> {
                if (currentPosition == 3){
                    return
                }
                setUnSelect()
                currentPosition = 3
                setSelect(3)
                listener?.invoke(currentPosition)

            }
        }
    }

    /**
     * Must run before setSelect, which restyles only one tab; without it the old tab would stay
     * highlighted.
     */
    private fun setUnSelect(){
        val color = R.color.black_303030.resIdToColorId()
        binding.tvTitle1.setTextColor(color)
        binding.tvTitle2.setTextColor(color)
        binding.tvTitle3.setTextColor(color)
        binding.tvTitle4.setTextColor(color)
        binding.ivIcon1.setImageResource(R.drawable.ic_bottom_navigation_home_normal)
        binding.ivIcon2.setImageResource(R.drawable.ic_bottom_navigation_massagist_normal)
        binding.ivIcon3.setImageResource(R.drawable.ic_bottom_navigation_order_normal)
        binding.ivIcon4.setImageResource(R.drawable.ic_bottom_navigation_mine_normal)
    }

    /**
     * A position outside 0 to 3 matches no branch, leaving every tab in its normal look.
     */
    private fun setSelect(position: Int){
        val color = R.color.red_FF3330.resIdToColorId()
        when(position){
            0 -> {
                binding.tvTitle1.setTextColor(color)
                binding.ivIcon1.setImageResource(R.drawable.ic_bottom_navigation_home_selected)
            }
            1 -> {
                binding.tvTitle2.setTextColor(color)
                binding.ivIcon2.setImageResource(R.drawable.ic_bottom_navigation_massagist_selected)
            }
            2 -> {
                binding.tvTitle3.setTextColor(color)
                binding.ivIcon3.setImageResource(R.drawable.ic_bottom_navigation_order_selected)
            }
            3 -> {
                binding.tvTitle4.setTextColor(color)
                binding.ivIcon4.setImageResource(R.drawable.ic_bottom_navigation_mine_selected)
            }
        }
    }

    /**
     * Skips the login check, the same-tab guard and the listener; for example, switchoverTo(2)
     * highlights the third tab with no callback.
     */
    fun switchoverTo(position: Int){
        this.currentPosition = position
        setUnSelect()
        setSelect(position)
    }

    fun setOnBottomNavigationClickListener(listener: (position: Int) -> Unit){
        this.listener = listener
    }

    /**
     * @param activity used for the login check
     */
    fun setActivity(activity: Activity?){
        this.activity = activity
    }
}
