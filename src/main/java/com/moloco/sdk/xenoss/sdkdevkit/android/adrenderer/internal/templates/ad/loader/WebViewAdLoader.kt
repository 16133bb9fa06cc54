/*
 * Loads HTML ad markup into an AdWebView on the given scope and bounds the load with a timeout. It
 * reports the result through the AdLoadListener, and a successful load also sets the flow that
 * isLoaded exposes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements logic to load WebView Ad with HTML creative.
 */
internal class WebViewAdLoader(
    private val adMarkup: String,
    private val scope: CoroutineScope,
    private val webView: AdWebView,
) : AdLoader {
    /**
     * Set to true only after loadMarkup returns and before onSuccess; nothing here sets it back to
     * false.
     */
    private val loadedState = MutableStateFlow(false)
    private val isLoadedState: StateFlow<Boolean> = loadedState

    override fun loadAd(loadTimeoutMillis: Long, cb: AdLoadListener) {
        scope.launch {
            // The inner block always yields Unit, so null here means only that loadTimeoutMillis
            // ran out first.
            withTimeoutOrNull(loadTimeoutMillis) {
                runCatching {
                    webView.loadMarkup(adMarkup)
                    loadedState.value = true
                    cb.onSuccess()
                }.getOrElse {
                    // A time-out's cancellation goes on to withTimeoutOrNull, which reports it.
                    if (it is CancellationException) throw it
                    // A missing or blank message falls back to the default text, so a message of
                    // only spaces reports "Failed to load markup".
                    cb.onFailure(it.message?.takeIf(String::isNotBlank) ?: "Failed to load markup")
                }
            } ?: cb.onFailure("Timeout out")
        }
    }

    override fun isLoaded(): StateFlow<Boolean> = isLoadedState

}
