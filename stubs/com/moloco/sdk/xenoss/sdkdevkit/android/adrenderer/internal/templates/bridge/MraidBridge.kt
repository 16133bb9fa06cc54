// Stand-in for Moloco's MRAID bridge: runs each call as JavaScript in the ad WebView and keeps the scripts sent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView

class MraidBridge(val webView: AdWebView) {
    val sent = mutableListOf<String>()

    fun sendJs(js: String) {
        sent += js
        webView.evaluateJavascript(js, null)
    }

    fun setViewable(viewable: Boolean) = sendJs("mraidbridge.setIsViewable($viewable)")

    fun setMetrics(metrics: MraidController.Metrics) =
        sendJs("mraidbridge.setScreenSize(${metrics.widthPx},${metrics.heightPx})")
}
