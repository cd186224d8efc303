/*
 * Builds and posts notifications, and registers notification channels. showNotification builds
 * with NotificationCompat, adds an optional group and timeout, then posts by id; posting again
 * with the same id replaces the earlier notification. A timeout uses setTimeoutAfter on API 26 and
 * later, and below that passes the id and delay to the injected dismiss scheduler.
 */
package app.notify2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler

class NotificationHelper(
    private val dismissNotificationWorkerUtil: DismissNotificationScheduler
) {

    fun showNotification(
        context: Context,
        channelId: String,
        notificationId: Int,
        smallIcon: Int,
        title: String,
        contentIntent: PendingIntent,
        contentText: String? = null,
        groupKey: String? = null,
        timeoutMillis: Long? = null,
        autoCancel: Boolean = true,
        priority: Int = NotificationCompat.PRIORITY_MAX,
    ) {
        // A null contentText sets no body line. The priority only takes effect below API 26, where
        // there are no channels to set importance.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(contentText)
            .setAutoCancel(autoCancel)
            .setContentIntent(contentIntent)
            .setPriority(priority)

        if (groupKey != null) {
            builder.setGroup(groupKey)
        }

        if (timeoutMillis != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Fallback for < API 26
                dismissNotificationWorkerUtil.scheduleDismiss(notificationId, timeoutMillis)
            } else {
                // API 26+
                builder.setTimeoutAfter(timeoutMillis)
            }
        }

        // The id must match the one given to the dismiss scheduler, so the right notification is
        // removed on older devices.
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, builder.build())
    }

    fun createNotificationChannel(
        context: Context,
        id: String,
        name: String,
        importance: Int
    ) {
        // NotificationManagerCompat ignores this call below API 26, so callers need no version
        // check.
        val channel = NotificationChannelCompat.Builder(id, importance)
            .setName(name)
            .build()

        NotificationManagerCompat.from(context)
            .createNotificationChannel(channel)
    }
}
