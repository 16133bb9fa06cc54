/*
 * A single Runnable type covers sixteen numbered actions plus a default, each casting the stored
 * target to the type that action expects, so a target of the wrong type makes run throw
 * ClassCastException. Several branches finish or release work started elsewhere: the analytics
 * branch sends a last event before releasing listeners, the countdown branch decrements under a
 * lock, and the surface branch detaches players before releasing the surface.
 */
package ui.tasks;

import media.analytics.AnalyticsCollector;
import media.analytics.MultiplexedCallback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.customview.widget.ViewDragHelper;

import bridge.SurfaceListenerEntry;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.moloco.sdk.internal.publisher.nativead.o_2;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import com.yandex.div.core.view2.errors.VariableMonitorView;

import concurrency.CountdownTask;

import dispatch.Dispatcher;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;

import monitoring.SessionState;
import monitoring.SessionTimer;

import scheduling.TaskScheduler;

import sheets.SettleTracker;

import support.PendingAction;

import surfaces.SurfaceManager;

import widgets.OverlayView;
import widgets.RefreshableView;
import widgets.ToggleController;

// Runs one of several unrelated tasks on the target, chosen by action.
public final class ViewTaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    /**
     * Arguments come as target then action, the reverse of the field order.
     */
    public ViewTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                DivVisibilityActionTracker.a((DivVisibilityActionTracker) target);
                return;
            case 1:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) target;
                // The last event is sent before release so the listeners still registered receive
                // it.
                analyticsCollector.sendEvent(analyticsCollector.getCurrentEventTime(), 1028, new MultiplexedCallback(19));
                analyticsCollector.listeners.release();
                return;
            case 2:
                CountdownTask countdownTask = (CountdownTask) target;
                // The decrement happens under the task's lock and only while it is not done;
                // reaching exactly 0 completes it and going below 0 fails it with
                // IllegalStateException. Example: pendingCount 1 becomes 0 and completes; a run
                // after done is set changes nothing.
                synchronized (countdownTask.lock) {
                    if (!countdownTask.done) {
                        long remaining = countdownTask.pendingCount - 1;
                        countdownTask.pendingCount = remaining;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                countdownTask.fail(new IllegalStateException());
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                    return;
                }
            case 3:
                DivTransitionHandler.a((DivTransitionHandler) target);
                return;
            case 4:
                SessionTimer sessionTimer = (SessionTimer) target;
                // At or above 300000 the owner's session state is marked expired and elapsedMs is
                // reset to 0; below that nothing changes.
                if (sessionTimer.elapsedMs >= 300000L) {
                    ((SessionState) sessionTimer.owner.state).expired = true;
                    sessionTimer.elapsedMs = 0L;
                    return;
                }
                return;
            case 5:
                SettleTracker settleTracker = (SettleTracker) target;
                // The flag is cleared before either path may restart settling; if the drag
                // helper's check returns true, settling continues toward targetState, otherwise r
                // is called with targetState only when h equals 2.
                settleTracker.continuingSettle = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                if (viewDragHelper != null && viewDragHelper.g()) {
                    settleTracker.continueSettling(settleTracker.targetState);
                    return;
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settleTracker.targetState);
                    return;
                }
                return;
            case 6:
                o_2 nativeAd = (o_2) target;
                // The target is wrapped in a callback object and handed to the dispatcher's
                // scheduler instead of being run on this thread.
                Dispatcher dispatcher = (Dispatcher) nativeAd.f_3;
                net.pubnative.lite.sdk.utils.browser.TargetCallback task = new net.pubnative.lite.sdk.utils.browser.TargetCallback(nativeAd, 21);
                ((TaskScheduler) dispatcher).schedule(task);
                return;
            case 7:
                ((ClearTextIconDelegate) target).animateIcon(true);
                return;
            case 8:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) target;
                // Whether the popup shows now is stored both as the end icon's checked state and
                // in popupWasShowing.
                boolean popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setEndIconChecked(popupShowing);
                dropdownDelegate.popupWasShowing = popupShowing;
                return;
            case 9:
                ((TextInputLayout) target).e.requestLayout();
                return;
            case 10:
                ((ToggleController) target).setActive(false);
                return;
            case 11:
                ((RefreshableView) target).refresh();
                return;
            case 12:
                ((OverlayView) target).invalidate();
                return;
            case 13:
                SurfaceManager surfaceManager = (SurfaceManager) target;
                // Every registered player has its video surface cleared before the surface is
                // released; the texture is released before the surface, and both fields are nulled
                // so a repeat run does nothing.
                Surface surface = surfaceManager.surface;
                if (surface != null) {
                    for (SurfaceListenerEntry entry : surfaceManager.listeners) {
                        entry.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceManager.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceManager.surfaceTexture = null;
                surfaceManager.surface = null;
                return;
            case 14:
                VariableMonitorView.a((VariableMonitorView) target);
                return;
            case 15:
                ((PendingAction) target).execute();
                return;
            // Any action outside 0 to 15 ends here and expects an ApsInterstitialActivity target.
            default:
                ApsInterstitialActivity.b((ApsInterstitialActivity) target);
                return;
        }
    }
}
