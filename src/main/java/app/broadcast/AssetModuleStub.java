/*
 * Local AssetModuleService base that registers itself under the asset-module interface descriptor
 * through the BinderStub constructor.
 */
package app.broadcast;

public abstract class AssetModuleStub extends BinderStub implements AssetModuleService {

	public static final int NO_FLAGS = 0;

	public AssetModuleStub() {
		super("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
	}

}
