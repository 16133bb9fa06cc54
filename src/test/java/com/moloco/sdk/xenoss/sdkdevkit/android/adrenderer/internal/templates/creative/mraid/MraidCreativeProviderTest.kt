/*
 * Checks two ways of building MraidCreativeProvider. Built from ten providers, get() makes the
 * creative and passes each resolved object into it, with the web view provider wrapped so it is
 * fetched lazily. Built from a context, web view and event handler, initializeBridge sends the
 * starting MRAID calls in a fixed order. After the main looper runs, it sends a new viewability
 * call whenever the controller's view state changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.broadcast.InstanceFactory
import app.broadcast.LazySingleton
import app.broadcast.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.MraidBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.WebViewEventHandler
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import z4.e2_2

@RunWith(RobolectricTestRunner::class)
class MraidCreativeProviderTest {
    @Test
    fun resolvesProvidersIntoTheCreative() {
        // A plain object is enough here, because only its identity is checked.
        val webView = Any()
        val parts = listOf(z4.x_2(), webView, z4.s_2(), z4.v_2(), d_2(), z4.g1(), z4.y0(), z4.l0_2(), Any(), z4.s1_2())
        // Each InstanceFactory returns the object it wraps, so each field of the creative can be
        // traced back by identity.
        val p = parts.map { InstanceFactory(it) }
        val creative = MraidCreativeProvider(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9]).get() as e2_2
        assertSame(parts[0], creative.instance)
        // The web view provider is wrapped in a LazySingleton, whose get returns the same web view
        // object.
        assertSame(webView, (creative.lazyWebView.get() as LazySingleton).get())
        assertSame(parts[4], creative.dependency)
        assertSame(parts[6], creative.settings)
        assertSame(parts[9], creative.trailing)
    }

    @Test
    fun initializeBridgeSendsTheStateAndFollowsTheController() {
        val context = RuntimeEnvironment.getApplication()
        val provider = MraidCreativeProvider(context, AdWebView(context), WebViewEventHandler())
        // The orientation-properties state starts with forceOrientation set to None.
        assertEquals(MraidOrientation.None, ((provider.state as StateFlow<*>).value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientationProperties).forceOrientation)
        provider.initializeBridge()
        val bridge = provider.bridge as MraidBridge
        // Before any looper work, the bridge has sent supports, state "default", placement
        // "inline" and viewable false, in that order.
        assertEquals(
            listOf(
                "mraidbridge.setSupports(false,false,false,false,true)",
                "mraidbridge.setState(\"default\")",
                "mraidbridge.setPlacementType(\"inline\")",
                "mraidbridge.setIsViewable(false)",
            ),
            bridge.sent,
        )
        // Running queued main-thread work first lets the provider start following the controller
        // before the view state changes. The second idle then delivers the change.
        shadowOf(Looper.getMainLooper()).idle()
        (provider.controller as MraidController).viewState.value = MraidController.ViewState(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mraidbridge.setIsViewable(true)", bridge.sent.last())
        // A screen size call was sent during looper work, with 0,0 for the Robolectric view.
        assertEquals(true, bridge.sent.contains("mraidbridge.setScreenSize(0,0)"))
    }
}
