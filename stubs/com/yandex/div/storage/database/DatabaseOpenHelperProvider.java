// Stand-in for Yandex Div's database open-helper provider marker.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
