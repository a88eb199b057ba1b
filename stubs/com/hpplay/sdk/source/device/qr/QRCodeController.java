// Stand-in for the cast SDK's QR code short url request. The maker's server issues the urls and
// can't be reached here, so no url is created and the listener hears nothing.
package com.hpplay.sdk.source.device.qr;

import com.hpplay.sdk.source.AICreateShortUrlListener;
import com.hpplay.sdk.source.log.SourceLog;

public class QRCodeController {
    public static void createShortUrl(AICreateShortUrlListener listener) {
        SourceLog.w("QRCodeController", "createShortUrl: no url server");
    }
}
