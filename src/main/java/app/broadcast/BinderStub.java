/*
 * Binder base for incoming calls, with a mode chosen by the constructor used. Kind 0 attaches a
 * descriptor, checks the token of user calls and hands every call it doesn't answer to
 * dispatchTransaction. Kind 1 answers only code 2: it reads an optional Bundle, rejects leftover
 * bytes and passes the Bundle to the c_2 subclass's zzb.
 */
package app.broadcast;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import compat.binder.parcel.InterfaceTokens;
import text.TextUtil;

public abstract class BinderStub extends Binder implements IInterface {

    /**
     * 0 when built with a descriptor, 1 otherwise; selects the branch onTransact takes.
     */
    public final int kind;

    public BinderStub(String interfaceDescriptor) {
        this.kind = 0;
        // attachInterface lets queryLocalInterface on this binder return this object to callers in
        // the same process.
        attachInterface(this, interfaceDescriptor);
    }

    public BinderStub() {
        this.kind = 1;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this;
            default:
                return this;
        }
    }

    /** Handles a transaction not handled by {@link Binder#onTransact}. */
    public abstract boolean dispatchTransaction(int code, Parcel data) throws RemoteException;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (this.kind) {
            case 0:
                // IBinder.LAST_CALL_TRANSACTION is 0x00FFFFFF. Codes above it
                // are system transactions that Binder handles itself.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    // A system code that Binder handles ends with true; one it doesn't handle
                    // still reaches dispatchTransaction in kind 0, or returns false in kind 1.
                    if (super.onTransact(code, data, reply, flags)) {
                        break;
                    }
                } else {
                    // User call codes pass the interface-token check before they are handled;
                    // system codes skip it.
                    InterfaceTokens.enforceInterface(data, getInterfaceDescriptor());
                }

                return dispatchTransaction(code, data);
            default:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        break;
                    }
                } else {
                    InterfaceTokens.enforceInterface(data, getInterfaceDescriptor());
                }

                // Kind 1 requires the subclass to be c_2, otherwise this cast throws
                // ClassCastException.
                com.google.android.play.core.review.c_2 callback = (com.google.android.play.core.review.c_2) this;
                if (code == 2) {
                    // A leading int 0 means a null Bundle; any other value, e.g. 1, means Bundle
                    // bytes follow.
                    Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    int dataAvail = data.dataAvail();
                    // Unread bytes mean the sender wrote more than this code expects, so the call
                    // is rejected before zzb runs.
                    if (dataAvail > 0) {
                        throw new BadParcelableException(TextUtil.concat(dataAvail,
                                "Parcel data not fully consumed, unread size: "));
                    }
                    callback.zzb(bundle);
                    break;
                } else {
                    // Returning false tells the Binder framework that the code is unknown.
                    return false;
                }
        }
        return true;
    }
}
