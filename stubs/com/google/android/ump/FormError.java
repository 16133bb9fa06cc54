// Stand-in for Google UMP's form error: code and message.
package com.google.android.ump;

/**
 * Public fields here; the real class exposes getErrorCode and getMessage.
 */
public class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
