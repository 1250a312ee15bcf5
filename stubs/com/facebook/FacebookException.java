// Stand-in for the Facebook SDK's com.facebook.FacebookException (sign-in service): an error of a login.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
