// Stand-in for the Facebook SDK's com.facebook.CallbackManager (sign-in service): hands activity results of a login
// to the registered callbacks. The stand-in login flow starts no activity, so it never has a result to hand on.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
