package com.veldavan.face.network.model;

/** Body of the OCR backend's answer; ocrInfo is an OCRInfo as JSON. */
public class ZimOcrResponse {
    public String retCode;
    public String retCodeSub;
    public String retMessageSub;
    public String ocrInfo;

    /** A missing sub code takes the main code, so an error always carries one. */
    public void fixParams() {
        if (retCodeSub == null) {
            retCodeSub = retCode;
        }
    }
}
