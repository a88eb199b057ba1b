package com.ralronex.wujiaxinli.commonlib.view.edit;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The pay-password field: while it has focus and text it shows the clear icon, and a tap on the icon empties it. */
@RunWith(RobolectricTestRunner.class)
public class ESClearEditTextTest {

    @Test
    public void theClearIconShowsWhileTypingAndATapOnItClears() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ESClearEditText field = new ESClearEditText(screen);
        screen.setContentView(field);
        field.requestFocus();
        field.setText("138");
        assertSame(field.clearIcon, field.getCompoundDrawables()[2]);

        field.layout(0, 0, 300, 60);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 295, 30, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 295, 30, 0));
        assertEquals("", field.getText().toString());
    }
}
