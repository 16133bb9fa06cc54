// Stand-in for Facebook's login status callback.
package com.facebook;

public interface LoginStatusCallback {
}
