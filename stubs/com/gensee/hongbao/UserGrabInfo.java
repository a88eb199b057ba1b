// Stand-in for the Gensee live SDK's record of a red envelope the user grabbed (filled from the service's answers).
package com.gensee.hongbao;

/** A grab record (GrabInfo) that also names the envelope it came from. */
public class UserGrabInfo extends GrabInfo {
    private String hongbaoId;

    public void setHongbaoId(String hongbaoId) {
        this.hongbaoId = hongbaoId;
    }
}
