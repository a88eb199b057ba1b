/*
 * Builds one Realm configuration for the database file cuour.realm and hands it out through a
 * cached helper. The file goes directly in the app files directory if one is already there;
 * otherwise it goes in a subdirectory named after the current user id text. The configuration is
 * created once per process, uses schema version 11, and lets MyMigration upgrade older files.
 */
package com.weldemex.kuozhi.cuour.data.db;

import android.content.Context;
import android.text.TextUtils;

import com.weldemex.kuozhi.cuour.module.myDownload.CuourModuleV1;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerKT;

import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;

import java.io.File;

/**
 * Realm 数据库帮助类
 */
public class RealmHelper {
    private static RealmHelper realmHelper;
    private static RealmConfiguration realmConfiguration;
    /**
     * Holds the user id text seen on the last getInstanca call. It is compared with the current
     * value to decide whether a new helper is needed.
     */
    private static String uid;


    private RealmHelper() {
        init();
    }

    /**
     * Creates a new helper when none exists or when the stored uid differs from the current user id
     * text. The configuration is static, so a new helper reuses the first one that was built.
     */
    public static RealmHelper getInstanca() {
        if (realmHelper == null || !TextUtils.equals(uid, UserManagerKT.INSTANCE.getUserIdText())) {
            uid = UserManagerKT.INSTANCE.getUserIdText();
            realmHelper = new RealmHelper();
        }
        return realmHelper;
    }


    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    /**
     * 初始化数据库配置
     */
    public void init() {
        if (realmConfiguration == null) {
            Context context = ApplicationProvider.app;
            File realmDirFile;
            // An existing top-level file takes precedence. Only when it is absent is the per-user
            // directory used, for example files/<uid>/cuour.realm.
            if (new File(context.getFilesDir(), "cuour.realm").exists()) {
                realmDirFile = context.getFilesDir();
            } else {
                realmDirFile = new File(context.getFilesDir(), uid);
                realmDirFile.mkdirs();
            }
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            File dir = realmDirFile;
            // These checks make init throw IllegalArgumentException before building if the
            // directory is a file, cannot be created, or cannot be written.
            if (dir == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            } else if (dir.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + dir.getAbsolutePath() + ".");
            } else if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalArgumentException("Could not create the specified directory: " + dir.getAbsolutePath() + ".");
            } else if (!dir.canWrite()) {
                throw new IllegalArgumentException("Realm directory is not writable: " + dir.getAbsolutePath() + ".");
            }

            builder.directory(realmDirFile);
            builder.name("cuour.realm");
            // Lets callers run write transactions on the main thread.
            builder.allowWritesOnUiThread(true);
            builder.schemaVersion(11);
            CuourModuleV1 realmModule = new CuourModuleV1();
            // The module class must carry @RealmModule; otherwise init throws instead of storing a
            // configuration.
            if (!CuourModuleV1.class.isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(CuourModuleV1.class.getCanonicalName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            } else {
                builder.modules(realmModule);
                builder.migration(new MyMigration());
                realmConfiguration = builder.build();
            }
        }

    }


}
