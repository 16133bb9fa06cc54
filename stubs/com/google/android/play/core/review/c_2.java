// Stand-in for the in-app review service's callback binder: hands the service's answer bundle to its source.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Parcel;

import app.broadcast.BinderStub;

import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2 extends BinderStub {
    public final TaskCompletionSource<Bundle> source;

    public c_2(TaskCompletionSource<Bundle> source) {
        super();
        this.source = source;
    }

    @Override
    public String getInterfaceDescriptor() {
        return "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data) {
        return false;
    }

    public void zzb(Bundle bundle) {
        source.trySetResult(bundle);
    }
}
