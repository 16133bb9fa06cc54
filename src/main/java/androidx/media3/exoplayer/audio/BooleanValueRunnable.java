/*
 * Carries a target and a flag in one Runnable class. run picks the branch by type and casts the
 * target to that branch's class, so a wrong pairing throws ClassCastException only when run. Type
 * 5 and the default branch update a player's skipSilenceEnabled and send event 23 only on a
 * change. The other types hand target and flag to a listener or a static helper.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.view.ViewGroup;

import audio.AudioEventRelay;
import audio2.AudioEventForwarder;

import callbacks.PendingAction;

import com.applovin.impl.i4_2;
import com.inmobi.media.V8;
import com.inmobi.media.ab_2;
import com.inmobi.media.t4_2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.yandex.mobile.ads.impl.kh2;
import com.yandex.mobile.ads.impl.kh_2;

import io.appmetrica.analytics.impl.sc_2;

import org.cocos2dx.cpp.NativeUtils;

import player.BooleanListenerEvent;
import player.PlayerComponentListener;
import playback.PlayerImpl;

import player2.CoreComponentListener;
import player2.PlayerCore;

/**
 * Runnable carrying an object and a boolean. The type code decides how the object is cast and
 * which call receives the flag.
 */
public final class BooleanValueRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean enabled;

    public BooleanValueRunnable(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The listener is taken from the dispatcher's b field when this runs, not when the
                // task is built.
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) target).b;
                listener.onSkipSilenceEnabledChanged(enabled);
                return;
            }
            // Types 1 to 4, 6, 8 and 9 pass target and flag straight to a static helper with no
            // checks of their own.
            case 1:
                i4_2.u((i4_2) target, enabled);
                return;
            case 2:
                VastVideoAdPlayerView.c((VastVideoAdPlayerView) target, enabled);
                return;
            case 3:
                kh_2.a_2.i((kh_2.a_2) target, enabled);
                return;
            case 4:
                kh2.c((ViewGroup) target, enabled);
                return;
            case 5: {
                PlayerComponentListener componentListener = ((AudioEventRelay) target).listener;
                // The player is reached through the relay's listener; a null at either step throws
                // NullPointerException before anything changes.
                PlayerImpl playerImpl = componentListener.player;
                // event 23 is only sent when the value actually changes
                if (playerImpl.skipSilenceEnabled != enabled) {
                    // Example: skipSilenceEnabled false and enabled true writes true and sends
                    // event 23 once; running again with true then sends nothing.
                    playerImpl.skipSilenceEnabled = enabled;
                    playerImpl.listeners.sendEvent(23, new BooleanListenerEvent(enabled, 1));
                }
                return;
            }
            case 6:
                sc_2.a((sc_2) target, enabled);
                return;
            case 7: {
                PendingAction action = (PendingAction) target;
                // For type 7 a null action is skipped without error.
                if (action != null) {
                    action.execute(enabled);
                }
                return;
            }
            case 8:
                V8.B((V8) target, enabled);
                return;
            case 9:
                // Unlike its neighbours, type 9 casts the target to Context before calling its
                // helper.
                ab_2.a((Context) target, enabled);
                return;
            case 10:
                // This call always passes null as its middle argument.
                t4_2.a((t4_2) target, null, enabled);
                return;
            case 11:
                // Here the target is a String, passed on with the flag.
                NativeUtils.dispatchBoolean((String) target, enabled);
                return;
            // Any type above 11 lands here. It mirrors type 5 for a different player class, but
            // builds the event with tag 4 instead of 1.
            default: {
                // Negative codes also land here, for example -1, so their target must be an
                // AudioEventForwarder too.
                CoreComponentListener componentListener = ((AudioEventForwarder) target).listener;
                PlayerCore playerCore = componentListener.player;
                // Same rule as type 5: the field is written and event 23 is sent only when the
                // value differs.
                if (playerCore.skipSilenceEnabled != enabled) {
                    playerCore.skipSilenceEnabled = enabled;
                    playerCore.listeners.sendEvent(23, new BooleanListenerEvent(enabled, 4));
                }
                return;
            }
        }
    }
}
