/*
 * Binder interface type with a fixed DESCRIPTOR constant.
 */
package ipc;

import android.os.IInterface;

/** A result receiver's callback, local or across processes. */
public interface IResultCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
