/*
 * Robolectric walk-through of start-up and the main tabs against BackendServer, printing the
 * visible text of each screen it reaches instead of asserting. start launches LaunchActivity with
 * a launcher intent and agrees to any protocol dialog. It advances the main-looper clock until the
 * next activity starts, then opens MainActivity's home, massagist, order and mine tabs. walk and
 * texts turn a view tree into indented lines, and dialog prints whichever dialog is showing.
 * waitFor polls so network replies land before printing, and the order tab is shown after a
 * BackendClient login with one paid order.
 */
package com.zenleria.moqu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.Banner
import com.zenleria.moqu.ui.launch.LaunchActivity
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.utils.LoginUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start command (README): starts the backend stand-in, launches LaunchActivity as the launcher
 * would (first open: agrees to the protocol), goes on to MainActivity and prints what each screen
 * it reaches shows, tab by tab. Excluded from the normal test run (pom: StartApp*).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartAppRun {

    /** Lets [ms] of clock time pass on the main looper. */
    private fun run(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Runs the clock until [condition] holds (network answers included) or 10 s have passed. */
    private fun waitFor(condition: () -> Boolean) {
        // runCatching swallows the timeout, so a screen that never becomes ready is still printed
        // as it stands instead of failing the run.
        runCatching { TestSupport.waitUntil(condition = condition) }
    }

    private fun texts(v: View): List<String> = when {
        // A hidden view contributes nothing for its whole subtree, and only non-blank trimmed
        // TextView text is collected, which includes buttons.
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text.toString().trim().takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(v: View, indent: String) {
        if (!v.isShown) return
        // ViewPager2 is a ViewGroup, so its branch must come before the generic ViewGroup case,
        // which would walk every laid-out page.
        when (v) {
            is Banner<*, *> -> println("${indent}[banner] ${(0 until v.realCount).map { v.adapter.getData(it) }}")
            // Only the page on screen.
            is ViewPager2 -> (v.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(v.currentItem)?.let { walk(it, indent) }
            is RecyclerView -> {
                // Prints the adapter's row count, then one line per attached child with its texts
                // joined by " | "; rows not attached are not printed.
                println("${indent}[list, ${v.adapter?.itemCount ?: 0} rows]")
                (0 until v.childCount).map { texts(v.getChildAt(it)) }.filter { it.isNotEmpty() }
                    .forEach { println("$indent  - ${it.joinToString(" | ")}") }
            }
            is TextView -> texts(v).forEach { println("$indent$it") }
            is ViewGroup -> (0 until v.childCount).forEach { walk(v.getChildAt(it), indent) }
        }
    }

    private fun show(title: String, root: View) {
        println("\n== $title")
        walk(root, "  ")
    }

    private fun show(activity: Activity) = show(activity.javaClass.simpleName, activity.window.decorView)

    /** Shows the dialog that is open, if any; returns it. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also {
        show("dialog ${it.javaClass.simpleName}", it.window!!.decorView)
    }

    /**
     * Clicks a bottom-navigation item and waits until ready holds or the wait gives up, then
     * prints the whole window under the tab name.
     */
    private fun MainActivity.tab(id: Int, name: String, ready: () -> Boolean = { true }) {
        findViewById<View>(id)!!.performClick()
        waitFor(ready)
        show(this.javaClass.simpleName + " - " + name, window.decorView)
    }

    private fun Activity.lists() = window.decorView.let { root ->
        val found = mutableListOf<RecyclerView>()
        fun find(v: View) {
            // ViewPager2's internal RecyclerView is skipped, so only content lists count as
            // loaded.
            if (v is RecyclerView && v.isShown && v.parent !is ViewPager2) found += v
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(root)
        found
    }

    @Test
    fun start() {
        println("backend stand-in: " + TestSupport.backend.baseUrl())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup().get()
        show(launch)
        dialog()?.findViewById<View>(R.id.btn_confirm)?.let {
            println("-> agree")
            it.performClick()
        }
        // Advancing the paused clock lets the launch screen's delayed callbacks run. The screen is
        // printed between the two steps, and the started activity is read afterwards.
        run(2_100)
        show(launch)
        run(3_000)
        val next = shadowOf(launch).nextStartedActivity
        println("-> ${next.component?.shortClassName}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { main.lists().any { it.childCount > 0 } }
        show(main.javaClass.simpleName + " - " + main.getString(R.string.bottom_navigation_home), main.window.decorView)
        run(2_100)
        // Dismissing this prompt keeps the later dialog() lookup from returning it again.
        dialog()?.findViewById<View>(R.id.tv_not_updated)?.let {
            println("-> not now")
            it.performClick()
        }

        // This first click may raise a location prompt, which is refused below; tab() then clicks
        // the same item again and waits for a list to fill.
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_2)!!.performClick()
        run(300)
        dialog()?.findViewById<View>(R.id.btn_refuse)?.let {
            println("-> refuse location")
            it.performClick()
        }
        main.tab(R.id.ll_bottom_navigation_bar_2, main.getString(R.string.bottom_navigation_massagist)) { main.lists().any { it.childCount > 0 } }

        main.findViewById<View>(R.id.ll_bottom_navigation_bar_3)!!.performClick()
        println("\n-> ${main.getString(R.string.bottom_navigation_order)} (logged out): ${shadowOf(main).nextStartedActivity?.component?.shortClassName}")
        val mobile = "13900000000"
        // The order is created over HTTP before LoginUtil sets the app session, so the order tab
        // has it to show when clicked below.
        val token = BackendClient.login(mobile)
        BackendClient.order(token.token!!, 2)
        LoginUtil.login(token)
        println("-> logged in as $mobile (one paid order)")
        main.tab(R.id.ll_bottom_navigation_bar_3, main.getString(R.string.bottom_navigation_order)) { main.lists().any { it.childCount > 0 } }

        // The mine tab counts as ready once the user name no longer shows the login prompt text.
        main.tab(R.id.ll_bottom_navigation_bar_4, main.getString(R.string.bottom_navigation_mine)) {
            main.findViewById<TextView>(R.id.tv_user_name)!!.text.toString() != main.getString(R.string.login_register)
        }
    }
}
