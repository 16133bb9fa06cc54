// Stand-in for Tencent Bugly's upload strategy.
package com.tencent.bugly.crashreport.common.strategy;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class StrategyBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(21);
    public final boolean enableUserInfo;
    public final boolean enableQuery;
    public final String uploadUrl;
    public final long lastUpdateTime;

    public StrategyBean(Parcel in) {
        enableUserInfo = in.readInt() != 0;
        enableQuery = in.readInt() != 0;
        uploadUrl = in.readString();
        lastUpdateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(enableUserInfo ? 1 : 0);
        out.writeInt(enableQuery ? 1 : 0);
        out.writeString(uploadUrl);
        out.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
