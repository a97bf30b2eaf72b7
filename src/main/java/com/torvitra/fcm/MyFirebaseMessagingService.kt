package com.torvitra.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvitra.R
import com.torvitra.activities.CandidateHomeActivity
import com.torvitra.activities.RecruiterHomeActivity
import com.torvitra.models.chatModel.NotificationBean
import com.torvitra.utils.AppSharedPreference
import com.torvitra.values.UserType
import me.leolin.shortcutbadger.ShortcutBadger
import timber.log.Timber

/**
 * Receives the app's pushes. A chat push (the "body" data holds the NotificationBean the sender's
 * chat wrote, type "chat") shows a notification that opens the user's home with it, and sets the
 * launcher badge to its count, unless push notifications are turned off in settings
 * ("push_notification_off"); a new registration token is kept as the "device_token" preference.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AppSharedPreference.getInstance().putString(this, "device_token", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val body = message.data["body"] ?: return
        val notification = try {
            Gson().fromJson(body, NotificationBean::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.tag(TAG).e(e, "Unreadable push")
            return
        } ?: return
        if (notification.type != "chat") return
        // Push notifications turned off on the settings screen.
        if (AppSharedPreference.getInstance().getBoolean(this, "push_notification_off")) return
        ShortcutBadger.applyCount(applicationContext, notification.badge)
        showChatNotification(notification)
    }

    private fun showChatNotification(notification: NotificationBean) {
        val userType = AppSharedPreference.getInstance().getString(this, "user_type")
        val home = if (UserType.isRecruiter(userType)) RecruiterHomeActivity::class.java else CandidateHomeActivity::class.java
        val intent = Intent(this, home)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("from", "push_notification")
            .putExtra("Notification", notification)
        val pendingIntent = PendingIntent.getActivity(
            this,
            notification.roomId?.hashCode() ?: 0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        createChannel(this)
        val shown = NotificationCompat.Builder(this, CHAT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(notification.title ?: getString(R.string.app_name))
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // One notification per room: a new message replaces the room's previous one.
        NotificationManagerCompat.from(this).notify(notification.roomId ?: TAG, 0, shown)
    }

    private companion object {
        const val TAG = "MyFirebaseMessaging"
        const val CHAT_CHANNEL_ID = "chat_messages"

        fun createChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(
                    NotificationChannel(CHAT_CHANNEL_ID, context.getString(R.string.chat_channel_name), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }
}
