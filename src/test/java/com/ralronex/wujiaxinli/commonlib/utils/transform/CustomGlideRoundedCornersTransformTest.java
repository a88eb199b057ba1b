/*
 * Checks the rounded-corner transform. A 120×60 bitmap transformed for a 40×40 target comes back
 * at 40×40. Two transforms that differ only in cornerType are not equal, which Glide's cache
 * relies on to keep their results apart.
 */
package com.ralronex.wujiaxinli.commonlib.utils.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The rounded-corner transform of the message list's images: it crops to the target size, and each corner setting is cached apart. */
@RunWith(RobolectricTestRunner.class)
public class CustomGlideRoundedCornersTransformTest {

    @Test
    public void cropsToTheTargetAndKeysEachCornerSettingApart() {
        CustomGlideRoundedCornersTransform all = new CustomGlideRoundedCornersTransform();
        all.radius = 8;
        // BitmapPoolAdapter keeps no bitmaps, so the transform allocates its output fresh.
        Bitmap shown = all.transform(new BitmapPoolAdapter(), Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888), 40, 40);
        assertEquals(40, shown.getWidth());
        assertEquals(40, shown.getHeight());

        CustomGlideRoundedCornersTransform top = new CustomGlideRoundedCornersTransform();
        top.radius = 8;
        top.cornerType = CustomGlideRoundedCornersTransform.CornerType.TOP;
        // The radius matches, so cornerType alone must make these unequal.
        assertNotEquals(all, top);
    }
}
