// Stand-in for the Facebook SDK's com.facebook.FacebookCallback (sign-in service, not served on Maven Central as
// used here): the result callback of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
