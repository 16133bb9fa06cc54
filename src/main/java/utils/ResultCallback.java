/*
 * Callback that receives either a success result or an error, both untyped.
 */
package utils;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Object error);
}
