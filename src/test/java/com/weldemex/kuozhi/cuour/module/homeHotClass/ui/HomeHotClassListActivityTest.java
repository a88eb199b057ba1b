/*
 * Tests the hot class list and detail screens and the three places the detail's join button can
 * lead to. The helper openClass loads one classroom with the given access code into the shared
 * backend and starts it as the API host. It then opens the list from a bare activity, clicks the
 * row, and waits for the detail's classInfo. Each test first sets the sign-in state and then
 * checks the button's label and where its click goes. The click's navigation is read only after
 * idling the main looper. The teardown stops the backend and signs out.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.fragment.HotClassDtlExplainFragment;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hot class list shows the classes; a tap opens the class, explained above its buy page, whose buy button goes to the H5 checkout. */
@RunWith(RobolectricTestRunner.class)
public class HomeHotClassListActivityTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own backend, loaded in
     * openClass.
     */
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    private HomeHotClassDetailActivity openClass(String access) throws Exception {
        // The routes entry points the classroom detail request at the api/classrooms data,
        // selected by id, so the list and the detail read one record.
        backend.load("{\"data\": {\"api/classrooms\": {\"classrooms\": ["
                + "{\"id\": 4, \"title\": \"Algebra class\", \"price\": 99.0, \"price2\": {\"amount\": 99.0}, \"studentNum\": 12,"
                + " \"access\": {\"code\": \"" + access + "\"}, \"buyPage\": \"http://127.0.0.1/buy/4\"}]}},"
                + " \"routes\": {\"GET api/classroom/{id}\": {\"at\": \"api/classrooms\", \"by\": \"id\"}}}");
        // start() gives the host that the app calls, and it has to be set before the list is
        // opened.
        AppEnvConfig.setApiHost(backend.start());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeHotClassListActivity list = open("/weldemex/hot_class_list", home, HomeHotClassListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("Algebra class", Screens.firstRowText(list.recyclerView, R.id.tv_hotClass_name));
        list.recyclerView.getChildAt(0).performClick();
        HomeHotClassDetailActivity detail = open(null, list, HomeHotClassDetailActivity.class);
        Screens.waitFor(() -> detail.classInfo != null);
        return detail;
    }

    @Test
    public void aSignedInUserBuysTheOpenedClassOnTheCheckoutPage() throws Exception {
        Screens.signInKT();
        HomeHotClassDetailActivity detail = openClass("success");
        // A signed-in user with access code "success" sees the buy label.
        assertEquals(detail.getString(R.string.go_buy), detail.joinButton.getText().toString());
        // The detail page loads the classroom's buyPage URL into its web view.
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().startsWith("http://127.0.0.1/buy/4"));

        detail.joinButton.performClick();
        // The navigation is posted, so the looper is idled before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra("id", 0));
        String url = pay.getStringExtra("url");
        // The checkout URL names classroom 4 and ends with the test sign-in's token, t7.
        assertTrue(url, url.contains("/classroom/4/buy/h5") && url.endsWith("&token=t7"));
    }

    @Test
    public void theOpenedClassIsExplainedAboveItsBuyPage() throws Exception {
        // No sign-in is needed to show the explain fragment inside fragmentContainer.
        HomeHotClassDetailActivity detail = openClass("success");
        HotClassDtlExplainFragment explain = (HotClassDtlExplainFragment)
                detail.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("Algebra class", explain.titleView.getText().toString());
        // price and price2.amount are both 99.0, so no old price is shown.
        assertEquals(View.GONE, explain.oldPriceView.getVisibility());
    }

    @Test
    public void aUserWhoHasTheClassIsSentToTheLearnCenter() throws Exception {
        Screens.signInKT();
        // Access code "member.joined" turns the button into the learn label and sends the user to
        // the learn center.
        HomeHotClassDetailActivity detail = openClass("member.joined");
        assertEquals(detail.getString(R.string.go_learn), detail.joinButton.getText().toString());
        detail.joinButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("learnCenter", next.getStringExtra("pageType"));
    }

    @Test
    public void aSignedOutUserIsSentToSignInFirst() throws Exception {
        // Signed out, even access code "success" sends a click to the sign-in screen.
        Screens.signOutKT();
        HomeHotClassDetailActivity detail = openClass("success");
        detail.joinButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
