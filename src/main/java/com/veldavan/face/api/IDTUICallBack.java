package com.veldavan.face.api;

public interface IDTUICallBack {
    /** Answers of a message box that a verify screen shows. */
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
