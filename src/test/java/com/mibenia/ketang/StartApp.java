package com.mibenia.ketang;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the program": starts the manifest's launcher activity (or -Dstart.activity=class, with the
 * string extras of -Dstart.extras=name=value,...) under Robolectric as a device would (the app's
 * bound services answer its binds, a started activity covers the one below, a finished one is
 * destroyed and uncovers it), lets its delayed work run,
 * and prints every window on screen. -Dstart.click=a,b,... takes the steps in turn: a step "id or
 * text" clicks the view on screen of that id name or text; a step "id=value" turns the pager of that
 * id to page value (from 0), or types value into the field of that id; on a Compose screen, the node
 * that holds that text (or "<Role>", such as "<Image>", for an icon that takes a click) takes the
 * click or the typing. -Dbackend.seed=file.json starts the backend stand-in with that seed and points
 * the app's base URLs at it. Run from the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The activities started, the top one first. */
    private final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // frames come as the clock goes on, as on a device; a frame that moved the clock itself would never
        // let the looper run dry while a screen asks for a frame on every frame (a shown Compose popup does)
        ShadowChoreographer.setPaused(true);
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
            // the string extras that its caller would hand it (a web page's bridge, which runs no script here)
            String extras = System.getProperty("start.extras", "");
            for (String extra : extras.isEmpty() ? new String[0] : extras.split(",")) {
                String[] pair = extra.split("=", 2);
                intent.putExtra(pair[0].trim(), pair[1]);
            }
        }
        bindServices(app);
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        String steps = System.getProperty("start.click", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            String[] target = step.trim().split("=", 2);
            View view = find(target[0]);
            SemanticsNode node = view == null ? findNode(target[0]) : null;
            if (view == null && node == null) throw new AssertionError("no view on screen with id or text " + target[0]);
            System.out.println("=== " + (target.length == 1 ? "click " : "set ") + step.trim() + " ===");
            // as a tap: a view that takes no clicks (a row's text) hands it to the nearest one around it that does;
            // a cell of a list or grid (an AdapterView) is the list's item click, as its touch handling makes it
            while (view != null && target.length == 1 && !view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
            if (node != null) act(node, target);
            else if (target.length == 1 && !view.isClickable() && view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (target.length == 1) view.performClick();
            else if (view instanceof ViewPager) ((ViewPager) view).setCurrentItem(Integer.parseInt(target[1]), false);
            else if (view instanceof ViewPager2) ((ViewPager2) view).setCurrentItem(Integer.parseInt(target[1]), false);
            else ((TextView) view).setText(target[1]);
            settle();
        }
    }

    /**
     * As a device would: lets the delayed work run, starts each activity that the app asked for over
     * the one below (paused and stopped), destroys the activities that finished, resumes the one
     * that is on top again, and prints the windows.
     */
    private void settle() throws InterruptedException {
        idle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the system's permission prompt: the user allows
                String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                shadowOf(shown.peek().get()).receiveResult(next, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
                idle();
                continue;
            }
            ActivityController<? extends Activity> below = shown.peek();
            if (below != null) below.pause();
            shown.push(Robolectric.buildActivity(StartApp.<Activity>type(next.getComponent() != null ? next.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name), next).setup());
            if (below != null) below.stop().get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            idle();
            System.out.println("=== started " + shown.peek().get().getClass().getName() + " ===");
        }
        ActivityController<? extends Activity> top = shown.peek();
        for (ActivityController<? extends Activity> c : new ArrayList<>(shown)) {
            if (!c.get().isFinishing()) continue;
            if (c == top) c.pause().stop();
            c.destroy();
            shown.remove(c);
        }
        if (top != shown.peek() && !shown.isEmpty()) shown.peek().restart().resume().visible();
        idle();
        // one that finished may have started another (a sign-in replays the tap that asked for it)
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            settle();
            return;
        }
        print();
    }

    /**
     * Lets the app's delayed work, its frames and the backend's answers run: two seconds, on its clock
     * and on the wall; each step, as a device's frame does, lays out the windows whose views asked for
     * it (a pager page's list that its rows reached), lays out the Compose screens and moves the views
     * that scroll on a frame (a pager turned by its tab).
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            List<View> all = new ArrayList<>();
            for (View root : windows()) collect(root, all);
            for (View view : all) {
                // a request that stopped on its way up (a pager page's list that its rows reached) goes on to its window
                if (view.isShown() && view.isLayoutRequested() && view.getParent() instanceof View && !((View) view.getParent()).isLayoutRequested()) view.requestLayout();
            }
            for (View root : windows()) {
                if (!root.isShown() || !root.isLayoutRequested()) continue;
                // at the window's size, as the view root's traversal measures and lays it out
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            }
            for (View view : all) {
                if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
                view.computeScroll();
            }
            Thread.sleep(50);
        }
    }

    /**
     * Answers the app's bindService as a device would: each service of the manifest, bound by its
     * class or by an action of its filter (as media3's MediaController binds a session service), is
     * created on its first bind and answers with its onBind.
     */
    private static void bindServices(Application app) throws Exception {
        Map<String, Service> created = new HashMap<>();
        for (ServiceInfo service : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            ComponentName name = new ComponentName(app.getPackageName(), service.name);
            List<Intent> binds = new ArrayList<>(List.of(new Intent().setComponent(name)));
            for (IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForService(name)) {
                for (int i = 0; i < filter.countActions(); i++) binds.add(new Intent(filter.getAction(i)).setComponent(name));
            }
            for (Intent bind : binds) shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, new Binder() {
                private IBinder bound;

                private IBinder bound() {
                    if (bound == null) bound = created.computeIfAbsent(service.name,
                            type -> Robolectric.buildService(StartApp.<Service>type(type), bind).create().get()).onBind(bind);
                    return bound;
                }

                @Override
                public IInterface queryLocalInterface(String descriptor) {
                    return bound().queryLocalInterface(descriptor);
                }

                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                    return bound().transact(code, data, reply, flags);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> type(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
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
            if (v.isShown() && v.getGlobalVisibleRect(new Rect()) && named(v, target)) {
                return v;
            }
        }
        // one that a scrolling column holds below (or above) the screen: scrolled to, as a user would
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            if (v.isShown() && named(v, target) && v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true) && v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
        return null;
    }

    /** Whether the view has that id name, or is a text that shows that text. */
    private static boolean named(View v, String target) {
        return target.equals(idName(v)) || (v instanceof TextView && target.contentEquals(((TextView) v).getText()));
    }

    /** The node of a Compose screen on screen whose text (or a text it merges) is the target. */
    private static SemanticsNode findNode(String target) {
        List<View> all = new ArrayList<>();
        for (View root : windows()) collect(root, all);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!(all.get(i) instanceof RootForTest) || !all.get(i).isShown()) continue;
            List<SemanticsNode> nodes = new ArrayList<>(List.of(((RootForTest) all.get(i)).getSemanticsOwner().getRootSemanticsNode()));
            for (int n = 0; n < nodes.size(); n++) {
                SemanticsNode node = nodes.get(n);
                nodes.addAll(node.getChildren());
                if (!node.getBoundsInWindow().isEmpty() && labels(node).contains(target)) return node;
            }
        }
        return null;
    }

    /** Clicks the node (or the nearest one around it that takes a click), or types value into it. */
    @SuppressWarnings("unchecked")
    private static void act(SemanticsNode node, String[] target) {
        for (; node != null; node = node.getParent()) {
            AccessibilityAction<?> action = target.length == 1 ? SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())
                    : SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (action == null) continue;
            if (target.length == 1) ((Function0<Boolean>) action.getAction()).invoke();
            else ((Function1<AnnotatedString, Boolean>) action.getAction()).invoke(new AnnotatedString(target[1], List.of(), List.of()));
            return;
        }
        throw new AssertionError("nothing takes " + String.join("=", target));
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        AnnotatedString edited = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null) out.add(edited.getText());
        return out;
    }

    /** A node's texts; one that takes a click and shows no text (an icon) is named by its role, as "<Image>". */
    private static List<String> labels(SemanticsNode node) {
        List<String> out = texts(node);
        Role role = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getRole());
        if (out.isEmpty() && role != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add("<" + role + ">");
        return out;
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
        if (v instanceof NumberPicker) {
            // the wheel's picked text, as a device draws it (Robolectric's wheel leaves its field at the number)
            String[] shown = ((NumberPicker) v).getDisplayedValues();
            int value = ((NumberPicker) v).getValue();
            out.append(" \"").append(shown != null ? shown[value - ((NumberPicker) v).getMinValue()] : String.valueOf(value)).append("\"\n");
            return;
        }
        out.append('\n');
        if (v instanceof RootForTest) dump(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), depth + 1, out);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, out);
        }
    }

    /** A Compose screen's nodes that show text, as "text" lines; those that take a click end in [click]. */
    private static void dump(SemanticsNode node, int depth, StringBuilder out) {
        List<String> texts = labels(node);
        if (!texts.isEmpty()) {
            out.append("  ".repeat(depth)).append('"').append(String.join("\" \"", texts)).append('"')
                    .append(node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? " [click]" : "").append('\n');
        }
        for (SemanticsNode child : node.getChildren()) dump(child, texts.isEmpty() ? depth : depth + 1, out);
    }
}
