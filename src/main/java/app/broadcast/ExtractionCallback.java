/*
 * Callback interface for asset-pack extraction events, carrying session, progress, extraction,
 * completion and error data as Bundles, plus a list of pack names.
 */
package app.broadcast;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ExtractionCallback extends IInterface {

	void onSessionUpdate(Bundle sessionInfo, Bundle packInfo);

	void onProgress(Bundle progressInfo, Bundle packInfo);

	void onPacksReady(List packNames);

	void onExtracted(Bundle bundle);

	void onCompleted(Bundle sessionInfo, Bundle packInfo);

	void onError(int errorCode, Bundle extras);

}
