package com.zenleria.moqu

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.BackendServer

/**
 * Test helpers: the backend stand-in, started once and set as the app's base URL, and a wait that
 * runs the main looper until the app's asynchronous work has shown its result.
 */
object TestSupport {
    private val server: BackendServer by lazy { BackendServer.start() }

    /** Set as the base URL on each use: a test class with its own Robolectric sandbox has its own server. */
    val backend: BackendServer
        get() = server.also { System.setProperty("moqu.base.url", it.baseUrl()) }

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
