// Stand-in for Facebook's login logger.
package com.facebook.login;

public class LoginLogger {
}
