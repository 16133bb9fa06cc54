// Stand-in for AppMetrica's function that may throw.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<T, R> {
    R apply(T value) throws Throwable;
}
