/*
 * Replaces IsoDep's shadow with a scripted card whose answers come from apdu, builds a mock NFC
 * tag, and runs the eID reader against a local server socket, both from readEcCard, which finishes
 * asynchronously, and from readElectronicCertificate on a connected transceiver. The card's state
 * lives in static fields of Card that every test shares: card() rewrites the files and the
 * application flag, while the selected file and the last challenge carry over. The first two tests
 * check the upload the server gets: Base64 of the card's fixed 8-byte answer, a semicolon, then
 * Base64 of the cipher.
 */
package com.veltefen.idocr.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.ralronex.wujiaxinli.Screens;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.server.EidServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** An eID card read over NFC (ISO-DEP) and handed to the eID server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EidCardReaderTest.Card.class)
public class EidCardReaderTest {
    /**
     * Two-byte success status appended to each answer that succeeds.
     */
    private static final byte[] OK = {(byte) 0x90, 0};

    /** The card the test gives: the eID application with its id file 4000 and cipher file 4001. */
    @Implements(IsoDep.class)
    public static class Card extends ShadowIsoDep {
        static boolean withEidApp;
        static final Map<Integer, byte[]> files = new HashMap<>();
        /**
         * One-element arrays so the static apdu can update them through its parameters.
         */
        static int[] selected = {0};
        static byte[][] challenge = {null};

        @Implementation
        @Override
        protected byte[] transceive(byte[] a) {
            return apdu(a, withEidApp, files, selected, challenge);
        }
    }

    private static Tag card(boolean withEidApp, byte[] cipher) throws Exception {
        Card.withEidApp = withEidApp;
        byte[] id = new byte[16];
        for (int i = 0; i < 16; i++) id[i] = (byte) (0x31 + i);
        Card.files.put(0x4000, id);
        // The cipher file starts with the cipher's length in two big-endian bytes: 300 bytes give
        // 0x01, 0x2C and a 302-byte file.
        byte[] cipherFile = new byte[cipher.length + 2];
        cipherFile[0] = (byte) (cipher.length >> 8);
        cipherFile[1] = (byte) cipher.length;
        System.arraycopy(cipher, 0, cipherFile, 2, cipher.length);
        Card.files.put(0x4001, cipherFile);
        // createMockTag is a hidden platform method, so it is reached by reflection.
        return (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{1, 2, 3, 4}, new int[]{3}, new Bundle[]{new Bundle()}, 0L);
    }

    private static byte[] apdu(byte[] a, boolean withEidApp, Map<Integer, byte[]> files, int[] selected, byte[][] challenge) {
        // P1 and P2 together are the 16-bit read offset.
        int ins = a[1] & 0xFF, p1p2 = ((a[2] & 0xFF) << 8) | (a[3] & 0xFF);
        // A select with P1 4 names the application; the reply echoes eight bytes of that name
        // after four header bytes, or is an error status when the card has no eID application.
        if (ins == 0xA4 && a[2] == 4) {
            return withEidApp ? join(new byte[]{0x6F, 0x0A, (byte) 0x84, 0x08}, Arrays.copyOfRange(a, 5, 13), OK) : new byte[]{0x6A, (byte) 0x82};
        } else if (ins == 0xA4) {
            // Any other select makes the file named by its first two data bytes the one that reads
            // return.
            selected[0] = ((a[5] & 0xFF) << 8) | (a[6] & 0xFF);
            return OK;
        } else if (ins == 0xB0) {
            byte[] file = files.get(selected[0]);
            int le = a.length > 4 ? (a[4] & 0xFF) == 0 ? 256 : a[4] & 0xFF : 0; // Le 00 asks for 256 bytes
            // A read past the file's end fails instead of coming back short: offset 256 with Le 00
            // on the 302-byte file asks for 512 > 302.
            if (p1p2 + le > file.length) return new byte[]{0x67, 0};
            return join(Arrays.copyOfRange(file, p1p2, p1p2 + le), OK);
        } else if (ins == 0x84) {
            challenge[0] = new byte[16];
            for (int i = 0; i < 16; i++) challenge[0][i] = (byte) (0x41 + i);
            return join(challenge[0], OK);
        } else if (ins == 0x82) {
            // Succeeds only when the 16 data bytes equal the last challenge handed out.
            return Arrays.equals(Arrays.copyOfRange(a, 5, 21), challenge[0]) ? OK : new byte[]{0x63, 0};
        } else if (ins == 0x88) {
            return join(new byte[]{0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18}, OK);
        }
        return new byte[]{0x6D, 0};
    }

    private static byte[] join(byte[]... parts) {
        byte[] out = new byte[0];
        for (byte[] part : parts) {
            int n = out.length;
            out = Arrays.copyOf(out, n + part.length);
            System.arraycopy(part, 0, out, n, part.length);
        }
        return out;
    }

    @Test
    public void readsTheCardAndHandsItToTheServer() throws Exception {
        EidServerStandIn server = new EidServerStandIn();
        byte[] cipher = new byte[300];
        for (int i = 0; i < cipher.length; i++) cipher[i] = (byte) (0x21 + i % 50);
        DeviceParams.serverIp = "127.0.0.1";
        DeviceParams.serverPort = String.valueOf(server.getPort());
        DeviceParams.userName = "reader";

        EidCardReader.getInstance().readEcCard(card(true, cipher));
        Screens.waitFor(() -> DeviceParams.readFinished);

        assertTrue(String.valueOf(DeviceParams.lastResult), DeviceParams.lastResult instanceof VeltefenResult);
        assertTrue(server.received.get(0).startsWith("reader;"));
        String upload = server.upload();
        String cardAnswer = Base64.getEncoder().encodeToString(new byte[]{0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18});
        assertEquals(cardAnswer + ";" + Base64.getEncoder().encodeToString(cipher), upload);
        server.serverSocket.close();
    }

    @Test
    public void readsACipherOfWholeBlocks() throws Exception {
        EidServerStandIn server = new EidServerStandIn();
        byte[] cipher = new byte[256];
        Arrays.fill(cipher, (byte) 0x21);
        NfcTransceiver.getInstance().connect(NfcTagType.NFC_ISO_DEP, card(true, cipher));
        EidCardReader.getInstance().readElectronicCertificate("127.0.0.1", String.valueOf(server.getPort()), "reader", 0L);
        assertTrue(server.upload().endsWith(";" + Base64.getEncoder().encodeToString(cipher)));
        NfcTransceiver.getInstance().close();
        server.serverSocket.close();
    }

    @Test
    public void reportsAMissingApplicationOrServer() throws Exception {
        EidServerStandIn server = new EidServerStandIn();
        String port = String.valueOf(server.getPort());
        NfcTransceiver.getInstance().connect(NfcTagType.NFC_ISO_DEP, card(false, new byte[4]));
        assertEquals(-13012, EidCardReader.getInstance().readElectronicCertificate("127.0.0.1", port, "reader", 0L));

        server.serverSocket.close();
        // The card still lacks the application, yet the code changes once the server socket is
        // closed, so the server's failure is what this call reports.
        assertEquals(-99011, EidCardReader.getInstance().readElectronicCertificate("127.0.0.1", port, "reader", 0L));
        NfcTransceiver.getInstance().close();
    }
}
