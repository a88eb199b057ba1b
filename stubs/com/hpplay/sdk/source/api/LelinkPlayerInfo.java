// Stand-in for the cast SDK's cast request: the receiver (V) and the mirror settings the caller
// gives (u0, c0, d0, e0), kept as given.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    public LelinkServiceInfo V;
    public boolean u0;
    public int c0;
    public int d0;
    public int e0;
}
