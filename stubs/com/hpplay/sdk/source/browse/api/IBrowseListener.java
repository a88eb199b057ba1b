// Stand-in for the cast SDK's browse listener: receives the result code and the receivers found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void a(int resultCode, List<LelinkServiceInfo> list);
}
