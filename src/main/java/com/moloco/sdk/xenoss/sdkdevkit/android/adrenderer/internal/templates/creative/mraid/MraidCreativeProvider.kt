/*
 * Builds and drives the MRAID side of an ad WebView. One constructor takes a context, web view and
 * event handler and creates everything else: a Main-dispatcher scope, a bridge, a command handler,
 * a controller and an orientation state flow. The other constructor stores ten providers so that
 * get can resolve them into an e2_2. On an instance from the first constructor, initializeBridge
 * resets the MRAID state and pushes support flags, state, placement type and viewability to the
 * page. It then keeps metrics and viewability in sync by collecting the controller's flows in the
 * scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import app.broadcast.Factory
import app.broadcast.InstanceFactory
import app.broadcast.LazySingleton
import app.broadcast.Provider
import app.broadcast.d_2

import android.content.Context

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientationProperties
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacementType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.MraidBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.WebViewEventHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

import z4.e2_2
import z4.g1
import z4.l0_2
import z4.s1_2
import z4.s_2
import z4.v_2
import z4.x_2
import z4.y0

class MraidCreativeProvider : Provider {
    /**
     * Every field is typed Any because it holds either a provider or the real object, depending on
     * which constructor ran. Casts at each use pick the expected kind.
     */
    val context: Any
    val webView: Any
    val eventHandler: Any
    val scope: Any
    val bridge: Any
    val jsHandler: Any
    /**
     * This is the only reassignable field, and initializeBridge sets it back to Default.
     */
    var mraidState: Any
    val controller: Any
    val mutableState: Any
    val state: Any

    /**
     * Each provider is stored unresolved in the field of the same position. get resolves them
     * later.
     */
    constructor(
        instanceProvider: InstanceFactory,
        webViewProvider: Factory,
        sourceProvider: InstanceFactory,
        targetProvider: InstanceFactory,
        dependencyProvider: InstanceFactory,
        optionalProvider: InstanceFactory,
        settingsProvider: InstanceFactory,
        auxiliaryProvider: InstanceFactory,
        lazySettingsProvider: InstanceFactory,
        trailingProvider: InstanceFactory,
    ) {
        context = instanceProvider
        webView = webViewProvider
        eventHandler = sourceProvider
        scope = targetProvider
        bridge = dependencyProvider
        jsHandler = optionalProvider
        mraidState = settingsProvider
        controller = auxiliaryProvider
        mutableState = lazySettingsProvider
        state = trailingProvider
    }

    /**
     * The bridge and controller built here share this webView, the controller also shares the new
     * scope, and the command handler receives this provider itself.
     */
    constructor(
        context: Context,
        webView: AdWebView,
        eventHandler: WebViewEventHandler,
    ) {
        this.context = context
        this.webView = webView
        this.eventHandler = eventHandler
        // With the Main dispatcher, the collectors that initializeBridge launches run on the main
        // thread.
        val scope = CoroutineScope(Dispatchers.Main)
        this.scope = scope
        bridge = MraidBridge(webView)
        jsHandler = MraidCommandHandler(context, this)
        mraidState = MraidState.Default
        controller = MraidController(webView, context, scope)
        val mutableState = MutableStateFlow(MraidOrientationProperties(true, MraidOrientation.None))
        // mutableState and state refer to the same flow object, so updates made through
        // mutableState are seen through state.
        this.mutableState = mutableState
        state = mutableState
    }

    /**
     * Works only on an instance from the provider constructor, since every field is cast to
     * InstanceFactory or Factory. webView and mutableState are wrapped lazily instead of resolved.
     */
    override fun get(): Any {
        val instance = (context as InstanceFactory).get()
        val lazyWebView = InstanceFactory(LazySingleton(webView as Factory))
        val source = (eventHandler as InstanceFactory).get()
        val target = (scope as InstanceFactory).get()
        val dependency = (bridge as InstanceFactory).get() as d_2
        val optional = (jsHandler as InstanceFactory).get()
        val settings = (mraidState as InstanceFactory).get()
        val auxiliary = (controller as InstanceFactory).get()
        val lazySettings = InstanceFactory(LazySingleton(mutableState as InstanceFactory))
        val trailing = (state as InstanceFactory).get()
        val instanceValue = instance as x_2
        val sourceValue = source as s_2
        val targetValue = target as v_2
        // These casts throw ClassCastException before e2_2 is built if a resolved value has
        // another type.
        optional as g1
        val settingsValue = settings as y0
        auxiliary as l0_2
        val trailingValue = trailing as s1_2
        return e2_2(
            instanceValue,
            lazyWebView,
            sourceValue,
            targetValue,
            dependency,
            settingsValue,
            lazySettings,
            trailingValue
        )
    }

    /**
     * Works only on an instance from the second constructor, since bridge, controller, scope and
     * mraidState are cast to their concrete types. Each call launches two more collectors in
     * scope.
     */
    fun initializeBridge() {
        // Resetting first means the state sent to the page below is always Default.
        mraidState = MraidState.Default

        val bridge = this.bridge as MraidBridge

        // Sent as a fixed literal: only the fifth flag is true, whatever the device supports.
        bridge.sendJs(
            "mraidbridge.setSupports(" +
                    "false," +
                    "false," +
                    "false," +
                    "false," +
                    "true)",
        )

        // This reads back the value just assigned. JSONObject.quote turns it into a quoted,
        // escaped JavaScript string literal.
        val currentState = mraidState as MraidState
        bridge.sendJs(
            "mraidbridge.setState(${JSONObject.quote(currentState.value)})"
        )

        // The placement type is always Inline here.
        val placementType = MraidPlacementType.Inline
        bridge.sendJs(
            "mraidbridge.setPlacementType(${JSONObject.quote(placementType.value)})"
        )

        val controller = this.controller as MraidController
        // Sends the current viewability at once. The viewState collector below also delivers the
        // current value first, but only once it starts running on the scope.
        bridge.setViewable(controller.viewState.value.isViewable)

        val scope = this.scope as CoroutineScope

        // Each collector lives as long as scope and forwards every new value to the page through
        // the bridge.
        controller.metrics.onEach { bridge.setMetrics(it) }.launchIn(scope)

        controller.viewState.onEach { bridge.setViewable(it.isViewable) }.launchIn(scope)
    }

}
