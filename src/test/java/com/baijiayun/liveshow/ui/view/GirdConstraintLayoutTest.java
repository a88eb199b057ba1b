/*
 * Builds the settings grid twice in a plain activity and checks that the second build replaces the
 * first instead of adding to it, and that a click selects the tapped child.
 */
package com.baijiayun.liveshow.ui.view;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings grid of choices: item i is child i, also when the grid is built again with new choices. */
@RunWith(RobolectricTestRunner.class)
public class GirdConstraintLayoutTest {

    @Test
    public void aGridBuiltAgainShowsOnlyTheNewChoices() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GirdConstraintLayout grid = new GirdConstraintLayout(activity);
        grid.setData(Arrays.asList("360p", "720p")).build();
        grid.setData(Arrays.asList("Low", "Medium", "High")).build();

        // Two choices then three: a count of 3, not 5, shows the first build's children were
        // removed.
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(2).performClick();
        assertEquals("High", ((TextView) grid.getChildAt(2)).getText().toString());
        // Selection is read from the same child that was clicked, whose text is the third new
        // choice.
        assertTrue(grid.getChildAt(2).isSelected());
    }
}
