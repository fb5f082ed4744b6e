/*
 * Hosts four tab fragments in one container and switches between them by hiding every fragment and
 * then showing the chosen one. On a fresh start the fragments are created and added with the tags
 * "0" to "3". After recreation the fragments are looked up again by those same tags. Bottom
 * navigation clicks and switchoverTo both go through showFragment, and fragmentList must be filled
 * by initView before either runs. The back key never reaches the default handler; it only updates
 * exitTime, whose observer decides between showing a toast and exiting.
 */
package com.zenleria.moqu.ui.main

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.zenleria.moqu.R
import com.zenleria.moqu.app.ActivityManager
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityMainBinding
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.home.fragment.HomeFragment
import com.zenleria.moqu.ui.massagist.fragment.MassagistFragment
import com.zenleria.moqu.ui.mine.fragment.MineFragment
import com.zenleria.moqu.ui.order.fragment.OrderFragment
import kotlin.properties.Delegates

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var fragmentList: MutableList<Fragment>

    private lateinit var fragmentTagList: MutableList<String>

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            initMainView()
        } else {
            initSavedInstanceStateView()
        }
    }

    override fun initData() {
        binding.bottomNavigationBar.setActivity(activity)
    }


    override fun addListener() {
        binding.bottomNavigationBar.setOnBottomNavigationClickListener {
            showFragment(it)
        }
    }

    private fun initMainView() {
        val ft = supportFragmentManager.beginTransaction()
        fragmentList = mutableListOf(
            HomeFragment.newInstance(),
            MassagistFragment.newInstance(),
            OrderFragment.newInstance(),
            MineFragment.newInstance()
        )
        fragmentTagList = ArrayList()
        // Clears any views left in the container before the fragments are added to it.
        binding.fragmentContainer.removeAllViews()
        for (i in fragmentList.indices) {
            // The tag is the list index as a string, which is what initSavedInstanceStateView
            // searches for later.
            fragmentTagList.add(i.toString())
            ft.add(R.id.fragment_container, fragmentList[i], fragmentTagList[i]).hide(fragmentList[i])
        }
        ft.commit()
        // The show happens in its own transaction after the hides are committed, so index 0 is the
        // tab that is visible first.
        supportFragmentManager.beginTransaction().show(fragmentList[0]).commit()
    }

    private fun initSavedInstanceStateView() {
        val ft = supportFragmentManager.beginTransaction()
        fragmentList = ArrayList()
        fragmentTagList = ArrayList()
        // The range 0..3 must match the four fragments created in initMainView.
        for (i in 0..3) {
            fragmentTagList.add(i.toString())
            // The !! throws if the fragment manager has no fragment under one of these tags.
            fragmentList.add(supportFragmentManager.findFragmentByTag(fragmentTagList[i])!!)
            ft.hide(fragmentList[i])
        }
        ft.commit()
        supportFragmentManager.beginTransaction().show(fragmentList[0]).commit()
    }

    private fun showFragment(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // Every fragment is hidden, including the one about to be shown, so only one tab stays
        // visible.
        for (f in fragmentList) {
            ft.hide(f)
        }
        ft.commit()
        supportFragmentManager.beginTransaction().show(fragmentList[position]).commit()
    }

    /**
     * Keeps the bottom bar's selection in step with the shown fragment; a position outside 0..3
     * throws when indexing fragmentList.
     */
    fun switchoverTo(position: Int) {
        binding.bottomNavigationBar.switchoverTo(position)
        showFragment(position)
    }

    // A second back press within 2 seconds closes the app
    private var exitTime: Long by Delegates.observable(0L) { _, old, new ->
        if (new - old > 2000) {
            R.string.exit_tips.showToast()
        } else {
            Constant.isFirstLocation = true
            Constant.showDistanceLong = true
            ActivityManager.removeTaskAll()
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so the activity is only finished by the
        // observer.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitTime = System.currentTimeMillis()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
