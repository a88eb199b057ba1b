/*
 * Checks ZxingUtils both ways: a QR bitmap generated from a URL is saved as a PNG file, and
 * decodeQrCodeFromBitmap, which takes a file path, reads the same URL back. A blank picture, an
 * empty path and a file that is not an image each read as null. Native graphics mode gives real
 * pixel data for drawing and decoding.
 */
package com.baijiayun.livebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.baijiayun.livebase.utils.zxing.ZxingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The room's QR code is drawn by ZxingUtils and read back from a picture file, as a scan of a saved picture does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZxingQrCodeTest {

    @Test
    public void qrCodeDrawnAndReadBack() throws Exception {
        String url = "https://live.example/room?code=4711";
        assertEquals(url, ZxingUtils.decodeQrCodeFromBitmap(save(ZxingUtils.generateQRCodeBitmap(url, 400, 400), "qr.png")));
    }

    @Test
    public void pictureWithoutCodeOrPathReadsNothing() throws Exception {
        // A plain white 400 by 400 picture holds no code.
        Bitmap blank = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(ZxingUtils.decodeQrCodeFromBitmap(save(blank, "blank.png")));
        assertNull(ZxingUtils.decodeQrCodeFromBitmap(""));
        File notAPicture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        assertNull(ZxingUtils.decodeQrCodeFromBitmap(notAPicture.getPath()));
    }

    private static String save(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored and the saved pixels match the
            // bitmap; the stream closes before the path is returned, so the file is complete when
            // read.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
