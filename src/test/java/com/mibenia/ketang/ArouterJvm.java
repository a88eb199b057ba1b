package com.mibenia.ketang;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;

/**
 * ARouter.init finds the route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$…,
 * written by arouter-compiler and shipped in arouter-api) by scanning the APK's dex files, which
 * do not exist on the JVM. Unless ARouter.openDebug() was called or the app version changed,
 * init reads the class names from its own cache instead (SharedPreferences SP_AROUTER_CACHE:
 * ROUTER_MAP + LAST_VERSION_NAME/CODE). seed() lists that package on the class path and fills
 * the cache, so init loads the tables as on a device. Call before ARouter.init; no openDebug().
 */
public final class ArouterJvm {
    static final String PACKAGE = "com.alibaba.android.arouter.routes";

    private ArouterJvm() {}

    public static Set<String> seed(Context context) throws Exception {
        Set<String> names = routeClasses(ArouterJvm.class.getClassLoader());
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        return names;
    }

    static Set<String> routeClasses(ClassLoader loader) throws Exception {
        String dir = PACKAGE.replace('.', '/');
        Set<String> out = new TreeSet<>();
        for (URL url : Collections.list(loader.getResources(dir))) {
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        out.add(PACKAGE + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (e.hasMoreElements()) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                        out.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return out;
    }
}
