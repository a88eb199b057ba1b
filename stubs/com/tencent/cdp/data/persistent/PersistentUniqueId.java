// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the install's random id, made once.
package com.tencent.cdp.data.persistent;

import android.content.Context;

import java.util.UUID;

public class PersistentUniqueId extends PersistentIdentity<String> {
    public PersistentUniqueId(Context context) {
        super("unique_id", new PersistentAppEndData.TextSerializer() {
            @Override
            public String createDefault() {
                return UUID.randomUUID().toString();
            }
        });
    }
}
