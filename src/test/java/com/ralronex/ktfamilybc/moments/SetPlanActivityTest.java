/*
 * Checks that the plan screen's reminder time can be changed through its wheel picker dialog. A
 * local backend answers the notice-type query and the time save, and is stopped after each test.
 * The test starts the screen at 07:30, opens the picker, checks that the minute wheel starts at
 * 30, turns the hour wheel to 21, taps Done and waits for the label to read 21:30.
 */
package com.ralronex.ktfamilybc.moments;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import androidx.test.core.app.ApplicationProvider;

import com.ralronex.backend.LocalBackend;
import com.ralronex.ktfamilybc.R;
import com.wheelpicker.MultipleTextWheelPicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The plan's reminder time: tapping it picks another in the time picker, whose Done saves it and shows it. */
@RunWith(RobolectricTestRunner.class)
public class SetPlanActivityTest {
    /**
     * Answers are keyed by request path: one notice-type entry and an empty object for the time
     * save.
     */
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"honor-api/learnmorning/getUserNoticeType\":[{\"id\":1,\"noticeType\":1,\"status\":1,\"autoCloseStatus\":0}],"
            + "\"honor-api/learnmorning/saveOrUpdateTime\":{}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void picksAndSavesTheReminderTime() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetPlanActivity.class)
                .putExtra("key_notice_time", "07:30").putExtra("key_class_id", 5).putExtra("key_turn_id", 3);
        SetPlanActivity plan = Robolectric.buildActivity(SetPlanActivity.class, intent).setup().get();
        plan.binding.noticeTime.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        MultipleTextWheelPicker wheels = (MultipleTextWheelPicker) ((android.view.ViewGroup) picker.findViewById(R.id.pickViewContainer)).getChildAt(0);
        // The minute wheel is index 1 of the picked indices, and "07:30" puts it at 30, so the
        // wheel's index equals the minute.
        assertEquals(30, wheels.getPickedIndex()[1]);
        ((NumberPicker) wheels.getChildAt(0)).setValue(21);
        picker.findViewById(R.id.selectDone).performClick();
        // The label may change only after Done's work finishes, so the test polls; contentEquals
        // compares the CharSequence from getText without converting it first.
        waitFor(() -> "21:30".contentEquals(plan.binding.noticeTime.getText()));
        assertEquals("21:30", plan.binding.noticeTime.getText().toString());
    }
}
