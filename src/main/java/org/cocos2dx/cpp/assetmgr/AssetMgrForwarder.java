/*
 * Holds an AssetMgr and passes each c0 update to AssetMgr.handleUpdate along with it.
 */
package org.cocos2dx.cpp.assetmgr;

import z4.c0;

public final class AssetMgrForwarder {
    public final AssetMgr mgr;

    public AssetMgrForwarder(AssetMgr mgr) {
        this.mgr = mgr;
    }

    public final void handle(c0 update) {
        AssetMgr.handleUpdate(this.mgr, update);
    }
}
