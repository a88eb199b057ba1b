/*
 * Starts GalleryActivity from a plain caller through its two static starters and builds the
 * gallery from the intent the caller sent. The page indicator is two texts, the one-based current
 * page and a slash with the count, and it follows the pager. A pull fades the root view, and
 * finishing the pull closes the screen.
 */
package com.ralronex.common;

import android.app.Activity;
import android.content.Intent;

import com.ralronex.common.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Viewing: a list of images opens at the chosen one, counts pages and closes on a pull. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void galleryOpensAtTheChosenImageAndFollowsThePages() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Given an empty image, start opens nothing.
        GalleryActivity.start(caller, "");
        assertNull(shadowOf(caller).getNextStartedActivity());

        GalleryActivity.startWithList(caller, new ArrayList<>(List.of("https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.png")), 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();

        assertEquals(1, gallery.viewPager.getCurrentItem());
        // Index 1 of three shows "2" and "/3", because the shown page is the index plus one.
        assertEquals("2", gallery.progressText.getText().toString());
        assertEquals("/3", gallery.totalText.getText().toString());
        gallery.viewPager.setCurrentItem(2);
        // The pager's change reaches the indicator only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("3", gallery.progressText.getText().toString());

        gallery.onPullProgress(0.25f);
        // A pull progress of 0.25 gives an alpha of 1 - 0.25 = 0.75.
        assertEquals(0.75f, gallery.rootView.getAlpha(), 0.001f);
        gallery.onPullBackFinish();
        assertTrue(gallery.isFinishing());
    }
}
