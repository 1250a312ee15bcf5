// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (push service, only AndroidX builds served):
// the service base whose hooks receive new tokens and messages; nothing delivers them here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
