// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the service the app
// extends to receive messages and new registration tokens (FirebaseMessaging hands it the messages
// it receives).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message FirebaseMessaging received for this installation, handed to a new instance. */
    void deliver(Context context, RemoteMessage message) {
        attachBaseContext(context);
        onCreate();
        onMessageReceived(message);
        onDestroy();
    }
}
