/*
 * Provider whose kind picks what get() builds from the Context held by the ContextModule. Kinds 0
 * to 3 create a new SplitInstallInfoProvider, AssetPackStorage, AssetPackPreferences or
 * AssetPackSessionStore on each call. Kind 4 reads the local_testing_dir string from the app's
 * manifest metadata. Any other kind returns WorkManagerImpl.getInstance for the context.
 */
package app.broadcast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.work.impl.WorkManagerImpl;

import base.ContextHolder;
import checks.ProvisionChecks;
import inject.ContextModule;
import packs.AssetPackPreferences;
import packs.AssetPackSessionStore;
import packs.AssetPackStorage;

public final class ComponentFactory implements Provider {

    /**
     * Fixed at construction; every value above 4 selects the WorkManager branch.
     */
    public final int kind;
    public final ContextModule owner;

    public ComponentFactory(ContextModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = ((ContextHolder) owner.holder).context;

                return new SplitInstallInfoProvider(context);
            }
            case 1: {
                Context context = ((ContextHolder) owner.holder).context;

                return new AssetPackStorage(context);
            }
            case 2: {
                Context context = ((ContextHolder) owner.holder).context;

                return new AssetPackPreferences(context);
            }
            case 3: {
                Context context = ((ContextHolder) owner.holder).context;

                return new AssetPackSessionStore(context);
            }
            case 4: {
                Context context = ((ContextHolder) owner.holder).context;
                BaseBundle metaData;
                try {
                    // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in;
                    // without it the field is null.
                    metaData =
                            context
                                    .getPackageManager()
                                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                                    .metaData;
                    // Missing metadata and a failed package lookup both yield null rather than an
                    // exception, so callers must handle a null directory.
                    if (metaData == null) {
                        return null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
                // Also null when the metadata has no local_testing_dir string entry.
                return metaData.getString("local_testing_dir");
            }
            default: {
                Context context = ((ContextHolder) owner.holder).context;
                WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(context);
                ProvisionChecks.checkProvided(workManagerImpl);

                return workManagerImpl;
            }
        }
    }
}
