// Stand-in for the Smaato SDK's predicate.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
