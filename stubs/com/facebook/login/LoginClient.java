// Stand-in for the Facebook login client: its result and completion listener.
package com.facebook.login;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public static final class Result {
    }
}
