package com.veltefen.jni;

import com.veltefen.idocr.deviceid.AuthService;
import com.veltefen.idocr.deviceid.NfcTransceiver;

import java.io.IOException;

/**
 * Stand-in for the eID reader's native library (JNI, not loadable on the JVM). APDUs go to the
 * card over the open NFC link, and eidSendOUT goes to the eID server over AuthService. The SM4
 * cipher calls are the library's own and are not reproduced: they throw, which their callers
 * report as their error code.
 */
public class EIDReadCardJNI {
    private static EIDReadCardJNI instance;

    public static synchronized EIDReadCardJNI getInstance() {
        if (instance == null) {
            instance = new EIDReadCardJNI();
        }
        return instance;
    }

    /** The card's answer, or no bytes when the link to the card fails. */
    public byte[] apduFun(byte[] apdu, boolean isoDep) {
        try {
            return NfcTransceiver.getInstance().transceive(apdu);
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public String eidSendOUT(byte[] data) {
        return AuthService.getInstance().send(data);
    }

    public String encryptJNI(String hex, int mode, String key) {
        throw new UnsupportedOperationException("SM4 of the native eID library");
    }

    public String SM4DecryptJNI(String hex, int mode) {
        throw new UnsupportedOperationException("SM4 of the native eID library");
    }
}
