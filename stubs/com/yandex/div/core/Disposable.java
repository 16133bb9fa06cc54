// Stand-in for Yandex Div's handle that undoes a registration.
package com.yandex.div.core;

public interface Disposable {
    void close();
}
