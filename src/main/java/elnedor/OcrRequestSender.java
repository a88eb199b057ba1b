/*
 * Builds and sends one OCR identify request for a single card side, paired with a wrapper that
 * filters and routes the reply.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.BizRequestProxy;
import com.veldavan.face.network.model.OCRInfo;

import java.util.HashMap;

public class OcrRequestSender {
    public static void sendOcrRequest(String zimId, String ossFileName, boolean isFront, String base64, String source, APICallback<OCRInfo> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The map holds both the caller's callback and an ElneDorCallback that reads that callback
        // back out of this same map. Every entry is in place before the request is sent.
        HashMap map = new HashMap();
        map.put("zimId", zimId);
        map.put("ossFileName", ossFileName);
        map.put("isFront", Boolean.valueOf(isFront));
        map.put("ocrBitmap64", base64);
        map.put("zimOcrIdentifyCallback", callback);
        map.put("callback", new ElneDorCallback(zimId, currentTimeMillis, map, callback));
        JSONObject body = new JSONObject();
        body.put("dataContext", base64);
        body.put("dataType", "BASE64_JPG");
        body.put("zimId", zimId);
        // The image is sent as a base64 JPG, with side face for the front and back otherwise. The
        // source is nested as a JSON string inside externParam. The start time taken above lets
        // the wrapper measure how old the reply is.
        body.put("side", isFront ? "face" : "back");
        JSONObject externParam = new JSONObject();
        externParam.put("source", source);
        body.put("externParam", externParam.toJSONString());
        map.put("data", body.toJSONString());
        BizRequestProxy.getInstance().ocrIdentify(map, (APICallback) map.get("callback"));
    }
}
