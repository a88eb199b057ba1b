package com.veltefen.idocr.sdk.bean;

/**
 * The result of a successful eID read: the request id under which the server holds the card's data.
 */
public class VeltefenResult {
    public final String reqId;

    public VeltefenResult(String reqId) {
        this.reqId = reqId;
    }
}
