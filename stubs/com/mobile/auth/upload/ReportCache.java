// Stand-in for the number authentication SDK's report cache: one text kept in the preferences.
package com.mobile.auth.upload;

import android.content.Context;

class ReportCache {
    static String read(Context context) {
        return context.getSharedPreferences("pns_auth_sdk", Context.MODE_PRIVATE).getString("report_cache", "");
    }

    static void write(Context context, String content) {
        context.getSharedPreferences("pns_auth_sdk", Context.MODE_PRIVATE).edit().putString("report_cache", content).apply();
    }
}
