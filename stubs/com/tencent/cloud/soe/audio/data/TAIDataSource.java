// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// where the audio comes from.
package com.tencent.cloud.soe.audio.data;

public class TAIDataSource {
    public final boolean useMicrophone;

    public TAIDataSource(boolean useMicrophone) {
        this.useMicrophone = useMicrophone;
    }
}
