/*
 * Static helpers for the group-class UI. They format second counts as clock strings, map an end
 * type to a display label, and decide from room state whether a user may draw, turn PPT pages or
 * share a screen. They also save a PNG snapshot of a view. The methods share no state, and only
 * the formatters call the private padding helper.
 */
package com.baijiayun.groupclassui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class InteractiveUtils {

    /**
     * Prefixes a single "0" when the value is below 10, so 7 becomes "07" and 42 stays "42".
     * Callers here pass only remainders of non-negative totals.
     */
    private static String fillZeroToSize(long time) {
        String result;
        if (time < 10) {
            result = "0" + time;
        } else {
            result = "" + time;
        }
        return result;
    }

    /**
     * Always shows minutes and seconds, and adds hours only when there is at least one full hour.
     * The sign is stripped for the arithmetic and put back as a "- " prefix, so 3725 gives
     * "01:02:05" and -65 gives "- 01:05".
     */
    public static String formatDuration(int duration) {

        String formatStr;

        int d = Math.abs(duration);
        int hour = d / (60 * 60);
        int min = (d % (60 * 60)) / 60;
        int sec = (d % (60 * 60)) % 60 % 60;

        if (hour > 0) {
            formatStr = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, min, sec);
        } else {
            formatStr = String.format(Locale.ENGLISH, "%02d:%02d", min, sec);
        }
        return duration < 0 ? "- " + formatStr : formatStr;
    }

    /**
     * Picks its format by range, and only the minutes:seconds range pads both parts. For example 5
     * gives "5", 45 gives "00:45", 125 gives "02:05" and 3725 gives "1:2:5".
     */
    public static String formatTime(int position) {
        if (position < 10) {
            return String.valueOf(position);
        } else if (position < 60) {
            return "00:" + position;
        } else if (position < 60 * 60) {
            // Despite its name, this holds whole minutes, position / 60.
            int second = position / 60;
            if (second < 10) {
                return "0" + second + ":" + fillZeroToSize(position % 60);
            }
            return second + ":" + fillZeroToSize(position % 60);
        } else {
            int hour = position / (60 * 60);
            int min = (position % (60 * 60)) / 60;
            int sec = (position % (60 * 60)) % 60;
            return hour + ":" + min + ":" + sec;
        }
    }

    /**
     * Always emits three colon-separated fields and takes the absolute value, so a negative input
     * loses its sign. Hours are padded only up to two digits: 3725 gives "01:02:05", while 360000
     * gives "100:00:00".
     */
    public static String formatTimeByLong(long longTime) {
        long totalSeconds = Math.abs(longTime);
        long sec = totalSeconds % 60;
        long min = (totalSeconds % (60 * 60)) / 60;
        long hour = totalSeconds / (60 * 60);
        return fillZeroToSize(hour) + ":" + fillZeroToSize(min) + ":" + fillZeroToSize(sec);
    }

    /**
     * Returns a fixed label for each listed end type and falls back to the default label for any
     * other value. A null argument throws NullPointerException from the enum switch.
     */
    public static String getEndTypeName(LPConstants.LPEndType lpEndType) {
        switch (lpEndType) {
            case PC_MAC_Client:
                return "Mac客户端";
            case PC_H5:
                return "网页";
            case PC_HTML:
                return "电脑网页";
            case PC_Client:
                return "电脑客户端";
            case Android:
                return "Android手机";
            case iOS:
                return "苹果手机";
            default:
                return "电脑";
        }
    }

    /**
     * Teachers and assistants always pass. A student passes only if its number is in the room's
     * set of students granted drawing rights, and a null set means no grant.
     */
    public static boolean hasDrawingAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (userModel == null) {
            return false;
        }

        if (userModel.getType() == LPConstants.LPUserType.Teacher || userModel.getType() == LPConstants.LPUserType.Assistant) {
            return true;
        }
        // 学生是否被赋予了画笔权限
        Set<String> grantDrawUserNumbers = liveRoom.getSpeakQueueVM().getStudentsDrawingAuthSet();
        return grantDrawUserNumbers != null && grantDrawUserNumbers.contains(userModel.getNumber());
    }

    /**
     * Returns true whenever the room reports teacher or assistant, whatever user is passed.
     * Otherwise the user's number must appear in the current value of the student PPT-permission
     * list. A null room yields false.
     */
    public static boolean hasPPTAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (liveRoom == null) {
            return false;
        }

        // 具有ppt权限的人的number集合
        List<String> grantPPTUserNumberList = liveRoom.getDocListVM().getPublishSubjectOfStudentPPTAuth().getValue();
        // 该用户是否具有ppt权限
        return liveRoom.isTeacherOrAssistant() || (grantPPTUserNumberList != null && grantPPTUserNumberList.contains(userModel.getNumber()));
    }

    /**
     * Follows the same rule as hasPPTAuth, but checks the media screen-share list instead of the
     * PPT list.
     */
    public static boolean hasScreenShareAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (liveRoom == null) {
            return false;
        }
        // 获取具有共享权限的人的number集合
        List<String> grantScreenUserNumberList = liveRoom.getMediaVM().getStudentScreenShareList();
        // 该用户是否具有共享画面权限
        return liveRoom.isTeacherOrAssistant()
                || (grantScreenUserNumberList != null && grantScreenUserNumberList.contains(userModel.getNumber()));
    }

    /**
     * Renders the view's current size into an RGB_565 bitmap, which has no alpha channel. It then
     * writes the bitmap to a timestamped PNG inside the given directory. An IOException is only
     * printed, so the caller gets no signal that the file was not written.
     */
    public static void saveViewCapture(View view, String path) {
        Bitmap localBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.RGB_565);//view.getWidth()和view.getHeight()是要截屏的View的宽和高
        Canvas canvas = new Canvas(localBitmap);//用localBitmap构造画布
        view.draw(canvas);//将view画到画布上

        File s = new File(path, "bjy_capture_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fileOutputStream = new FileOutputStream(s)) {//初始化图片要存储的路径
            localBitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);//压缩形式可选JPEG或PNG，80是要保存图片的q值，如果压缩形式选PNG，本参数不起作用
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
