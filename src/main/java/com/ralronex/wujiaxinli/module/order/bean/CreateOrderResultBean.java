/*
 * Carries the result of creating an order: the order id, payment status and type, a payment
 * request string, applet origin and path, and a jump-type code. Two extra accessor pairs read and
 * write the same applet fields under shorter names.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class CreateOrderResultBean {

    /**
     * The id is a String, unlike the int id in ConsultOrder.
     */
    private String orderId;
    /**
     * payStatus, appPayType and wxJumpType are int codes that default to 0 when never set.
     */
    private int payStatus;
    private int appPayType;
    private String appPayRequest;
    private String appletOriginal;
    private String appletPath;

    private int wxJumpType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getAppPayType() {
        return appPayType;
    }

    public void setAppPayType(int appPayType) {
        this.appPayType = appPayType;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public String getAppletOriginal() {
        return appletOriginal;
    }

    public void setAppletOriginal(String appletOriginal) {
        this.appletOriginal = appletOriginal;
    }

    public String getAppletPath() {
        return appletPath;
    }

    public void setAppletPath(String appletPath) {
        this.appletPath = appletPath;
    }

    /**
     * getOriginal and setOriginal work on the appletOriginal field, so a write through either name
     * replaces the value seen through the other.
     */
    public String getOriginal() {
        return appletOriginal;
    }
    public void setOriginal(String appletOriginal) {
        this.appletOriginal = appletOriginal;
    }

    /**
     * getPath and setPath share the appletPath field with getAppletPath and setAppletPath, so the
     * last write through any of the four wins.
     */
    public String getPath() {
        return appletPath;
    }
    public void setPath(String appletPath) {
        this.appletPath = appletPath;
    }

    public int getWxJumpType() {
        return wxJumpType;
    }

    public void setWxJumpType(int wxJumpType) {
        this.wxJumpType = wxJumpType;
    }
}
