/*
 * Turns a push data map into a notification on the single channel velagf_channel_id, and picks the
 * layout and tap target from the numeric type field. A missing or unparseable type gives a chat
 * message, 0 gives a download-finished notice, 1 gives a moment-finished notice, and any other
 * value gives nothing. Each posted notification takes a new id from notificationIdCounter, and
 * each PendingIntent takes a new request code from requestCodeCounter, so earlier notifications
 * are not replaced. Without POST_NOTIFICATIONS permission, types 0 and 1 instead show an in-app
 * prompt on the top activity of PageManager.activityStack while the app's process is in the
 * foreground.
 */
package com.bralenia.girlchat.gf.push

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.BotInfoLauncher
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfActivityRunnable
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.ui.start.StartLoginActivity
import java.util.concurrent.atomic.AtomicInteger

object VfPushTool {
    val appNameResId = R.string.app_name
    val iconResId = R.mipmap.ic_launcher
    val pushLayoutResId = R.layout.view_vf_push
    /**
     * The counter starts at 100 and is incremented before use, so the first notification id is
     * 101. Ids keep rising for the life of the process.
     */
    val notificationIdCounter = AtomicInteger(100)
    /**
     * The first request code handed out is 2. Distinct codes stop FLAG_CANCEL_CURRENT from
     * cancelling the PendingIntent of a notification that is already showing.
     */
    val requestCodeCounter = AtomicInteger(1)

