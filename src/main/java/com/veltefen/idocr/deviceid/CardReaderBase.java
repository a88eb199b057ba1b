package com.veltefen.idocr.deviceid;

/**
 * Ends a read: the outcome (a VeltefenResult, or the error code) is left in DeviceParams.lastResult.
 */
public abstract class CardReaderBase {

    public void onSuccess(Object result) {
        finish(result);
    }

    public void onFailed(int code) {
        DebugLog.log("read failed: " + code, DebugLog.INFO);
        finish(code);
    }

    private static void finish(Object result) {
        DeviceParams.lastResult = result;
        DeviceParams.reading = false;
        DeviceParams.readFinished = true;
    }
}
