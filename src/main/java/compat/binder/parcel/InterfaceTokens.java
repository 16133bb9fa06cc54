/*
 * Delegates to Parcel.enforceInterface, which throws SecurityException when the parcel's token
 * differs from the descriptor; it consumes the token, so call it before reading other data.
 */
package compat.binder.parcel;

import android.os.Parcel;

/** Checks that a transaction's parcel starts with the expected interface token. */
public final class InterfaceTokens {
    public static void enforceInterface(Parcel data, String descriptor) {
        data.enforceInterface(descriptor);
    }
}
