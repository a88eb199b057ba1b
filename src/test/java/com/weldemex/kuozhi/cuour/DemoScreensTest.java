/*
 * Lists the app's activities from the package manager, keeps those whose package is exactly one of
 * the named folders, and starts each through Robolectric's full setup. For each it compares the
 * toast count before and after start, clicks every collected view, and tears the activity down
 * before the next one; the counts of screens and clicks are checked at the end.
 */
package com.weldemex.kuozhi.cuour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The generated demo screens: starts each manifest activity of the given folders,
 * checks that it toasts, and clicks every view that has a click listener: the view must hide.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    @Test
    public void demoScreens() throws Exception {
        // 776 is the number of manifest activities these packages must hold; any more or fewer
        // fails the count.
        check(776, "demo", "demo2", "demo3", "demo4", "demo5", "demo6", "demo7", "demo8", "demo9",
                "clickdemo", "clickdemo2", "clickdemo3", "clickdemo4", "clickdemo5", "clickdemo6", "clickdemo7", "clickdemo8",
                "clickdemo9", "clickhide", "clickhide2", "clickhide3", "clickhide4", "hidebuttons", "hideonclick", "hideview",
                "hideviews", "hiding", "hidingviews", "taptohide", "viewhide", "clicktest", "clicktrack", "visibility", "viewdemo",
                "filler", "screens", "placeholder", "panels", "activities", "activity", "ui", "widgets", "boeicvjjer",
                "spvdkfrizs", "zksoxmtyyp", "zlmvohfyvl");
    }

    private static void check(int expected, String... folders) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> packages = new ArrayList<>();
        for (String folder : folders) packages.add("com.weldemex.kuozhi.cuour." + folder);
        int started = 0, clicks = 0;
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // info.name is fully qualified, so cutting at the last dot leaves its package; deeper
            // subpackages don't match.
            if (!packages.contains(info.name.substring(0, info.name.lastIndexOf('.')))) continue;
            int toasts = ShadowToast.shownToastCount();
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            // it toasts (a late toast of an earlier test's work may land here too)
            assertTrue(info.name, ShadowToast.shownToastCount() > toasts);
            List<View> clickable = new ArrayList<>();
            collect(controller.get().getWindow().getDecorView(), clickable);
            for (View view : clickable) {
                view.performClick();
                clicks++;
                assertNotEquals(info.name, View.VISIBLE, view.getVisibility());
            }
            // Takes each screen through the rest of its lifecycle before the next is built.
            controller.pause().stop().destroy();
            started++;
        }
        assertEquals(Arrays.toString(folders), expected, started);
        // Clicks are counted over all screens, so this holds when the total exceeds the screen
        // count, e.g. at least 777 clicks for 776 screens, without each screen needing one.
        assertTrue(clicks > started);
    }

    private static void collect(View view, List<View> out) {
        // the app's own views (0x7f ids), not the inner parts of a DatePicker or TimePicker
        if (view.hasOnClickListeners() && view.getId() >>> 24 == 0x7f) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
