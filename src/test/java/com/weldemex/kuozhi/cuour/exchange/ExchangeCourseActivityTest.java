/*
 * Drives ExchangeCourseActivity through its order-number field and exchange button against a local
 * backend whose host is set through AppEnvConfig. One test types a malformed number and expects
 * the invalid-number toast with no create-order request. The other types an 18-digit number, waits
 * for the dialog that shows the course title, and checks both the orderSn posted and the title
 * shown.
 */
package com.weldemex.kuozhi.cuour.exchange;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Redeeming an order number creates the order on the server and names the course it gave. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCourseActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which
     * tear-down stops.
     */
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNumberThatIsNotSeventeenToTwentyDigitsIsNotSent() throws Exception {
        // The host is set before the activity is built, so its requests reach this backend.
        AppEnvConfig.setApiHost(backend.start());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeCourseActivity.class).putExtra("orderNumber", (String) null);
        ExchangeCourseActivity screen = Robolectric.buildActivity(ExchangeCourseActivity.class, intent).setup().get();

        // Eighteen characters, which is inside the length range, but one is a letter, so this case
        // shows that non-digits are rejected as well as bad lengths.
        screen.orderNumberEditText.setText("12345678901234567a");
        screen.exchangeActionBtn.performClick();
        // Idling the main looper lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast uses a custom layout, so its text is read from the tv_toast view rather than
        // the toast's own text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("无效的订单号", toast.getText().toString());
        // A null record for the create-order path shows no order was posted.
        assertNull(backend.get("honor-api/sell/incense/order/create-order"));
    }

    @Test
    public void redeemingAnOrderNumberCreatesTheOrderAndShowsItsCourse() throws Exception {
        // The create-order route answers with an unpaid object whose classroomTitle is the name
        // the dialog must show, and the GET lookup route is tied to the create-order records by
        // orderSn.
        backend.load("{\"routes\": {"
                + "\"POST honor-api/sell/incense/order/create-order\": {\"rule\": \"order\", \"unpaid\": {\"classroomTitle\": \"Algebra class\"}},"
                + "\"GET honor-api/sell/incense/order/getorderByOrderSn\": {\"at\": \"honor-api/sell/incense/order/create-order\", \"by\": \"orderSn\", \"key\": \"orderSn\"}}}");
        AppEnvConfig.setApiHost(backend.start());
        // the mine tab's entry opens the screen with no order number
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeCourseActivity.class).putExtra("orderNumber", (String) null);
        ExchangeCourseActivity screen = Robolectric.buildActivity(ExchangeCourseActivity.class, intent).setup().get();

        // Eighteen digits falls within the seventeen-to-twenty range, so this number is sent.
        screen.orderNumberEditText.setText("123456789012345678");
        screen.exchangeActionBtn.performClick();
        // The dialog appears only after the server round trip, so the wait checks that it is
        // showing and already holds its courseTitle view.
        Screens.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.courseTitle) != null;
        });

        // Create-order records come back as an array, and the first is the request this click
        // made.
        JsonObject order = backend.get("honor-api/sell/incense/order/create-order").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("123456789012345678", order.get("orderSn").getAsString());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.courseTitle);
        assertEquals("Algebra class", title.getText().toString());
    }
}
