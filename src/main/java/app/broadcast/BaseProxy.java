/*
 * Base for one-way binder clients. createParcel starts a Parcel that already carries the interface
 * token, the caller writes its arguments, and transact sends the Parcel and then recycles it.
 */
package app.broadcast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel createParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The call is FLAG_ONEWAY with a null reply, so it returns without waiting for the remote
     * side, and the Parcel is recycled even when transact throws.
     */
    public final void transact(int code, Parcel parcel) throws RemoteException {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
