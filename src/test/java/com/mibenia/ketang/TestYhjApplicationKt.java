package com.mibenia.ketang;

/**
 * Robolectric uses this in place of the manifest's YhjApplicationKt (Test + its name): ARouter
 * finds its route tables by scanning the APK's dex files, which the JVM has not, so their names
 * are put in ARouter's cache first (ArouterJvm), as a device's first scan would.
 */
public class TestYhjApplicationKt extends YhjApplicationKt {
    @Override
    public void onCreate() {
        try {
            ArouterJvm.seed(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
