package com.ralronex.wujiaxinli;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.MediaSessionService;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserKT;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.player.service.PlayerService;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the backend stand-in with a seed, the signed-in user, the screen that a route or intent opened, waiting for answers. */
public final class Screens {
    private static ServiceController<PlayerService> player;

    private Screens() {}

    /** Starts the backend stand-in with this seed and points the app's hosts at it. */
    public static LocalBackend backend(String seed) {
        LocalBackend backend = new LocalBackend();
        backend.load(seed);
        try {
            AppEnvConfig.setApiHost(backend.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }

    /** The counselling app's user, as its login saves it (updateUser keeps the token that was there). */
    public static void signIn(String userJson) {
        UserManagerQB.INSTANCE.setCurrentUser(new Gson().fromJson(userJson, UserQB.class));
        UserManagerQB.INSTANCE.saveUser();
        allowTap();
    }

    /** The counselling app's user 9 with this userType. */
    public static void signIn(int role) {
        signIn("{\"userId\": 9, \"userType\": " + role + ", \"userToken\": \"t9\"}");
    }

    public static void signOut() {
        UserManagerQB.INSTANCE.setCurrentUser(new UserQB());
        UserManagerQB.INSTANCE.saveUser();
        allowTap();
    }

    /** The course app's user 7 "Li Lei" (UserManagerKT), as its sign-in saves it. */
    public static void signInKT() {
        UserManagerKT.updateUser(new Gson().fromJson("{\"id\": 7, \"nickname\": \"Li Lei\", \"token\": \"t7\"}", UserKT.class));
    }

    /** The course app's user signed out again (an empty UserKT). */
    public static void signOutKT() {
        UserManagerKT.updateUser(new UserKT());
    }

    /** The screens drop a tap that comes within 600 ms (wall clock) of the last one, as a double tap. */
    public static void allowTap() {
        OnClickUtils.getInstance().lastClickTime = 0;
    }

    /** Binds the player's session service, as the screens' audio bar does; closePlayer ends it (media3 keeps each session's id for the process). */
    public static PlayerService bindPlayer() {
        if (player != null) return player.get();
        Application app = RuntimeEnvironment.getApplication();
        player = Robolectric.buildService(PlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                player.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE)));
        return player.get();
    }

    public static void closePlayer() {
        if (player != null) player.destroy();
        player = null;
    }

    /** The activity that the program last asked to start, started as a device would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A openStarted() {
        Intent intent = nextStarted();
        try {
            return build((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** openStarted, with the player's session service bound for the screen's audio bar. */
    public static <A extends Activity> A openStartedWithPlayer() {
        bindPlayer();
        return openStarted();
    }

    /** Opens the route from the caller (the app, if none; with no route: what was started last) and builds the screen it started. */
    public static <A extends Activity> A open(String route, Activity caller, Class<A> screen) {
        if (route != null) ARouter.getInstance().build(route).navigation(caller != null ? caller : RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return build(screen, intent);
    }

    public static <A extends Activity> A open(String route, Class<A> screen) {
        return open(route, null, screen);
    }

    /** The screen of this type that the program last asked to start. */
    public static <A extends Activity> A started(Class<A> screen) {
        return open(null, null, screen);
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static <A extends Activity> A build(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A plain screen that holds the fragment, as the program's tab host does. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The page of the screen's pager at this position, under the tag "f" + position that its adapter gives it, once added. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(FragmentActivity screen, int position) {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (F) screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** A tap at the middle of the view, as its window gets it from the screen (so a view that shows nothing there takes none). */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text of the view with this id in the list's first row, as the screen lays the list out. */
    public static String firstRowText(RecyclerView list, int id) {
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    /** The list's row at this index, scrolled to as a user would, once the screen has laid it out (a list of no height shows none). */
    public static View row(RecyclerView list, int index) {
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(index);
        assertTrue("the list shows no row " + index, row != null);
        return row.itemView;
    }

    /** Lets the main thread run, its clock on, until the condition holds (answers come from the backend's thread), at most 20 s. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets the compose screen run until it shows a node with this text, at most 30 s. */
    public static void waitForText(ComposeTestRule compose, String text) {
        compose.waitUntil(30_000, () -> !compose.onAllNodes(FiltersKt.hasText(text, false, false), false).fetchSemanticsNodes(true, null).isEmpty());
    }
}
