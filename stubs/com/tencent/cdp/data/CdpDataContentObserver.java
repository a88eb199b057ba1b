// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: logs changes of the SDK's data.
package com.tencent.cdp.data;

import android.database.ContentObserver;
import android.net.Uri;

import com.tencent.cdp.LogUtil;

public class CdpDataContentObserver extends ContentObserver {
    public CdpDataContentObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        LogUtil.i("CdpDataContentObserver", "changed: " + uri);
    }
}
