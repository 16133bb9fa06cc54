// Stand-in for Tencent Bugly's crash record.
package com.tencent.bugly.crashreport.crash;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class CrashDetailBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(22);
    public final String crashId;
    public final int type;
    public final long crashTime;
    public final String exceptionType;
    public final String exceptionMessage;
    public final String stack;

    public CrashDetailBean(Parcel in) {
        crashId = in.readString();
        type = in.readInt();
        crashTime = in.readLong();
        exceptionType = in.readString();
        exceptionMessage = in.readString();
        stack = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(crashId);
        out.writeInt(type);
        out.writeLong(crashTime);
        out.writeString(exceptionType);
        out.writeString(exceptionMessage);
        out.writeString(stack);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
