// Stand-in for Smaato's ad repository: keeps the loaded ads and hands them or a failure to consumers.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class SmaatoSdkRepository {
    public List ads;

    public static void l(SmaatoSdkRepository repository, List ads) {
        repository.ads = ads;
    }

    public static void p(Consumer consumer, Throwable error) {
        consumer.accept(error);
    }

    public static void q(SmaatoSdkRepository repository, Consumer consumer) {
        consumer.accept(repository.ads);
    }
}
