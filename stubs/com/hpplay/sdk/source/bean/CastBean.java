// Stand-in for the cast SDK's cast session description: the receiver it plays on.
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class CastBean {
    public LelinkServiceInfo serviceInfo;
}
