package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.BizRequestProxy;
import com.veldavan.face.network.model.OCRInfo;

import java.util.HashMap;

public class OcrRequestSender {
    /**
     * Builds the request map and body for one card side and sends it. The start time is taken
     * first because the result callback measures against it.
     */
    public static void sendOcrRequest(String str, String str2, boolean z, String str3, String str4, APICallback<OCRInfo> aPICallback) {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap map = new HashMap();
        map.put("zimId", str);
        map.put("ossFileName", str2);
        map.put("isFront", Boolean.valueOf(z));
        map.put("ocrBitmap64", str3);
        map.put("zimOcrIdentifyCallback", aPICallback);
        // The wrapper gets this same map so it can find zimOcrIdentifyCallback when the response
        // arrives.
        map.put("callback", new ElneDorCallback(str, currentTimeMillis, map, aPICallback));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("dataContext", str3);
        jSONObject.put("dataType", "BASE64_JPG");
        jSONObject.put("zimId", str);
        // true is sent as "face" and false as "back".
        jSONObject.put("side", z ? "face" : "back");
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("source", str4);
        // externParam goes out as a JSON string nested in the body, not as an object.
        jSONObject.put("externParam", jSONObject2.toJSONString());
        map.put("data", jSONObject.toJSONString());
        BizRequestProxy.getInstance().ocrIdentify(map, (APICallback) map.get("callback"));
    }
}
