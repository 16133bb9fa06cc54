// Stand-in for Moloco's MRAID controller: holds the ad view's viewability and size as flows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class MraidController(val webView: AdWebView, val context: Context, val scope: CoroutineScope) {
    data class ViewState(val isViewable: Boolean)
    data class Metrics(val widthPx: Int, val heightPx: Int)

    val viewState = MutableStateFlow(ViewState(false))
    val metrics = MutableStateFlow(Metrics(webView.width, webView.height))
}