    // 打开和推送
    fun showNotification(data: Map<String, String>, avatarBitmap: Bitmap?) {
        val context = VfApp.getInstance()
        // For example, "1" gives 1, while an absent or non-numeric value such as "abc" gives -1
        // and takes the chat-message branch.
        val type = data["type"]?.toIntOrNull() ?: -1
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            val py = requestCodeCounter
            val notification = if (type < 0) {
                val botId = data["bot_id"]?.toIntOrNull()
                // When user info or system config is null, the cached data is loaded first, so
                // isLoggedIn below runs after that load.
                if (VfCoreData.userInfo == null || VfCoreData.sysConfig == null) {
                    VfCoreData.loadCachedData()
                }
                // A logged-out user lands on the login screen with the task cleared. A positive
                // bot_id opens that chat. A bot_id that is absent, zero, negative or non-numeric
                // opens MainActivity.
                val intent = if (!VfCoreData.isLoggedIn()) {
                    Intent(context, StartLoginActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                } else if (botId != null && botId > 0) {
                    Intent(context, BotChatActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("botId", botId)
                        putExtra("fromPush", true)
                    }
                } else {
                    Intent(context, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("fromPush", true)
                    }
                }
                val builder = NotificationCompat.Builder(context, "velagf_channel_id")
                builder.setSmallIcon(iconResId)
                builder.setLargeIcon(avatarBitmap)
                // Each call increments the shared counter, so this intent gets its own request
                // code. FLAG_IMMUTABLE marks the PendingIntent as one the receiver cannot alter.
                builder.setContentIntent(PendingIntent.getActivity(context, py.incrementAndGet(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                // 通知自定义
                val mainView = RemoteViews(context.packageName, pushLayoutResId)
                // getOrDefault falls back to the app name only when bot_name is absent. If the key
                // is present with an empty value, the empty text is shown.
                mainView.setTextViewText(R.id.name, data.getOrDefault("bot_name", context.getString(appNameResId)))
                mainView.setTextViewText(R.id.content, data["message"] ?: "")
                // Without an avatar bitmap, the avatar view keeps whatever the layout defines.
                if (avatarBitmap != null) {
                    mainView.setImageViewBitmap(R.id.avatar, avatarBitmap)
                }
                builder.setCustomContentView(mainView)
                builder.setAutoCancel(true)
                val mNotification = builder.build()
                mNotification
            } else if (type == 0) {
                val intent = Intent(context, DownloadActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The launcher icon becomes the notification's large icon, while the custom layout
                // shows start_logo instead.
                val largeCon = BitmapFactory.decodeResource(context.resources, iconResId)
                val builder = NotificationCompat.Builder(context, "velagf_channel_id")
                builder.setSmallIcon(iconResId)
                builder.setLargeIcon(largeCon)
                builder.setContentIntent(PendingIntent.getActivity(context, py.incrementAndGet(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                // 通知自定义
                val mainView = RemoteViews(context.packageName, R.layout.view_vf_push_other)
                val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.start_logo)
                mainView.setTextViewText(R.id.content, context.getString(R.string.custom_download_finish))
                mainView.setImageViewBitmap(R.id.avatar, largeIcon)
                mainView.setViewVisibility(R.id.avatar, View.VISIBLE) // 强制显示
                builder.setCustomContentView(mainView)
                builder.setAutoCancel(true)
                val mNotification = builder.build()
                mNotification
            } else if (type == 1) {
                // A missing or non-numeric role_id falls back to MainActivity. Otherwise
                // BotInfoActivity opens, with the role id passed under the botId extra.
                val roleId = data["role_id"]?.toIntOrNull()
                val intent = if (roleId == null) {
                    Intent(context, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    Intent(context, BotInfoActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("botId", roleId)
                    }
                }
                val largeCon = BitmapFactory.decodeResource(context.resources, iconResId)
                val builder = NotificationCompat.Builder(context, "velagf_channel_id")
                builder.setSmallIcon(iconResId)
                builder.setLargeIcon(largeCon)
                builder.setContentIntent(PendingIntent.getActivity(context, py.incrementAndGet(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                // 通知自定义
                val mainView = RemoteViews(context.packageName, R.layout.view_vf_push_other)
                val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.start_logo)
                mainView.setTextViewText(R.id.content, context.getString(R.string.custom_moment_finish))
                mainView.setImageViewBitmap(R.id.avatar, largeIcon)
                mainView.setViewVisibility(R.id.avatar, View.VISIBLE) // 强制显示
                builder.setCustomContentView(mainView)
                builder.setAutoCancel(true)
                val mNotification = builder.build()
                mNotification
            } else {
                // Types other than -1, 0 and 1, for example 2, build nothing. A notification id is
                // still consumed below, but nothing is posted.
                null
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from Android O. The channel is created on first use
            // with high importance, before notify is called, so the notification is posted onto an
            // existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel("velagf_channel_id") == null) {
                val channel = NotificationChannel("velagf_channel_id", "GF", NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                notificationManager.createNotificationChannel(channel)
            }
            val id = notificationIdCounter.incrementAndGet()
            if (notification != null) notificationManager.notify(id, notification)
        } else {
            // 无通知权限时，若应用在前台则在当前页面内提示
            val packageName = context.packageName
            // The outer loop only checks that the app's own process appears in the running list.
            // The inner loop queries the list again and also requires that process to have
            // foreground importance.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processInfos: List<ActivityManager.RunningAppProcessInfo>? = am.runningAppProcesses
            if (processInfos != null) {
                for (processInfo in processInfos) {
                    if (processInfo.processName == packageName) {
                        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // If the second query returns null, the method ends without a prompt.
                        val processInfos = am.runningAppProcesses ?: return
                        val context = context.packageName
                        for (processInfo in processInfos) {
                            if (processInfo.processName == context &&
                                processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                if (type == 0) {
                                    // The top of the activity stack is cast to VfActivity. An
                                    // empty stack means no prompt is shown.
                                    val activity = if (PageManager.activityStack.isEmpty()) {
                                        null
                                    } else {
                                        PageManager.activityStack.lastElement() as VfActivity<*, *>
                                    }
                                    if (activity != null) {
                                        val name = activity.localClassName
                                        // No download-finished prompt appears while a download
                                        // screen is already on top.
                                        if (name.contains("DownloadActivity")) return
                                        // The prompt work is posted to the UI thread because this
                                        // method may run on a thread other than the main one.
                                        activity.runOnUiThread(VfActivityRunnable(activity, 1))
                                    }
                                } else if (type == 1) {
                                    // A moment prompt is shown only when role_id parses as an
                                    // integer. Tapping it runs BotInfoLauncher for that role.
                                    val roleId = data["role_id"]?.toIntOrNull()
                                    if (roleId != null) {
                                        val activity = if (PageManager.activityStack.isEmpty()) {
                                            null
                                        } else {
                                            PageManager.activityStack.lastElement() as VfActivity<*, *>
                                        }
                                        if (activity != null) {
                                            val name = activity.localClassName
                                            // No moment prompt is shown over a chat screen.
                                            if (name.contains("BotChatActivity")) return
                                            activity.runOnUiThread { activity.showTip(R.string.custom_moment_finish) { BotInfoLauncher(activity, roleId).invoke() } }
                                        }
                                    }
                                }
                                // Only the first foreground match is handled. Chat messages (type
                                // -1) and unknown types get no in-app prompt at all.
                                return
                            }
                        }
                        // The method returns after the first process whose name matches, whether
                        // or not it was in the foreground.
                        return
                    }
                }
            }
        }
    }
}
