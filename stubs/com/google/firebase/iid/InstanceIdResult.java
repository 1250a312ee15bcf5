// Stand-in for com.google.firebase.iid.InstanceIdResult (push service, only AndroidX builds served).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
