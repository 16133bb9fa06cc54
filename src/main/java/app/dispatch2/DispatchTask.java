/*
 * Runs one of many unrelated deferred actions through a single Runnable. A constructor stores an
 * integer kind and a target, and run() casts the target to the type that kind expects and acts on
 * it. Kinds 6 and 24 post the same instance again with postDelayed until their elapsed time
 * reaches the duration, so one task drives a whole timer. Kind 22 hands itself to PreDrawWaiter
 * objects for views that are not sized yet. A kind with no case of its own falls to the default
 * branch, which treats the target as a StateApplier.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.customview.widget.ViewDragHelper;
import androidx.media3.exoplayer.analytics.o_2;

import com.fyber.inneractive.sdk.ignite.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.bugly.proguard.ag_2;
import com.tencent.bugly.proguard.au;

import io.bidmachine.AdRequest;
import io.bidmachine.TrackEventType;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.q_2;
import io.bidmachine.r1_2;
import io.bidmachine.x1_2;
import io.bidmachine.y1_2;

import adapters2.MultiTypeAdapter;

import analytics.ErrorCode;
import analytics.EventReporter;
import analytics.EventType;

import completion.CompletionHandler;

import controllers.ControllerHolder;

import countdown.CountdownListener;
import countdown.CountdownTiming;
import countdown.CountdownView;

import display.AdDisplay;

import drm.SessionHandle;

import errors.ErrorDescriber;

import extraction.ContainerExtractor;

import extractors.ExtractorHolder;

import failures.RequestErrors;

import holders.ItemHolder;

import ignite.IgniteServiceConnection;

import ignitelog.IgniteLog;

import imaging.ImageLoader;

import installations.InstallationsClient;

import media.ProgressivePeriod;
import media.SampleStore;

import mraid.MraidController;
import mraid.MraidPresenter;
import mraid.PreDrawWaiter;
import app.ui.mraid.PendingUrlOpen;
import mraid.TimerCallback;
import mraid.UrlOpener;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import picker.ActionHolder;

import playback.LoaderReleaseListener;

import presenters.PresenterHolder;

import progress.FadingProgressView;
import progress.PendingAction;
import progress.ProgressIndicator;
import progress.ProgressTicker;

import realtime.BackoffMetadata;
import realtime.RealtimeConnection;

import results.ResultSink;

import sheet.SettlingTracker;

import sinks.ViewSizeCountdown;

import state.StateApplier;

import triggers.Trigger;

import util.ThreadPoster;
import util.Logger;
import util.NetworkRequest;
import util.RequestState;

import vast.VastHolder;

import views.ViewController;

/**
 * Runnable whose action is selected by {@code kind} and applied to {@code target}.
 */
public final class DispatchTask implements Runnable{
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * The runtime type depends on kind. For kind 10 it is a WeakReference to a y1_2, and for every
     * other kind it is the object that the matching case casts it to.
     */
    public final Object target;

    /**
     * Kind 10 holds its owner only weakly, so a pending task does not keep the owner reachable. If
     * the owner has been collected, run() does nothing.
     */
    public DispatchTask(y1_2 owner) {
        this.kind = 10;
        this.target = new WeakReference(owner);
    }
    /**
     * The kind is not checked here. If the target's type does not match the cast used for that
     * kind, run() throws ClassCastException when it runs, not when the task is built. For example,
     * kind 0 needs an ImageDelivery.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Always sets kind 26 and stores only the adapter. run() later reads the adapter's target
     * field.
     */
    public DispatchTask(ItemHolder holder,MultiTypeAdapter multiTypeAdapter) {
        this.kind = 26;
        this.target = multiTypeAdapter;
    }

