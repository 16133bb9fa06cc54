/*
 * Client-side AssetModuleService that wraps a remote binder and inherits its parcel and
 * transaction helpers from BaseProxy.
 */
package app.broadcast;

import android.os.IBinder;

public final class AssetModuleProxy extends BaseProxy implements AssetModuleService {

	public AssetModuleProxy(IBinder binder, String descriptor) {
		super(binder, descriptor);
	}

}
