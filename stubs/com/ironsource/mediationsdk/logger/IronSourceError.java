// Stand-in for ironSource's error: a code and a message.
package com.ironsource.mediationsdk.logger;

/**
 * Public fields here; the real class has getErrorCode and getErrorMessage.
 */
public class IronSourceError {
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
