/*
 * Decides whether a "yyyy-MM-dd HH:mm:ss" timestamp lies at least one day in the past, and logs a
 * relative age label along the way. isFarPast measures the gap in whole seconds and walks up a set
 * of ascending thresholds, where each branch both logs a label and picks the result.
 */
package com.weldemex.kuozhi.cuour.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatCurrentData {
    public static boolean isFarPast(String date) {
        //获取当前时间
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long currentTimeMillis = System.currentTimeMillis();
        Date date1Da = new Date(currentTimeMillis);
        String date2 = simpleDateFormat.format(date1Da);
        Date d1;
        Date d2;
        try {
            // Formatting and then reparsing the current time drops its milliseconds, so both dates
            // have second precision. Both are read in the default time zone.
            d1 = simpleDateFormat.parse(date2);//日期1
            d2 = simpleDateFormat.parse(date);//日期2
        } catch (ParseException e) {
            // Input that cannot be parsed counts as not far past.
            return false;
        }
        long diff = d1.getTime() - d2.getTime();//时间差
        int ss = (int) (diff / 1000);//相差的秒数
        int stay = 60;          //1分钟内
        int ther = 60 * 30;   //半小时内
        int sixty = 60 * 60; // 一小时内
        int twen = sixty * 24;      //24小时内
        int fiftee = twen * 15;     //15天内
        // Months count as 30 days and years as 360, so the later labels divide by 2592000 and
        // 31104000.
        int thir = 60 * 60 * 24 * 30;   //1个月内(按30天计算)
        int doub = thir * 6;          //6个月内(按180天计算)
        int twel = thir * 12;   //12个月内(按360天计算)
        int twelmor = twel * 2; //2年前
        // A future timestamp gives a negative ss, lands here and returns false.
        if (ss < stay) {                    //1分钟内
            Log.i("AAAAAAAAA" , "刚刚");
            return false;
        }else

        if ((ss >= stay) && (ss < ther)) {           //30分钟内
            Log.i("AAAAAAAAA" , ss / 60 + "分钟前");
            return false;
        }else if ((ss >= ther) && (ss < sixty)) {     //1小时内

            Log.i("AAAAAAAAA" , "半小时");
            return false;
        }else if ((ss >= sixty) && (ss < twen)) {       //24小时内

            Log.i("AAAAAAAAA" , ss / 3600 + "小时前");
            return false;
        }else if ((ss >= twen) && (ss < fiftee)) {    //15天内

            // This is the first branch that returns true. A timestamp 3 days back gives ss =
            // 259200, which is at least twen (86400) and below fiftee (1296000), and logs 259200 /
            // 86400 = 3 days.
            Log.i("AAAAAAAAA" , ss / 86400 + "天前");
            return true;
        }else if ((ss >= fiftee) && (ss < thir)) {    //1个月内

            Log.i("AAAAAAAAA" , "半个月前");
            return true;
        }else if ((ss >= thir) && (ss < doub)) {                 //半年内

            Log.i("AAAAAAAAA" , ss / 2592000 + "月前");
            return true;
        }else if ((ss >= doub) && (ss < twel)) {                 //12个月内

            Log.i("AAAAAAAAA" , "半年前");
            return true;
        }else if ((ss >= twel) && (ss < twelmor)) {             //2年内

            Log.i("AAAAAAAAA" , ss / 31104000 + "年前");
            return true;
        }else
        if (ss >= twelmor) {             //X年前

            Log.i("AAAAAAAAA" , ss / 31104000 + "年前");
            return true;
        }
        return false;
    }

}
