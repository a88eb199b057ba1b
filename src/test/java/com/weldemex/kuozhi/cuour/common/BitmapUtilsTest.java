/*
 * Runs the BitmapUtils save runnable against a local backend, then checks that exactly one file
 * lands in DCIM/text under external storage, holding the bytes served at the runnable's URL.
 */
package com.weldemex.kuozhi.cuour.common;

import android.os.Environment;

import com.ralronex.backend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/** The image save runnable downloads the image at its URL into DCIM/text. */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {
    @Test
    public void theSaveRunnableWritesTheImageOfItsUrl() throws Exception {
        LocalBackend backend = new LocalBackend();
        // With the route marked raw, the saved file is expected to hold the stored object's
        // compact JSON text, as the last assertion reads it.
        backend.load("{\"data\": {\"img/cover.jpg\": {\"w\": 1}}, \"routes\": {\"img/cover.jpg\": {\"raw\": true}}}");
        // run() is called directly, so the download finishes before finally stops the backend, and
        // a failure still stops it.
        try {
            new BitmapUtils$1(backend.start() + "/img/cover.jpg").run();
        } finally {
            backend.stop();
        }
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/text").listFiles();
        assertEquals(1, saved.length);
        assertEquals("{\"w\":1}", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
    }
}
