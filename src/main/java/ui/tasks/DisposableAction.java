/*
 * close hands the argument to a static method on the owner's class, casting both by kind: 0 pairs
 * a SightActionIsEnabledObserver with a View, 1 pairs an ErrorCollector with its observer, and any
 * other value pairs an ErrorModel with its observer.
 */
package ui.tasks;

import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import observers.ErrorCollectorObserver;
import observers.ErrorModelObserver;

// Detaches one of several registrations, chosen by kind.
public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * owner and argument must match the types that kind selects, or close throws
     * ClassCastException.
     */
    public DisposableAction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override  // com.yandex.div.core.Disposable
    public final void close() {
        // Any kind other than 0 or 1, negatives included, takes the ErrorModel branch.
        switch (this.kind) {
            case 0: {
                SightActionIsEnabledObserver.a((SightActionIsEnabledObserver) this.owner, (View) this.argument);
                return;
            }
            case 1: {
                ErrorCollector.a((ErrorCollector) this.owner, (ErrorCollectorObserver) this.argument);
                return;
            }
            default: {
                ErrorModel.a((ErrorModel) this.owner, (ErrorModelObserver) this.argument);
                return;
            }
        }
    }
}
