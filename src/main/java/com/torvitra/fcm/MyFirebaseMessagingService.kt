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

/**
 * Receives the app's pushes and shows each as a notification that opens the user's home (the
 * recruiter's or the job seeker's, from the stored user type) with "from" = "push_notification"
 * and the extras the home routes by:
 * - a chat push (the "body" data holds the NotificationBean the sender's chat wrote, type "chat"):
 *   "type" "chat" and the sender as "chat_user"; it also sets the launcher badge to its count;
 * - any other push (the server's data: "type" such as like_notification, comment_notification,
 *   video, partner_job, redirection_type or a job's, with "jobId", "post_id", "comment_id", ...):
 *   every data value under its own name.
 * Nothing shows while push notifications are turned off in settings ("push_notification_off").
 * A new registration token is kept as the "device_token" preference.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AppSharedPreference.getInstance().putString(this, "device_token", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Push notifications turned off on the settings screen.
        if (AppSharedPreference.getInstance().getBoolean(this, "push_notification_off")) return
        val data = message.data
        val chat = data["body"]?.let { chatMessage(it) }
        if (chat != null) {
            ShortcutBadger.applyCount(applicationContext, chat.badge)
            // One notification per room: a new message replaces the room's previous one.
            show(
                chat.roomId ?: TAG, chat.title, chat.body,
                homeIntent().putExtra("type", "chat").putExtra("chat_user", chat.sender), CHAT_CHANNEL_ID,
            )
            return
        }
        val type = data["type"] ?: return
        val intent = homeIntent()
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        show(type + ":" + (data["jobId"] ?: data["post_id"] ?: data["sender_id"] ?: ""), data["title"], data["body"] ?: data["message"], intent, OTHER_CHANNEL_ID)
    }

    /** The chat push in the "body" data, or null when the body is no chat message. */
    private fun chatMessage(body: String): NotificationBean? {
        val notification = try {
            Gson().fromJson(body, NotificationBean::class.java)
        } catch (e: JsonSyntaxException) {
            return null
        }
        return notification?.takeIf { it.type == "chat" }
    }

    private fun homeIntent(): Intent {
        val userType = AppSharedPreference.getInstance().getString(this, "user_type")
        val home = if (UserType.isRecruiter(userType)) RecruiterHomeActivity::class.java else CandidateHomeActivity::class.java
        return Intent(this, home)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("from", "push_notification")
    }

    /** Shows the notification under tag (a later one with the same tag replaces it). */
    private fun show(tag: String, title: String?, text: String?, intent: Intent, channelId: String) {
        val pendingIntent = PendingIntent.getActivity(
            this,
            tag.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        createChannels(this)
        val shown = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(this).notify(tag, 0, shown)
    }

    private companion object {
        const val TAG = "MyFirebaseMessaging"
        const val CHAT_CHANNEL_ID = "chat_messages"
        const val OTHER_CHANNEL_ID = "notifications"

        fun createChannels(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(
                    NotificationChannel(CHAT_CHANNEL_ID, context.getString(R.string.chat_channel_name), NotificationManager.IMPORTANCE_HIGH)
                )
                manager?.createNotificationChannel(
                    NotificationChannel(OTHER_CHANNEL_ID, context.getString(R.string.notifications), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }
}
