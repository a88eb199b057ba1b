/*
 * Posts or updates a download-progress notification that opens DownloadManageActivity when tapped.
 * Repeated calls with the same mId replace one notification, so callers can feed it successive
 * progress values.
 */
package com.weldemex.kuozhi.cuour.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.util.NotificationUtil;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.ralronex.common.ApplicationProvider;

public class NotificationDownUtil extends NotificationUtil{
    public NotificationDownUtil(Context context) {
        super(context);
    }

    /**
     * 显示下载进度通知，from 决定打开下载页的哪个标签
     */
    public static void showDownloadNotification(Context context, String title, int from, int mId,int progress2) {
        PendingIntent pendingIntent;
        Intent intent=new Intent(context, DownloadManageActivity.class);
        // A from of 1 selects page 0 and a from of 2 selects page 1. Any other value adds no page
        // extra and sets no flags.
        if (from==1){
            intent.putExtra("page",0);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }else if (from==2){

            intent.putExtra("page",1);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, the notification is shown only if a channel with this id has
            // already been registered.
            String channelId = "cuour_channel_2";
            notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext());
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        }
        notificationBuilder.setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon_alpha_app);
        // Request code 1 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent. The
        // page extra from the latest call therefore applies to all visible download notifications.
        pendingIntent=PendingIntent.getActivity(context,1,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);
        // Exactly 100 switches the text to download complete. The bar is determinate with a max of
        // 100, so progress2 is read as a percentage.
        if (progress2==100){
            notificationBuilder.setContentText("下载完成");
        }else {
            notificationBuilder.setContentText("正在下载");
        }
        notificationBuilder.setProgress(100,progress2,false);
        Notification notification = notificationBuilder.build();
        NotificationManager manager = (NotificationManager) ApplicationProvider.app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(mId,notification);
    }


}
