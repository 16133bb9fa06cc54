/*
 * Kind is fixed at construction, so each instance always reaches the same handler. Kind 0 passes
 * the target to the browser activity's static handler; every other kind, negatives included,
 * treats the target as a LongClickBinding. Both handlers also get the clicked view.
 */
package net.pubnative.lite.sdk.utils.browser;

import android.view.View;

import com.yandex.div.core.view2.divs.DivActionBinder;

import rj.LongClickBinding;

/**
 * Long-click listener whose kind picks the handler; the handler's boolean tells Android whether
 * the long click was consumed.
 */
public final class LongClickForwarder implements View.OnLongClickListener {
    // Selects which long-click handler this instance forwards to.
    public final int kind;
    public final Object target;

    public LongClickForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return BrowserActivity.a((BrowserActivity) this.target, view);
            default:
                // Every kind other than 0 goes to the div binding handler.
                return DivActionBinder.d((LongClickBinding) this.target, view);
        }
    }
}
