/*
 * Posts and cancels app notifications on one shared channel: a plain message that opens a target
 * screen with a synthetic back stack, and a determinate progress bar. The constructor registers
 * the channel on Android O and later. Every notification is posted under id 0, so each new one
 * replaces the previous and cancelNotification removes whichever is showing. The notification
 * manager is fetched once and cached.
 */
package com.normezo.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.view.impl.MainActivity;

public class NotificationHelper extends ContextWrapper {
    private static String channelId = "default";
    private NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
        // Channels exist only from API 26, so older devices skip registration and the builders'
        // channel id has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "通知",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLightColor(Color.GREEN);
            channel.setDescription("通知");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(channel);
        }
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_launcher_general;
    }

    private Bitmap getLargeIcon() {
        // The drawable is looked up by name at runtime; getIdentifier returns 0 when no such
        // resource is packaged, which selects the launcher icon fallback.
        int largeIconId = getResources().getIdentifier("mipush_notification", "drawable", getPackageName());
        if (largeIconId != 0) {
            return BitmapFactory.decodeResource(getResources(), largeIconId);
        }
        return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_general);
    }

    private NotificationManager getManager() {
        // Created lazily on first use and reused afterwards, including by the constructor.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 关闭一个通知
     */
    public void cancelNotification() {
        // Id 0 is the one every show method posts under.
        getManager().cancel(0);
    }

    /**
     * 展示一个通知
     *
     * @param intent  点击通知后需要打开的界面
     * @param title   标题
     * @param content 内容
     */
    public void showNotification(Intent intent, String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getContext(), channelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(getLargeIcon())
                .setContentTitle(title)
                .setContentText(content);

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out of your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(AppContext.getContext());
        // Adds the back stack of the Intent's own activity, then the Intent on top of it
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras with the newest Intent's.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // Tapping the notification both opens the screen and removes it.
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        getManager().notify(0, builder.build());
    }

    /**
     * 展示一个进度条通知
     *
     * @param format   通知文字
     * @param progress 进度
     */
    public void showProgressNotification(String format, int progress) {
        // The format needs one integer placeholder, e.g. "%d%%" with 42 gives "42%".
        String text = String.format(format, progress);
        // The content intent wraps an Intent with no target component.
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

        // The bar is determinate with a maximum of 100, so progress is read as a percentage from 0
        // to 100.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setTicker(getString(R.string.android_auto_update_notify_ticker))
                .setContentTitle("进度")
                .setContentText(text)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(getLargeIcon())
                .setAutoCancel(true)
                .setColor(Color.WHITE)
                .setProgress(100, progress, false)
                .setContentIntent(intent);
        // Reusing id 0 updates the same bar in place on each call.
        getManager().notify(0, builder.build());
    }

    /**
     * 展示一个通知
     *
     * @param title   标题
     * @param content 内容
     */
    public void showMainNotification(String title, String content) {
        // Opens MainActivity, with a back stack built from its declared parent activities.
        showNotification(new Intent(AppContext.getContext(), MainActivity.class), title,
                content);
    }
}
