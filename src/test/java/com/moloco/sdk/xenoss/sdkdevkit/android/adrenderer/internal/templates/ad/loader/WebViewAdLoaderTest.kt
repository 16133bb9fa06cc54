/*
 * Exercises WebViewAdLoader against a Robolectric WebView shadow. loadAd gives the markup to the
 * WebView, and the test then plays WebViewClient callbacks or lets the timeout expire. The
 * listener records each outcome and counts down a latch. On success it also records isLoaded at
 * the moment of the callback, which shows the flag is set before onSuccess runs.
 * Dispatchers.Unconfined starts coroutine work on the calling thread, so results can be checked
 * right after each callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

import org.robolectric.RuntimeEnvironment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewAdLoaderTest {
    private val webView = AdWebView(RuntimeEnvironment.getApplication())
    private val loader = WebViewAdLoader("<html>ad</html>", CoroutineScope(Dispatchers.Unconfined), webView)
    private val results = mutableListOf<String>()
    /**
     * Only the timeout test waits on this latch, because its failure arrives from a timer and not
     * from a callback the test plays.
     */
    private val done = CountDownLatch(1)
    private val listener = object : AdLoadListener {
        override fun onSuccess() {
            results += "success loaded=${loader.isLoaded().value}"
            done.countDown()
        }

        override fun onFailure(reason: String) {
            results += reason
            done.countDown()
        }
    }

    @Test
    fun loadedIsSetBeforeSuccess() {
        loader.loadAd(5_000, listener)
        // The shadow records the data passed to loadDataWithBaseURL, which shows the markup was
        // handed over unchanged.
        assertEquals("<html>ad</html>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        shadowOf(webView).webViewClient.onPageFinished(webView, null)
        assertEquals(listOf("success loaded=true"), results)
        assertTrue(loader.isLoaded().value)
    }

    @Test
    @Suppress("DEPRECATION")
    fun failuresReportTheirMessageOrTheDefault() {
        loader.loadAd(5_000, listener)
        // A non-blank description such as "net::ERR" is reported as the failure reason. A blank
        // one such as " " falls back to "Failed to load markup".
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "net::ERR", null)
        loader.loadAd(5_000, listener)
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, " ", null)
        assertEquals(listOf("net::ERR", "Failed to load markup"), results)
        assertEquals(false, loader.isLoaded().value)
    }

    @Test
    fun timeoutIsReported() {
        loader.loadAd(20, listener)
        // With a 20 ms timeout and no page callback, the failure should arrive well within the 5 s
        // wait.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The reason text is compared exactly as the loader reports it.
        assertEquals(listOf("Timeout out"), results)
        assertEquals(false, loader.isLoaded().value)
    }
}
