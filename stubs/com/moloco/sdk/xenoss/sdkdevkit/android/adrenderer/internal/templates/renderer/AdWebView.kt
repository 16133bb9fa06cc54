// Stand-in for Moloco's ad WebView: loadMarkup loads the HTML and suspends until the page has
// finished, or throws with the WebView's error description.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CompletableDeferred

open class AdWebView(context: Context) : WebView(context) {
    private var pageLoad: CompletableDeferred<Unit>? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageLoad?.complete(Unit)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                pageLoad?.completeExceptionally(IllegalStateException(description))
            }
        }
    }

    open suspend fun loadMarkup(markup: String) {
        val load = CompletableDeferred<Unit>()
        pageLoad = load
        loadDataWithBaseURL(null, markup, "text/html", "utf-8", null)
        load.await()
    }
}
