package com.veldavan.face;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;

/**
 * Settings of the running verification, shared by the face and OCR screens: the app context, the
 * verify id, the display mode and the caller's UI listener.
 */
public class ToygerConfig {
    private static ToygerConfig instance;

    public Context context;
    public String zimId;
    public String currentStep;
    public String displayConfig;
    public boolean landscapeMode;
    public int ocrCheckIconColor;
    public IDTUIListener uiListener;

    public static ToygerConfig getInstance() {
        if (instance == null) {
            synchronized (ToygerConfig.class) {
                if (instance == null) {
                    instance = new ToygerConfig();
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * True when a network answer belongs to a verification that is no longer the current one; the
     * answer is then dropped.
     */
    public boolean isStaleResponse(long cost, String zimId, String api) {
        if (TextUtils.equals(zimId, this.zimId)) {
            return false;
        }
        RecordService.getInstance().recordEvent(2, "staleResponse", "api", api, "cost", String.valueOf(cost));
        return true;
    }
}
