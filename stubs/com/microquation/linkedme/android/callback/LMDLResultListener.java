// Stand-in for LinkedME's deep link result listener.
package com.microquation.linkedme.android.callback;

import com.microquation.linkedme.android.util.LinkProperties;

public abstract class LMDLResultListener {
    public abstract void onResult(LinkProperties linkProperties);
}
