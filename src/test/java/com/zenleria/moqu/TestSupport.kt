package com.zenleria.moqu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.BackendServer

/**
 * Test helpers: the backend stand-in, one for each test and set as the app's base URL, and a wait that
 * runs the main looper until the app's asynchronous work has shown its result.
 */
object TestSupport {
    private var server: BackendServer? = null
    private var owner: Any? = null

    /**
     * Started afresh for each test (each has its own application), so that the orders of earlier tests do not
     * fill the massagists' service times; set as the base URL on each use.
     */
    val backend: BackendServer
        get() {
            val app = RuntimeEnvironment.getApplication()
            if (owner !== app) server = BackendServer.start().also { owner = app }
            return server!!.also { System.setProperty("moqu.base.url", it.baseUrl()) }
        }

    /** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Advances the paused clock too, so the app's delayed main-thread callbacks come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    /** Points the app at a backend out of reach (a stopped stand-in's URL); [backend] points it back. */
    fun backendOutOfReach() {
        System.setProperty("moqu.base.url", BackendServer.start().apply { stop() }.baseUrl())
    }

    /** Starts [clazz] set up, with [extras] as the strings of its "bundle_data" bundle. */
    fun <A : Activity> start(clazz: Class<A>, vararg extras: Pair<String, String>): A {
        val bundle = Bundle().apply { extras.forEach { putString(it.first, it.second) } }
        val intent = Intent(RuntimeEnvironment.getApplication(), clazz).putExtra("bundle_data", bundle)
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /**
     * A load-more by [load] fails with the backend out of reach (a stopped stand-in's URL); with the backend
     * back, the footer's retry asks again for the page that failed and ends in a loaded state.
     */
    fun failLoadMoreThenRetry(helper: QuickAdapterHelper, page: () -> Int, load: () -> Unit) {
        backendOutOfReach()
        load()
        waitUntil { helper.trailingLoadState is LoadState.Error }
        val failed = page()
        backend
        helper.trailingLoadStateAdapter!!.invokeFailRetry()
        assertEquals("the retry asks for the failed page", failed, page())
        waitUntil { helper.trailingLoadState is LoadState.NotLoading }
    }

    /** A main-frame redirect to [uri], as a pay page hands it to the WebView's client. */
    fun redirectRequest(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
