package com.veldavan.face.api;

/**
 * What OCR screens hear from the verify flow.
 */
public interface IDTBaseOCRUICallBack {
    /** Returns true when the screen handled the back key. */
    boolean onBackPressed();

    /** Returns true when the screen shows the box itself. */
    boolean onMessageBoxShow(String title, String msg, String positiveStr, String negativeStr, String checkText,
            IDTUICallBack.MessageBoxCallBack callBack);

    void onVerifyBegin();

    void onVerifyEnd();
}
