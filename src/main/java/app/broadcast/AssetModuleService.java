package app.broadcast;

import android.os.IInterface;

/** The asset module service's interface, local (AssetModuleStub) or remote (AssetModuleProxy). */
public interface AssetModuleService extends IInterface {
}
