package com.ralronex.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.StatFs;
import android.util.TypedValue;

import com.ralronex.common.user.UserManagerQB;

import java.math.BigDecimal;
import java.util.Locale;

/** Small helpers the screens share: sizes, numbers, prices, version, network and storage. */
public class CommonUtil {

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    /** "12" and "12.0" give 12; anything that is not a number gives 0. */
    public static int toInt(String text) {
        try {
            return new BigDecimal(text.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /** A price without trailing zeros: "99.00" gives "99", "9.90" gives "9.9"; text that is not a number stays. */
    public static String formatPrice(String price) {
        try {
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return price == null ? "" : price;
        }
    }

    public static String getVersionName(Context context) {
        return AppUtil.getVersionName(context);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    /** The signed-in user's token, "" when signed out. */
    public static String getToken(Context context) {
        String token = UserManagerQB.INSTANCE.getUser().getToken();
        return token == null ? "" : token;
    }

    /** Free space of the app's storage as "512.00M" below a gigabyte, else "1.50G". */
    public static String getAvailableStorage(Context context) {
        StatFs statFs = new StatFs(context.getFilesDir().getAbsolutePath());
        double megabytes = statFs.getAvailableBytes() / 1024.0 / 1024.0;
        if (megabytes < 1024) {
            return String.format(Locale.US, "%.2fM", megabytes);
        }
        return String.format(Locale.US, "%.2fG", megabytes / 1024);
    }
}
