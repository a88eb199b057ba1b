package com.veldavan.face.network.model;

/** Card data that the OCR backend read from one side of an ID card. */
public class OCRInfo {
    public boolean isFront;
    public String name;
    public String num;
    public String certName;
    public String certNo;
}
