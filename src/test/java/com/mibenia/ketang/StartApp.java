package com.mibenia.ketang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the program": starts the manifest's launcher activity (or -Dstart.activity=class) under
 * Robolectric, lets its delayed work run, and prints every window on screen. -Dstart.click=a,b,...
 * clicks, in turn, the view whose id name or text is each of a, b, ...; an activity that a click
 * starts is started too and printed. -Dbackend.seed=file.json starts the backend stand-in with
 * that seed and points the app's base URLs at it. Run from the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String seed = System.getProperty("backend.seed", "");
        if (!seed.isEmpty()) {
            LocalBackend backend = new LocalBackend();
            backend.loadFile(seed);
            AppEnvConfig.setApiHost(backend.start());
        }
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no LAUNCHER activity in the manifest");
            intent.setClassName(app, found.get(0).activityInfo.name);
        } else {
            intent = new Intent().setClassName(app, name);
        }
        Activity activity = start(intent);
        String clicks = System.getProperty("start.click", "");
        for (String target : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            View view = find(target.trim());
            if (view == null) throw new AssertionError("no view on screen with id or text " + target);
            System.out.println("=== click " + target + " ===");
            view.performClick();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) activity = start(next);
            else print();
        }
    }

    private static Activity start(Intent intent) {
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("=== started " + activity.getClass().getName() + " ===");
        print();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String root : global.getViewRootNames()) roots.add(global.getRootView(root));
        return roots;
    }

    private static void print() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) dump(root, 0, out);
        System.out.println(out);
    }

    private static View find(String target) {
        List<View> all = new ArrayList<>();
        for (View root : windows()) collect(root, all);
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            if (v.isShown() && (target.equals(idName(v)) || (v instanceof TextView && target.contentEquals(((TextView) v).getText())))) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id);
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, out);
        }
    }
}
