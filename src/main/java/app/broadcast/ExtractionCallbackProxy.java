/*
 * Binder client for the extraction callback that sends onExtracted as one-way transaction code 3
 * carrying a Bundle.
 */
package app.broadcast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExtractionCallbackProxy extends BaseProxy {

	public ExtractionCallbackProxy(IBinder binder) {
		super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
	}

	public final void onExtracted(Bundle bundle) throws RemoteException {
		Parcel parcel = createParcel();
		// 1 tells the receiver that a Bundle follows, so bundle must not be null.
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		transact(3, parcel);
	}

}
