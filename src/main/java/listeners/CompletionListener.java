/*
 * Reports that a display finished, or that it failed with a DisplayError.
 */
package listeners;

import display.DisplayError;

public interface CompletionListener {
    void onComplete();

    void onError(DisplayError error);
}
