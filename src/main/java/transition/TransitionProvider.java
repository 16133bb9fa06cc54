/*
 * Gives a view's start and end alpha and translation for an event type.
 */
package transition;

import android.view.View;

import display.EventType;

public interface TransitionProvider {
    TransitionValues startValues(View view, EventType eventType);

    TransitionValues endValues(View view, EventType eventType);
}
