/*
 * Carries per-vendor push credentials as public string fields, and offers a Builder whose
 * readMetaData looks a credential up in the app's manifest meta-data. The fields start as null and
 * are set by whoever holds the instance. toString prints every field, quoted, on one line.
 * readMetaData strips every "push_" substring from the stored value, so a manifest value written
 * as "push_12345" comes back as "12345".
 */
package com.ralronex.call.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PushConfig {

    public String hwAppId;
    public String honorAppId;
    public String miAppId;
    public String miAppKey;
    public String mzAppId;
    public String mzAppKey;
    public String oppoAppKey;
    public String oppoAppSecret;
    public String vivoAppId;
    public String vivoAppKey;

    public PushConfig() {
    }


    @Override
    public final String toString() {
        return "EMPushConfig{" +
                "hwAppId='" + hwAppId + '\'' +
                ", honorAppId='" + honorAppId + '\'' +
                ", miAppId='" + miAppId + '\'' +
                ", miAppKey='" + miAppKey + '\'' +
                ", mzAppId='" + mzAppId + '\'' +
                ", mzAppKey='" + mzAppKey + '\'' +
                ", oppoAppKey='" + oppoAppKey + '\'' +
                ", oppoAppSecret='" + oppoAppSecret + '\'' +
                ", vivoAppId='" + vivoAppId + '\'' +
                ", vivoAppKey='" + vivoAppKey + '\'' +
                '}';
    }

    public static class Builder {

        /**
         * Application context, fixed at construction; readMetaData uses it both for the package
         * manager and for the package name it queries.
         */
        public final Context appContext;
        public String honorAppId;
        public String miAppId;
        public String miAppKey;
        public String mzAppId;
        public String mzAppKey;
        public String oppoAppKey;
        public String oppoAppSecret;
        public String vivoAppId;
        public String vivoAppKey;

        public Builder(Context context) {
            // Keeping the application context rather than the passed one means a Builder does not
            // keep an Activity reachable.
            this.appContext = context.getApplicationContext();
        }

        public final String readMetaData(String key) {
            try {
                ApplicationInfo info = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                String value = info.metaData.getString(key);
                return value.replace("push_", "");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e){
                Log.e("PushConfig", "enable push must config meta-data: " + key + " in AndroidManifest.xml.");
            }
            return null;
        }
    }
}
