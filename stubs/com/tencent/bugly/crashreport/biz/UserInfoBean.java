// Stand-in for Tencent Bugly's user info record.
package com.tencent.bugly.crashreport.biz;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class UserInfoBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(18);
    public final long id;
    public final int type;
    public final String sessionId;
    public final String userId;
    public final long recordTime;

    public UserInfoBean(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        sessionId = in.readString();
        userId = in.readString();
        recordTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(type);
        out.writeString(sessionId);
        out.writeString(userId);
        out.writeLong(recordTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
