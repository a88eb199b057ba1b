package com.veltefen.idocr.deviceid;

/**
 * The card holder's data as the eID server returns it.
 */
public class CardData {
    public final String data;

    public CardData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data;
    }
}
