package com.ralronex.wujiaxinli.module.dialog;

import java.io.Serializable;

/**
 * Passed through the dialog's Bundle under key "data", which is why it implements Serializable.
 */
public class PayParam implements Serializable {

    public int payType;
    public String subject;
    public String body;
    public String orderNo;
    public double amount;
    public boolean useBalance;
    public String scene = "pay";
    public boolean showPayTypes = false;
    public String tradeTitle;
    public String tradeExtra;
    public String tradeNote;
    /** Pays at once with payType, without the channel picker (paying an existing order). */
    public boolean directPay;

}
