package org.cocos2dx.cpp.assetmgr;

/**
 * Kind 0 runs queuePackCopy. Any other value runs removePackCopy, with the same manager and key.
 */
public final class AssetMgrTask implements Runnable  {

    public final int kind;
    public final AssetMgr mgr;
    public final String key;

    public AssetMgrTask(AssetMgr mgr, String key, int kind) {
        this.kind = kind;
        this.mgr = mgr;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AssetMgr.queuePackCopy(this.mgr, key);
                return;
            default:
                AssetMgr.removePackCopy(this.mgr, key);
                return;
        }
    }
}
