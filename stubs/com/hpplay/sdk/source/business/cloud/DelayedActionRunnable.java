// Stand-in for the cast SDK's cloud switch of the favorite receivers. The maker's cloud settings
// can't be fetched here, so the switch keeps its default: on.
package com.hpplay.sdk.source.business.cloud;

public class DelayedActionRunnable {
    public static boolean isDisabled() {
        return false;
    }
}
