/*
 * Carries a target and one long value, handed unchanged to the receiver the type code selects when
 * run. Only type 0 goes through a listener, taken from the dispatcher's b field at that moment.
 * Types 1 to 3 and the default branch call static methods with the target and the value.
 */
package androidx.media3.exoplayer.audio;

import com.inmobi.media.O4;
import com.ironsource.Za;
import com.yandex.mobile.ads.impl.kh_2;

import org.cocos2dx.cpp.AppActivity;

/**
 * Runnable carrying one object and one long. The type code decides how the object is cast and
 * which method receives the value. A type that does not match the object fails with
 * ClassCastException only when run.
 */
public final class LongValueRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final long value;

    public LongValueRunnable(Object target, long value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 have their own cases. Every other code, including unknown ones, is treated
        // as an NTP time delivery.
        switch (this.type) {
            case 0: {
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) target).b;
                listener.onAudioPositionAdvancing(value);
                return;
            }
            case 1:
                Za.p((Za) target, value);
                return;
            case 2:
                kh_2.a_2.a((kh_2.a_2) target, value);
                return;
            case 3:
                O4.a((O4) target, value);
                return;
            default:
                // Example: type 4, 7 or -1 all cast the target to AppActivity.NTPTimeCallback, so
                // it must be one or the run throws.
                AppActivity.deliverNtpTime((AppActivity.NTPTimeCallback) target, value);
                return;
        }
    }
}
