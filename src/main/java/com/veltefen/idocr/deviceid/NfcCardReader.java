/*
 * Starts an NFC-B card read: readNfcCard resets the shared DeviceParams read state, marks card
 * type 1 and read step 0, connects the tag through NfcTransceiver and hands control to
 * ReadCardFlow, reporting failures through onFailed.
 */
package com.veltefen.idocr.deviceid;

import android.annotation.SuppressLint;
import android.nfc.Tag;

public class NfcCardReader extends CardReaderBase {
    public static NfcCardReader instance;

    /**
     * Double-checked locking creates the reader lazily, at most once under the class lock.
     */
    public static NfcCardReader getInstance() {
        if (instance == null) {
            synchronized (NfcCardReader.class) {
                if (instance == null) {
                    instance = new NfcCardReader();
                }
            }
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    synchronized public void readNfcCard(Tag tag) {
        DebugLog.log("NfcReadCard-intent", DebugLog.INFO);
        DeviceParams.lastResult = null;
        DeviceParams.reading = true;
        DeviceParams.readFinished = false;
        DeviceParams.retryCount = 0;
        DeviceParams.cardType = 1;
        DeviceParams.readStep = 0;
        try {
            // Does nothing when an NFC-B connection already exists, and no callback is fired.
            if (NfcTransceiver.nfcBConnection == null) {
                // Taken before connecting, unlike the eID path, so the elapsed time includes the
                // connect.
                DeviceParams.startTime = System.currentTimeMillis();
                int ret = NfcTransceiver.getInstance().connect(NfcTagType.NFC_B, tag);
                if (ret == 0) {
                    DebugLog.log("NfcReadCard:mlen:" + DeviceParams.mlen + "   mip " + DeviceParams.serverIp, DebugLog.DEBUG);
                    ReadCardFlow.getInstance().start();
                } else {
                    onFailed(ret);
                }
            }
        } catch (Exception e) {
            // Any exception while connecting or starting the flow is reported as -53002.
            onFailed(-53002);
            DebugLog.logException(e);
        }
    }
}
