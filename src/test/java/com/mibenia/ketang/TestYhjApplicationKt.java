package com.mibenia.ketang;

/**
 * Robolectric uses this in place of the manifest's YhjApplicationKt (Test + its name): ARouter
 * finds its route tables by scanning the APK's dex files, which the JVM has not, so their names
 * are put in ARouter's cache first (ArouterJvm), as a device's first scan would. FileProvider keeps
 * each authority's roots (an application's folders) in a static cache, which a new process starts
 * without: each test's application empties it, as its folders are new.
 */
public class TestYhjApplicationKt extends YhjApplicationKt {
    @Override
    public void onCreate() {
        try {
            ArouterJvm.seed(this);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
