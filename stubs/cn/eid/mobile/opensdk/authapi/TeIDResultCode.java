// Stand-in for the eID open SDK's result codes: RC_00 is success.
package cn.eid.mobile.opensdk.authapi;

public enum TeIDResultCode {
    RC_00(0),
    RC_01(1);

    private final long index;

    TeIDResultCode(long index) {
        this.index = index;
    }

    public long getIndex() {
        return index;
    }
}