    /**
     * Binds to the remote service class in the package that the connection names, while holding
     * the connection's lock. Nothing happens when the connection has no context. A bind failure is
     * logged and, in most cases, reported as an event.
     */
    private void bindIgniteService() {
        synchronized (((IgniteServiceConnection) target).lock) {
            Intent intent = new Intent();
            intent.setClassName(((IgniteServiceConnection) target).packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
            IgniteServiceConnection connection = (IgniteServiceConnection) target;
            Context context = connection.context;
            if (context != null) {
                try {
                    // BIND_AUTO_CREATE asks the system to create the service if it is not already
                    // running. The connection object receives the bind callbacks.
                    context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                } catch (Throwable error) {
                    Object[] logArgs = new Object[1];
                    logArgs[0] = error;
                    // When the logger is null the failure is not logged, but it can still be
                    // reported below.
                    k_2 logger = IgniteLog.INSTANCE.logger;
                    if (logger != null) {
                        logger.e("Failed to bind IgniteRemoteService", logArgs);
                    }
                    // A null message is reported. A message containing the bind-limit phrase is
                    // only logged, so repeated bind-limit failures produce no events.
                    if (error.getMessage() == null || !error.getMessage().contains("Too many bind requests")) {
                        EventReporter.report(EventType.ONE_DT_GENERAL_ERROR, ErrorDescriber.describe(error, ErrorCode.IGNITE_SERVICE_UNAVAILABLE));
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Every case returns directly, so exactly one action runs on each call.
        switch (this.kind) {
            case 0:
                // Kind 0 holds the ImageView weakly. If the view has been collected or the
                // drawable is null, it logs and leaves the view unchanged.
                ImageDelivery delivery = (ImageDelivery) this.target;
                ImageLoader imageLoader = delivery.loader;
                ImageView imageView = delivery.viewRef.get();
                BitmapDrawable bitmapDrawable = delivery.drawable;
                if (imageView == null || bitmapDrawable == null) {
                    // getClass() on the loader has no effect except to throw NullPointerException
                    // when the loader is null.
                    imageLoader.getClass();
                    Logger.logMessage("Target ImageView or Bitmap is invalid");
                    return;
                }
                imageLoader.getClass();
                imageView.setImageDrawable(bitmapDrawable);
                return;
            case 1:
                // Kind 1 clears the keep-screen-on window flag. Any Exception is logged instead of
                // reaching the looper that ran this task.
                try {
                    ((VideoPlayerActivity) this.target).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    return;
                } catch (Exception e) {
                    Logger.logError(e);
                    return;
                }
            case 2:
                com.loopj.android.http.f httpTask = (com.loopj.android.http.f) this.target;
                httpTask.f.set(true);
                httpTask.d.abort();
                httpTask.a();
                return;
            case 3:
                ag_2.c((List) this.target);
                return;
            case 4:
                au.a((au) this.target);
                return;
            case 5:
                // Kind 5 clears posted first, so a new step can be posted even when this one ends
                // early. If M is null or M.g() is false, and L still equals STATE_SETTLING,
                // C(targetState) is called. Otherwise settling continues toward targetState.
                SettlingTracker tracker = (SettlingTracker) this.target;
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = tracker.behavior;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.M;
                if (viewDragHelper == null || !viewDragHelper.g()) {
                    if (bottomSheetBehavior.L == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.C(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.continueSettling(tracker.targetState);
                return;
            case 6:
                // Kind 6 ticks every 50 ms, and elapsed advances only while the view is shown.
                // With duration 5000 and elapsed 1000, elapsed becomes 1050, the percent is
                // 1050*100/5000 = 21 and the seconds are ceil(3950/1000) = 4. If the indicator is
                // null, the chain stops without posting again.
                CountdownView countdownView = (CountdownView) this.target;
                CountdownTiming timing = countdownView.timing;
                ProgressIndicator indicator = countdownView.indicator;
                if (indicator != null) {
                    long countdownElapsed = timing.elapsed;
                    if (countdownView.isShown()) {
                        countdownElapsed += 50;
                        timing.elapsed = countdownElapsed;
                        indicator.updateCountdown((int) ((countdownElapsed * 100) / timing.duration), (int) Math.ceil(((double) (timing.duration - countdownElapsed)) / 1000.0d));
                    }
                    // This check runs even while the view is hidden. The listener is told only
                    // when delay is above zero, but finish() runs either way.
                    if (countdownElapsed >= timing.duration) {
                        countdownView.finish();
                        if (timing.delay > 0.0f) {
                            CountdownListener countdownListener = countdownView.listener;
                            if (countdownListener != null) {
                                countdownListener.onFinished();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Posts this same instance again, so all progress lives in timing.
                    countdownView.postDelayed(this, 50);
                    return;
                }
                return;
            case 7:
                ((LoaderReleaseListener) this.target).onLoaderReleased();
                return;
            case 8:
                // Kind 8 looks up a cached response by the request's parameters. A hit is
                // processed as success. A miss is processed as REQUEST_FAILED and then the request
                // is cancelled.
                q_2 requestCache = q_2.a();
                AdRequest adRequest = (AdRequest) this.target;
                io.bidmachine.m_2 response = requestCache.c(adRequest.adRequestParameters);
                if (response != null) {
                    adRequest.processApiRequestSuccess(response);
                    return;
                } else {
                    adRequest.processApiRequestFail(RequestErrors.REQUEST_FAILED, false);
                    adRequest.cancel();
                    return;
                }
            case 9:
                try {
                    // Kind 9 logs any error from onDestroy. u is cleared outside the try, so it
                    // becomes null even when onDestroy throws.
                    AdDisplay adDisplay = ((io.bidmachine.m_2) this.target).u;
                    if (adDisplay != null) {
                        adDisplay.onDestroy();
                    }
                } catch (Throwable error) {
                    Logger.logError(error);
                }
                ((io.bidmachine.m_2) this.target).u = null;
                return;
            case 10:
                // Kind 10 records the InitLoading event start before posting x1_2 through
                // ThreadPoster.
                y1_2 initTarget = (y1_2) ((WeakReference) this.target).get();
                if (initTarget != null) {
                    initTarget.c.eventStart(TrackEventType.InitLoading, null);
                    ThreadPoster.post(new x1_2(initTarget));
                    return;
                }
                return;
            case 11:
                ((Trigger) this.target).delegate.invoke();
                return;
            case 12:
                // Kind 12 checks canConnect and marks the connection running inside one lock on
                // the connection. Two runs that overlap therefore cannot both pass the check.
                RealtimeConnection realtimeConnection = (RealtimeConnection) this.target;
                boolean canConnect;
                synchronized (realtimeConnection) {
                    canConnect = realtimeConnection.canConnect();
                    if (canConnect) {
                        realtimeConnection.setConnectionRunning(true);
                    }
                }
                if (canConnect) {
                    BackoffMetadata backoffMetadata = realtimeConnection.metadataStore.getBackoffMetadata();
                    // Date.before is strict, so when the clock equals backoffEndTime the
                    // connection proceeds instead of retrying.
                    if (new Date(realtimeConnection.clock.currentTimeMillis()).before(backoffMetadata.backoffEndTime)) {
                        realtimeConnection.retryAfterBackoff();
                    } else {
                        InstallationsClient installationsClient = (InstallationsClient) realtimeConnection.installations;
                        // Fetches the id and the token together. whenAllComplete finishes whether
                        // or not each one fails, and o_2 and then d_2 run on the connection's
                        // executor with those tasks.
                        Task idTask = installationsClient.getId();
                        Task tokenTask = installationsClient.getToken();
                        Task continueWithTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(realtimeConnection.executor, new o_2(realtimeConnection, idTask, tokenTask, 11));
                        Tasks.whenAllComplete(continueWithTask).continueWith(realtimeConnection.executor, new io.bidmachine.d_2(13, realtimeConnection, continueWithTask));
                    }
                }
                return;
            case 13:
                try {
                    // Kind 13 clears presenter only after release() returns. If release throws,
                    // the field keeps the old presenter and the error is logged.
                    PresenterHolder presenterHolder = (PresenterHolder) this.target;
                    MraidPresenter presenter = presenterHolder.presenter;
                    if (presenter != null) {
                        presenter.release();
                        presenterHolder.presenter = null;
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    Logger.logError(error);
                    return;
                }
            case 14:
                try {
                    // Kind 14 follows the same rule: the controller field is cleared only after
                    // destroy() returns without throwing.
                    ControllerHolder controllerHolder = (ControllerHolder) this.target;
                    MraidController controller = (MraidController) controllerHolder.controller;
                    if (controller != null) {
                        controller.destroy();
                        controllerHolder.controller = null;
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    Logger.logError(error);
                    return;
                }
            case 15:
                bindIgniteService();
                return;
            case 16:
                // Kind 16 has no try. An exception from u() propagates and leaves player set.
                VastHolder vastHolder = (VastHolder) this.target;
                io.bidmachine.iab.vast.activity.e_2 player = vastHolder.player;
                if (player != null) {
                    player.u();
                    vastHolder.player = null;
                    return;
                }
                return;
            case 17:
                // Kind 17 always calls finish first. The callback fires only if it exists and the
                // request is not cancelled. RequestState.Success gets requestResult, and any other
                // state gets errorResult through onFail.
                NetworkRequest request = (NetworkRequest) this.target;
                NetworkRequest.finish(request);
                if (request.callback != null && !request.isCanceled()) {
                    if (request.currentState == RequestState.Success) {
                        request.callback.onSuccess(request.requestResult);
                    } else {
                        request.callback.onFail(request.errorResult);
                    }
                }
                return;
            case 18:
                // Kind 18 resets every sample store and releases its session with that store's
                // events, clearing session and format. The extractor is then released if present,
                // and input is cleared in all cases.
                ProgressivePeriod period = (ProgressivePeriod) this.target;
                SampleStore[] sampleStores = period.sampleStores;
                for (SampleStore sampleStore : sampleStores) {
                    sampleStore.reset(true);
                    SessionHandle session = sampleStore.session;
                    if (session != null) {
                        session.release(sampleStore.sessionEvents);
                        sampleStore.session = null;
                        sampleStore.sessionFormat = null;
                    }
                }
                ExtractorHolder extractorHolder = period.extractorHolder;
                ContainerExtractor extractor = (ContainerExtractor) extractorHolder.extractor;
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extractor = null;
                }
                extractorHolder.input = null;
                return;
            case 19:
                ((ResultSink) this.target).accept(null);
                return;
            case 20:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // Kind 20 clicks d.h_3 on the layout, then jumps its drawables to their current
                // state so that state-change animations finish at once.
                View iconView = textInputLayout.d.h_3;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 21:
                // Kind 21 opens the URL only if the opener has not been released and the URL is
                // non-empty. TextUtils.isEmpty treats null and "" alike.
                UrlOpener urlOpener = ((PendingUrlOpen) ((ActionHolder) this.target).pending).owner;
                String url = urlOpener.url;
                if (!urlOpener.released.get() && !TextUtils.isEmpty(url)) {
                    urlOpener.open(url, new net.pubnative.lite.sdk.utils.browser.TargetCallback(urlOpener, 24));
                    return;
                }
                return;
            case 22:
                // Kind 22 makes each view with a nonzero width or height decrement remaining. When
                // remaining reaches 0, completion runs once and is cleared. For example, with 3
                // views and remaining 3, two sized views bring it to 1 and the third view waits.
                ViewSizeCountdown countdown = (ViewSizeCountdown) this.target;
                View[] views = (View[]) countdown.views;
                for (View view : views) {
                    if (view.getHeight() > 0 || view.getWidth() > 0) {
                        countdown.remaining--;
                        if (countdown.remaining == 0) {
                            ActionHolder completion = (ActionHolder) countdown.completion;
                            if (completion != null) {
                                completion.run();
                                countdown.completion = null;
                            }
                        }
                    } else {
                        // A view with zero width and height gets a pre-draw listener that holds
                        // this task and the view.
                        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawWaiter(this, view));
                    }
                }
                return;
            case 23:
                // Kind 23 clears hidePending, then fades the view to alpha 0 over 400 ms on a
                // hardware layer with fadeListener attached. The fade is skipped if the view or
                // content is null.
                FadingProgressView fadingView = (FadingProgressView) this.target;
                fadingView.hidePending = false;
                View fadingTarget = fadingView.view;
                if (fadingTarget != null && fadingView.content != null) {
                    fadingTarget.animate().alpha(0.0f).setDuration(400).setListener(fadingView.fadeListener).withLayer();
                    return;
                }
                return;
            case 24:
                // Kind 24 ticks every 16 ms and clamps elapsed to duration. With duration 3000 and
                // elapsed 2990, elapsed becomes min(3000, 3006) = 3000, the percent is 100 and
                // both second counts are 3. The seconds here are truncated, while kind 6 rounds
                // the remaining time up.
                ProgressTicker ticker = (ProgressTicker) this.target;
                TimerCallback timerCallback = ticker.callback;
                long tickElapsed = ticker.elapsed;
                View tickerView = ticker.view;
                if (tickerView.isShown()) {
                    tickElapsed = Math.min(ticker.duration, tickElapsed + 16);
                    ticker.elapsed = tickElapsed;
                    long tickDuration = ticker.duration;
                    float percent = tickElapsed * 100.0f / tickDuration;
                    int totalSeconds = (int) (tickDuration / 1000);
                    int elapsedSeconds = (int) (tickElapsed / 1000);
                    ProgressIndicator progressIndicator = timerCallback.presenter.progressView;
                    if (progressIndicator != null) {
                        progressIndicator.updateProgress(percent, elapsedSeconds, totalSeconds);
                    }
                }
                // When time is up, the progress view always completes. onTimerFinished runs only
                // if the presenter is not destroyed, canClose is true and closeDelay is above
                // zero.
                if (tickElapsed >= ticker.duration) {
                    MraidPresenter timedPresenter = timerCallback.presenter;
                    FadingProgressView progressView = timedPresenter.progressView;
                    if (progressView != null) {
                        progressView.onComplete();
                    }
                    if (!timedPresenter.lifecycle.destroyed.get() && timedPresenter.canClose && timedPresenter.closeDelay > 0.0f) {
                        timedPresenter.onTimerFinished();
                        return;
                    }
                    return;
                }
                // Reposts this same instance. Progress is kept in the ticker, so hidden periods
                // pause the count but not the polling.
                tickerView.postDelayed(this, 16);
                return;
            case 25:
                // Kind 25 clears posted only after perform() returns, so posted is still true
                // while the action runs.
                PendingAction pendingAction = (PendingAction) this.target;
                pendingAction.perform();
                pendingAction.posted = false;
                return;
            case 26:
                ((r1_2) ((MultiTypeAdapter) this.target).target).c();
                return;
            case 27:
                ((ViewController) this.target).refresh();
                return;
            case 28:
                ((CompletionHandler) this.target).onComplete(null);
                return;
            default:
                // The default branch applies the value that the StateApplier itself holds.
                StateApplier stateApplier = (StateApplier) this.target;
                stateApplier.apply(stateApplier.value);
                return;
        }
    }
}
