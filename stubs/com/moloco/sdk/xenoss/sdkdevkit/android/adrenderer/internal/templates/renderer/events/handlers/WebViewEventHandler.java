// Stand-in for Moloco's WebView event handler handed to the MRAID creative provider.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

public class WebViewEventHandler {
}
