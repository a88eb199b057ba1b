package com.veltefen.idocr.deviceid;

public enum NfcTagType {
    NFC_ISO_DEP,
    NFC_B
}
