/*
 * Receives either a string result or a DisplayError from one operation.
 */
package bridge;

import display.DisplayError;

public interface ResultHandler {
    void onResult(String result);

    void onError(DisplayError error);
}
