// Stand-in for Tencent Bugly's plug-in record.
package com.tencent.bugly.crashreport.common.info;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class PlugInBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(19);
    public final String id;
    public final String version;
    public final String url;

    public PlugInBean(Parcel in) {
        id = in.readString();
        version = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(version);
        out.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
