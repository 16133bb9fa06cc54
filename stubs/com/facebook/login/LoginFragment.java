// Stand-in for the Facebook login fragment: keeps the login result it is handed.
package com.facebook.login;

public class LoginFragment {
    public LoginClient.Result result;

    public static void c(LoginFragment fragment, LoginClient.Result result) {
        fragment.result = result;
    }
}
