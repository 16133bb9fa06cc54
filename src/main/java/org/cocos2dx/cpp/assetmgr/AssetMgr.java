/*
 * Keeps per-pack state from pack-state broadcasts and turns it into file work. A receiver
 * registered in the constructor decodes each broadcast and hands it to every AssetMgrForwarder.
 * handleUpdate stores the result under the corrected pack name and posts an AssetMgrTask to the
 * main thread for the COMPLETED and NOT_INSTALLED statuses. queuePackCopy and removePackCopy add
 * or drop a pack's copy through AssetTaskCoordinator, AssetCopyWorker's records and an
 * AssetRmWorker job.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import app.broadcast.PlayCoreLogger;
import app.broadcast.ReceiverRegistry;
import z4.c0;

/**
 * The game's asset-pack manager. It listens for pack-state broadcasts; a completed pack is copied
 * into the game's files, a pack no longer installed loses its copy.
 */
public class AssetMgr {
    public static final String ACTION_SESSION_UPDATE =
            "com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE";
    private static final PlayCoreLogger LOG = new PlayCoreLogger("AssetMgr", 0);

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashMap<String, c0> states = new HashMap<>();
    public final HashSet<String> copiedPacks = new HashSet<>();

    public AssetMgr(Context context) {
        // Prefers the application context, which outlives the activity, and falls back to the
        // given context when there is none.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        ReceiverRegistry registry = new ReceiverRegistry(LOG, new IntentFilter(ACTION_SESSION_UPDATE), context) {
            @Override
            public void onReceive(Intent intent) {
                c0 update = c0.fromBundle(intent.getExtras());
                ArrayList<Object> forwarders;
                synchronized (this) {
                    // The listener list is copied under the registry's lock, so forwarders run
                    // without holding it and a listener added meanwhile cannot disturb the loop.
                    forwarders = new ArrayList<Object>(listeners);
                }
                for (Object forwarder : forwarders) {
                    ((AssetMgrForwarder) forwarder).handle(update);
                }
            }
        };
        registry.registerListener(new AssetMgrForwarder(this));
    }

    /** Where a pack's assets are copied; its parent is the path given to the engine. */
    public File destination(String pack) {
        // For pack "maps" this is files/maps/assets, and its parent, files/maps, is the path
        // handed to AssetRmWorker.
        return new File(context.getFilesDir(), pack + "/assets");
    }

    public static void handleUpdate(AssetMgr mgr, c0 update) {
        // States are keyed by the corrected name, so queuePackCopy and removePackCopy must be
        // called with that form of the name.
        String pack = AssetUtils.correctAssetPackName(update.name);
        mgr.states.put(pack, update);
        if (update.status == c0.COMPLETED) {
            mgr.handler.post(new AssetMgrTask(mgr, pack, 0));
        } else if (update.status == c0.NOT_INSTALLED) {
            mgr.handler.post(new AssetMgrTask(mgr, pack, 1));
        }
    }

    /** Queues the copy of a completed pack. */
    public static void queuePackCopy(AssetMgr mgr, String pack) {
        // Needs a stored state for the pack, as recorded by handleUpdate; without one, get returns
        // null and this throws.
        AssetTaskCoordinator.addAssetTask(mgr.context, pack, new File(mgr.states.get(pack).path), mgr.destination(pack));
    }

    /** Drops a pack's copy tasks and the record of its finished copy, and deletes its copied assets after them. */
    public static void removePackCopy(AssetMgr mgr, String pack) {
        mgr.copiedPacks.remove(pack);
        // The completion flags are cleared before the tasks are dropped, so no stale record can
        // make a later copy of the pack look finished.
        AssetCopyWorker.forgetCompleted(mgr.context, mgr.destination(pack).getAbsolutePath());
        AssetTaskCoordinator.delAssetTask(mgr.context, pack);
        Data input = new Data.Builder().putString("path", mgr.destination(pack).getParent()).build();
        WorkManagerImpl.getInstance(mgr.context).c(pack, ExistingWorkPolicy.APPEND_OR_REPLACE,
                Collections.singletonList(new OneTimeWorkRequest.Builder(AssetRmWorker.class).setInputData(input).build()));
    }

    public void assetsCopied(String pack) {
        copiedPacks.add(pack);
    }
}
