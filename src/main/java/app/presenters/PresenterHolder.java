/*
 * The action's invoke returns Unit, so callers use it only for its side effect.
 */
package app.presenters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Holds the action a presenter runs on a click.
public final class PresenterHolder {
    public final Function0<Unit> clickAction;

    public PresenterHolder(Function0<Unit> clickAction) {
        this.clickAction = clickAction;
    }
}
