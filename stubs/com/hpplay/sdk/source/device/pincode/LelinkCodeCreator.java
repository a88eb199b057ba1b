// Stand-in for the cast SDK's pin code request. The maker's server issues the codes and can't be
// reached here, so no code is created and the listener hears nothing.
package com.hpplay.sdk.source.device.pincode;

import com.hpplay.sdk.source.AICreatePinCodeListener;
import com.hpplay.sdk.source.log.SourceLog;

public class LelinkCodeCreator {
    public void createPinCode(AICreatePinCodeListener listener) {
        SourceLog.w("LelinkCodeCreator", "createPinCode: no code server");
    }
}
