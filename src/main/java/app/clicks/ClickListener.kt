/*
 * Routes each click by the integer type given at construction to a handler for the stored target.
 * Most cases call a static method on the target's class, passing the target and the clicked view.
 * The target is cast separately in each case, so a mismatched type and target fails with
 * ClassCastException only when the view is clicked. The final branch resets the player's selection
 * for track type 1 to automatic, updates the matching settings label and closes the settings
 * popup.
 */
package app.clicks

import android.view.View
import app.actions.ActionTarget
import app.controls.PlayerControls
import app.controls.PlayerHolder
import app.dialogs.DialogContextFinder
import playback.PlayerImpl
import app.presenters.PresenterHolder
import app.privacy.PrivacySheets
import app.tracks.TrackParams
import app.tracks.TrackParamsBuilder
import app.ui.ClickCallback
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chartboost.sdk.impl.j9
import com.chartboost.sdk.impl.ok
import com.chartboost.sdk.impl.v8
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.exoplayer2.ui.R
import com.google.android.material.datepicker.r_2
import com.inmobi.media.A2
import com.inmobi.media.e9
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.SwitchView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import io.bidmachine.PrivacySheetData
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.views.CloseableContainer

class ClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> ComponentWebView.a(target as ComponentWebView, view)
            1 -> (target as PrivacySheetData).also {
                // Finds the context for showing the sheet starting from the clicked view; the view
                // must be non-null here, or the !! throws.
                val context = DialogContextFinder.findDialogContext(view!!.context, view)
                PrivacySheets.showPrivacySheet(context, it.privacySheetParams)
            }
            // Only checks the target's type
            2 -> target as ActionTarget<*>
            3 -> (target as PresenterHolder).clickAction.invoke()
            4 -> (target as ClickCallback).invoke()
            5 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            6 -> WebDialog.c(target as WebDialog, view)
            7 -> DeviceAuthDialog.e(target as DeviceAuthDialog, view)
            8 -> ToolTipPopup.b(target as ToolTipPopup, view)
            9 -> {
                (target as r_2).c()
                throw NullPointerException()
            }
            10 -> MoreOfferContainerView.c(target as MoreOfferContainerView, view)
            11 -> SoundImageView.b(target as SoundImageView, view)
            12 -> (target as g).b.a("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html")
            13 -> SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, view)
            14 -> WatermarkImageButton.a(target as WatermarkImageButton, view)
            15 -> NativeAdRendererImpl.b(target as NativeAdRendererImpl, view)
            // The argument order differs here: the view comes first and the target, cast to
            // Runnable, second.
            16 -> RendererHelper.b(view, target as Runnable)
            17 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            18 -> j9.b.a(target as j9, view)
            19 -> ok.a(target as ok, view)
            20 -> v8.a(target as v8, view)
            21 -> SelectView.d(target as SelectView, view)
            22 -> SwitchView.a(target as SwitchView, view)
            23 -> OverflowMenuWrapper.a(target as OverflowMenuWrapper, view)
            24 -> A2.a(target as A2, view)
            25 -> e9.a(target as e9, view)
            // Calls the target's own click method instead of a static helper.
            26 -> (target as NativeAd).onNativeClick(view)
            27 -> CloseableContainer.a(target as CloseableContainer, view)
            28 -> PlayerControls.handleClick(target as PlayerControls)
            else -> (target as PlayerHolder).run {
                // If no player is attached, the click does nothing, including leaving the popup
                // open.
                controls.player?.let { player ->
                    val currentParams = (player as PlayerImpl).currentTrackParams()
                    val builder = TrackParamsBuilder(currentParams)
                    // Clears the overrides for type 1 and then enables that type, so selection for
                    // it no longer depends on a manual choice. That is what the "auto" label below
                    // then reports.
                    builder.clearSelectionOverrides(1)
                    builder.enableTrackType(1)
                    // The current params only seed the builder; the new params built from it
                    // replace them on the player.
                    val newParams = TrackParams(builder)
                    player.applyTrackParams(newParams)
                    // Uses the same index 1 as the track type reset above, and runs after the new
                    // params are applied.
                    controls.trackSelection.labels[1] =
                        controls.resources.getString(R.string.exo_track_selection_auto)
                    // The popup closes last, and only on the path where a player existed.
                    controls.settingsPopup.dismiss()
                }
            }
        }
    }
}
