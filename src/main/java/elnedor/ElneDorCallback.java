/*
 * Receives the network reply for one OCR identify request and passes the outcome to the caller.
 * Both paths first ask the shared config whether the time since startTime makes the reply stale
 * for this zimId, and a stale reply reaches no callback at all. A successful reply is parsed from
 * its data entry. Only retCode 4000 with OCR details becomes a success, and every other outcome is
 * reported as an error.
 */
package elnedor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.model.ZimOcrResponse;

import java.util.Map;

public final class ElneDorCallback implements APICallback {
    public final APICallback wrapped;
    public final Map<String, Object> requestMap;
    public final String zimId;
    public final long startTime;

    public ElneDorCallback(String zimId, long startTime, Map<String, Object> requestMap, APICallback wrapped) {
        this.zimId = zimId;
        this.startTime = startTime;
        this.requestMap = requestMap;
        this.wrapped = wrapped;
    }

    @Override // com.veldavan.face.network.APICallback
    public final void onError(String code, String message, String errorSource) {
        // Errors pass through unchanged to the callback given at construction, and a null one is
        // skipped.
        if (!ToygerConfig.getInstance().isStaleResponse(System.currentTimeMillis() - this.startTime, this.zimId, "OcrDevice")) {
            if (this.wrapped != null) {
                this.wrapped.onError(code, message, errorSource);
            }
        }
    }

    @Override // com.veldavan.face.network.APICallback
    public final void onSuccess(Object response) {
        Map<String, String> map = (Map) response;
        // A null or empty response map is dropped silently, just like a stale reply.
        if (!ToygerConfig.getInstance().isStaleResponse(System.currentTimeMillis() - this.startTime, this.zimId, "OcrDevice") && map != null && map.size() != 0) {
            String body = map.get("data");
            ZimOcrResponse zimOcrResponse = null;
            try {
                zimOcrResponse = JSON.parseObject(body, ZimOcrResponse.class);
                zimOcrResponse.fixParams();
            } catch (Throwable th) {
                RecordService.getStackTraceString(th);
                // an unparsable body still has to be reported as an error below
                if (zimOcrResponse == null) {
                    zimOcrResponse = new ZimOcrResponse();
                }
                zimOcrResponse.retCode = null;
            }
            // The result goes to the callback stored under zimOcrIdentifyCallback in the request
            // map, not to the wrapped field. When OcrRequestSender builds the map, both refer to
            // the same object.
            APICallback callback = (APICallback) this.requestMap.get("zimOcrIdentifyCallback");
            // A 4000 code with no ocrInfo falls through to the error path. So does any other code,
            // and so does a parse failure, because that leaves retCode null.
            if (TextUtils.equals(zimOcrResponse.retCode, "4000")) {
                String ocrInfoJson = zimOcrResponse.ocrInfo;
                if (ocrInfoJson != null) {
                    OCRInfo ocrInfo = JSON.parseObject(ocrInfoJson, OCRInfo.class);
                    if (callback != null) {
                        callback.onSuccess(ocrInfo);
                        return;
                    }
                    return;
                }
            }
            if (callback != null) {
                // The sub code becomes the error code. The whole response, serialized back to
                // JSON, becomes the message, and the source is tagged SERVER.
                callback.onError(zimOcrResponse.retCodeSub, JSON.toJSONString(zimOcrResponse), "SERVER");
            }
        }
    }
}
