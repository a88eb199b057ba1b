/*
 * Binder callback stub that receives mirror notifications as a JSON string; each call logs the
 * payload, then logs that a broadcast action must be set on the intent.
 */
package com.hpplay.sdk.source.process;

import android.content.Intent;
import android.text.TextUtils;

import com.hpplay.sdk.source.AIMirrorNotifyListener;
import com.hpplay.sdk.source.log.SourceLog;

public class MirrorNotifyListener extends AIMirrorNotifyListener.Stub {
    @Override
    public final void onMirrorNotify(String json) {
        SourceLog.info("MirrorNotifyListener", "onMirrorNotifyListener :" + json + "  null");
        if (!TextUtils.isEmpty(null)) {
            new Intent((String) null);
            throw null;
        } else {
            SourceLog.info("MirrorNotifyListener", " must be set broadcast action to intent ");
        }
    }
}
