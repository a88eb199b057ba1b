package com.ralronex.wujiaxinli.module.dialog;

import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.io.Serializable;

/**
 * Serializable so it can be passed in Bundle arguments. A non-null response must be
 * serializable as well.
 */
public class DialogParam implements Serializable {

    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    public String hint;
    public boolean cancelable;
    public boolean cancelOnTouchOutside;
    public MessageTypeResponse response;
    public String extra;
    public boolean showConfirm;
    public String dialogType;
    public String type;
    public boolean hasContent;
    public boolean hideClose;


}
