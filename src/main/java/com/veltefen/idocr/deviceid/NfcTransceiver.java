package com.veltefen.idocr.deviceid;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;

import java.io.IOException;

/**
 * The open NFC link to the card: APDUs go out and answers come back through it.
 */
public class NfcTransceiver {
    public static IsoDep isoDepConnection;
    public static NfcB nfcBConnection;
    private static NfcTransceiver instance;

    public static synchronized NfcTransceiver getInstance() {
        if (instance == null) {
            instance = new NfcTransceiver();
        }
        return instance;
    }

    /** Returns 0 once connected, -93001 when the tag lacks the technology, -93002 when it is lost. */
    public int connect(NfcTagType type, Tag tag) {
        try {
            if (type == NfcTagType.NFC_ISO_DEP) {
                IsoDep isoDep = IsoDep.get(tag);
                if (isoDep == null) return -93001;
                isoDep.connect();
                isoDepConnection = isoDep;
            } else {
                NfcB nfcB = NfcB.get(tag);
                if (nfcB == null) return -93001;
                nfcB.connect();
                nfcBConnection = nfcB;
            }
            return 0;
        } catch (IOException e) {
            DebugLog.logException(e);
            return -93002;
        }
    }

    public byte[] transceive(byte[] apdu) throws IOException {
        if (isoDepConnection != null) return isoDepConnection.transceive(apdu);
        if (nfcBConnection != null) return nfcBConnection.transceive(apdu);
        throw new IOException("no card connected");
    }

    public void close() {
        try {
            if (isoDepConnection != null) isoDepConnection.close();
            if (nfcBConnection != null) nfcBConnection.close();
        } catch (IOException e) {
            DebugLog.logException(e);
        }
        isoDepConnection = null;
        nfcBConnection = null;
    }
}
