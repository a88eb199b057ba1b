// Stand-in for the SDK's short server reply (com.baijiayun.network.model.LPShortResult): code, message, data.
package com.baijiayun.network.model;

import com.google.gson.JsonElement;

public class LPShortResult<T> {
    public int code;
    public String msg;
    public T data;
    public JsonElement rawData;
}
