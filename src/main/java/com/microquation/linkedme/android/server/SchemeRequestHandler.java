/*
 * Handles one connection to a local HTTP endpoint. It reads the request line and accepts only a
 * /lkme request carrying a URL-encoded intent URI and a timestamp in milliseconds that is close to
 * the current time. It then resolves the activity that URI targets and applies device and package
 * checks. If all checks pass, it sends the URI through a local broadcast and answers 200; every
 * rejection or exception instead goes to sendNoContent, which answers 204 and closes the socket.
 */
package com.microquation.linkedme.android.server;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.log.LMLogger;
import com.microquation.linkedme.android.referral.PrefHelper;
import com.microquation.linkedme.android.v4.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no constructor; socket and context are its only input and must be assigned before run is
 * called.
 */
public class SchemeRequestHandler implements Runnable {
    public Socket socket;
    public Context context;

    /**
     * Writes a bare HTTP/1.0 204 status line, one header and the blank line that ends the headers,
     * then closes the socket. On an IOException it logs and still tries to close, ignoring a
     * second failure.
     */
    public static void sendNoContent(Socket socket) {
        try {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);

            out.print("HTTP/1.0 204" + "\r\n");
            out.print("Content type: application/json\r\n");
            out.print("\r\n");
            out.flush();
            socket.close();
        } catch (IOException e) {
            LMLogger.logError();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final void run() {
        Context context = this.context;
        Socket socket = this.socket;

        BufferedReader in;
        String requestString = null;
        try {
            in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Only the request line is read; headers and body are ignored. A null line means the
            // stream ended before anything was sent.
            requestString = in.readLine();
            if (requestString == null) {
                sendNoContent(socket);
                return;
            }
            //匹配lkme请求
            Pattern c = Pattern.compile("\\/lkme\\?(android_scheme=\\S*)");
            // Group 1 is the whole query string up to the first whitespace, and it must begin with
            // android_scheme=. For 'GET /lkme?android_scheme=abc&lm_timestamp=1000 HTTP/1.1',
            // group 1 is 'android_scheme=abc&lm_timestamp=1000'.
            Matcher m = c.matcher(requestString);
            String lookingForRegex = "";

            if (m.find()) {
                if (m.groupCount() == 1) {
                    lookingForRegex = m.group(1);
                } else {
                    sendNoContent(socket);
                    return;
                }
            } else {
                sendNoContent(socket);
                return;
            }

            Map<CharSequence, CharSequence> queryStringArgs = new HashMap<>();

            String[] arguments = TextUtils.split(lookingForRegex, "&");
            // At least two &-separated pairs are needed, one for each required key. A pair is kept
            // only if it splits into exactly two parts on '='. If a key repeats, its last value
            // wins.
            if (arguments.length >= 2) {
                for (int i = 0; i < arguments.length; ++i) {
                    String[] argument = TextUtils.split(arguments[i], "=");
                    if (argument.length == 2) {
                        queryStringArgs.put(argument[0], argument[1]);
                    }
                }
            } else {
                sendNoContent(socket);
                return;
            }

            if (!queryStringArgs.containsKey("android_scheme")) {
                sendNoContent(socket);
                return;
            }

            if (!queryStringArgs.containsKey("lm_timestamp")) {
                sendNoContent(socket);
                return;
            }


            String dataStr = (String) queryStringArgs.get("android_scheme");

            if (TextUtils.isEmpty(dataStr)) {
                sendNoContent(socket);
                return;
            }
            String lm_timestamp = (String) queryStringArgs.get("lm_timestamp");
            if (TextUtils.isEmpty(lm_timestamp)) {
                sendNoContent(socket);
                return;
            }

            // The timestamp must lie between 500 ms before and 1000 ms after the current clock;
            // with now at 10000, only 9500 through 11000 pass. A non-numeric value makes
            // Long.valueOf throw, and the outer catch answers 204.
            if (!(Long.valueOf(lm_timestamp) >= new Date().getTime() - 500 && Long.valueOf(lm_timestamp) <= new Date().getTime() + 1000)) {
                sendNoContent(socket);
                return;
            }

            //转码
            dataStr = URLDecoder.decode(dataStr, "UTF-8");
            // The value arrives URL-encoded, so its own '&' and '=' survived the split above.
            // After decoding, the timestamp is appended so that the URI text carries it too.
            dataStr += "&lm_timestamp=" + lm_timestamp;
            Intent mIntent = Intent.parseUri(dataStr, Intent.URI_INTENT_SCHEME);
            if (mIntent == null) {
                sendNoContent(socket);
                return;
            }

            PackageManager manager = context.getPackageManager();
            // Only activities that accept the default category count. The package of the matched
            // activity decides the checks below.
            ResolveInfo info = manager.resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                sendNoContent(socket);
                return;
            }

            String packagenamescheme = info.activityInfo.packageName;

            if (packagenamescheme == null) {
                sendNoContent(socket);
                return;
            }


            // Each preference is a comma-separated list compared in lower case. An empty stored
            // value gives an empty list, so the loop for that list finds no match.
            String deviceBrandStr = TextUtils.equals(PrefHelper.getInstance(context).getString("device_brand"), "") ? "" : PrefHelper.getString("device_brand");
            deviceBrandStr = deviceBrandStr.toLowerCase();
            String deviceModelStr = TextUtils.equals(PrefHelper.getInstance(context).getString("device_model"), "") ? "" : PrefHelper.getString("device_model");
            deviceModelStr = deviceModelStr.toLowerCase();
            String isStartTypeStr = TextUtils.equals(PrefHelper.getInstance(context).getString("start_type"), "") ? "" : PrefHelper.getString("start_type");
            isStartTypeStr = isStartTypeStr.toLowerCase();
            boolean brandListed = false;
            boolean modelListed = false;
            String isStartType = "0";
            String[] deviceBrand = TextUtils.split(deviceBrandStr, ",");
            String[] deviceModel = TextUtils.split(deviceModelStr, ",");
            String[] isStartTypes = TextUtils.split(isStartTypeStr, ",");

            // Brands and start types are parallel lists: the start type at the matching brand's
            // index is used, and it stays '0' if that list is shorter. Example: brands 'a,b',
            // start types '0,1' and device brand 'B' match at index 1, giving '1'.
            for (int i = 0; i < deviceBrand.length; i++) {
                if (TextUtils.equals(deviceBrand[i], Build.BRAND.toLowerCase())) {
                    if (i < isStartTypes.length) {
                        isStartType = isStartTypes[i];
                    }
                    brandListed = true;
                    break;
                }
            }
            for (int j = 0; j < deviceModel.length; j++) {
                if (TextUtils.equals(deviceModel[j], Build.MODEL.toLowerCase())) {
                    modelListed = true;
                    break;
                }
            }

            //如果品牌或者型号在白名单内则进行scheme唤起的包名校验
            if (brandListed || modelListed) {
                //只允许唤起本应用
                if (!TextUtils.equals(packagenamescheme, context.getPackageName())) {
                    sendNoContent(socket);
                    return;
                }
            }

            String lm_signkey = "";
            // A foreign package needs a sign key of exactly 32 characters from the singleton. For
            // this app's own package, the key stays empty and hs_from is appended with no value.
            if (!TextUtils.equals(packagenamescheme, context.getPackageName())) {
                //唤起其他应用时需要有效的签名
                if (LinkedME.getInstance() != null) {
                    lm_signkey = LinkedME.getInstance().signKey;
                }
                if (TextUtils.isEmpty(lm_signkey) || lm_signkey.length() != 32) {
                    sendNoContent(socket);
                    return;
                }
            }
            dataStr += "&hs_from=" + lm_signkey;

            // The URI is parsed again so that it includes hs_from. Only the null check below uses
            // the result, because the broadcast carries the URI text.
            mIntent = Intent.parseUri(dataStr, Intent.URI_INTENT_SCHEME);

            if (PrefHelper.getInstance(context) != null && isStartType.equals("1")) {
                PrefHelper.getInstance(context).setString("http_server_uri_scheme", dataStr);
            }

            if (mIntent != null) {
                // The receiver gets code 40201, the start type in broad_arg1 and the final URI
                // text in broad_arg2.
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkpage.MAIN_ACTION");
                intent.putExtra("code", 40201);
                intent.putExtra("broad_arg1", isStartType);
                intent.putExtra("broad_arg2", dataStr);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                try {
                    PrintWriter out = new PrintWriter(socket.getOutputStream(), true);

                    out.print("HTTP/1.0 200" + "\r\n");
                    out.print("Content type: application/json\r\n");
                    out.print("\r\n");
                    out.flush();
                    socket.close();
                } catch (IOException e) {
                    LMLogger.logError();
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            } else {
                sendNoContent(socket);
            }

        } catch (Exception e) {
            // Any failure in parsing, resolving or reading preferences ends here with a 204.
            sendNoContent(socket);
            LMLogger.logError();
        }
    }

}
