/*
 * Checks the listener's service settings page and the price settings page against a local backend
 * whose seed each test supplies. Each test assigns the backend field, signs in as type 1, and
 * opens its page by route. The after hook stops that backend and signs out. The first test reads
 * the rest-time summary, turns rest time off on the server with the switch, and follows the price
 * entry. The second opens the price settings directly with package-only goods. The third covers a
 * rest time that has no status.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.view.View;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.income.IncomeSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The listener's service settings (route /wujia/mine/listenersetting) show the rest time from the server, turn it off there, and open the price settings. */
@RunWith(RobolectricTestRunner.class)
public class ListenerSettingActivityTest {
    /**
     * Each test assigns this field, because each needs a different seed.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void showsTheRestTimeAndTurnsItOff() throws Exception {
        // The routes entry writes a POST to saveOfflineTime into the getOfflineTime entry, so
        // after the tap the assertion reads the saved taskStatus from that entry.
        backend = backend("{\"data\": {\"listener/getOfflineTime\": {\"taskStatus\": \"1\", \"startTime\": \"22:00\", \"endTime\": \"08:00\", \"taskSchedule\": \"1,2\"}},"
                + "\"routes\": {\"POST listener/saveOfflineTime\": {\"at\": \"listener/getOfflineTime\", \"write\": true}}}");
        signIn(1);
        ListenerSettingActivity settings = open("/wujia/mine/listenersetting", ListenerSettingActivity.class);
        waitFor(() -> settings.restTimeDescText.getText().length() > 0);
        // Start and end are joined by a dash, then two spaces, then the days: taskSchedule 1,2
        // gives 周一 周二.
        assertEquals("22:00-08:00  周一 周二", settings.restTimeDescText.getText().toString());
        // A non-zero height checks that the summary is laid out with room, not just that its text
        // is set.
        assertTrue("the rest time has room", settings.restTimeDescText.getHeight() > 0);

        // the switch is on: a tap turns the rest time off on the server, and the page reloads it
        settings.restTimeSettingIcon.performClick();
        // taskStatus 1 starts the switch on. The summary becoming GONE after the tap is the signal
        // that the write and reload are done.
        waitFor(() -> settings.restTimeDescText.getVisibility() == View.GONE);
        // The stored status must now be "0", which proves the tap reached the server and did not
        // only change the view.
        assertEquals("0", backend.get("listener/getOfflineTime").getAsJsonObject().get("taskStatus").getAsString());

        settings.findViewById(R.id.ll_service_price).performClick();
        // Only the class of the next started activity is checked. The price page itself is not
        // driven here.
        assertEquals("com.ralronex.wujiaxinli.module.income.IncomeSettingActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A listener who sells only packages has no single goods: the price settings still show the packages' prices. */
    @Test
    public void thePriceSettingsShowPackagesWithoutSingleGoods() {
        // pkgGoods has one package with one price. The test expects one package entry showing
        // newPrice with 元 appended, so 99 becomes 99元, and an empty single-goods list.
        backend = backend("{\"data\": {\"order/getGoodsPrice\": {\"metadata\": [{\"price\": \"30\", \"title\": \"Basic\"}],"
                + "\"pkgGoods\": [{\"goodsId\": \"8\", \"goodsTitle\": \"Pack\", \"prices\": [{\"priceId\": \"81\", \"newPrice\": \"99\"}]}]}}}");
        signIn(1);
        IncomeSettingActivity prices = open("/wujia/mine/incomesetting", IncomeSettingActivity.class);
        waitFor(() -> prices.packageDescAdapter.getData().size() == 1);
        assertEquals("99元", prices.packageDescAdapter.getData().get(0).getPrice());
        assertEquals(0, prices.singleDescAdapter.getData().size());
    }

    @Test
    public void aRestTimeWithNoStatusOpensTheChooser() {
        // This seed has no taskStatus, so the switch shows off, and a tap should open the chooser
        // instead of writing.
        backend = backend("{\"data\": {\"listener/getOfflineTime\": {\"startTime\": \"22:00\", \"endTime\": \"08:00\"}}}");
        signIn(1);
        ListenerSettingActivity settings = open("/wujia/mine/listenersetting", ListenerSettingActivity.class);
        // The wait is on the view model's loaded settings, so the tap only comes after they
        // arrive.
        waitFor(() -> settings.timeLineViewModel.offlineSettingEntity.getData() != null);

        // the switch shows off: a tap opens the rest time chooser
        settings.restTimeSettingIcon.performClick();
        // The chooser is found by its fragment tag.
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("ListenerTimeLineChooseFragment") != null);
    }
}
