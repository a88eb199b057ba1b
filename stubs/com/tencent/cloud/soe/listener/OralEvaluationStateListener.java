// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// recording start, stop and audio.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.OralEvaluationRequest;

public interface OralEvaluationStateListener {
    void onStartRecord(OralEvaluationRequest request);

    void onStopRecord(OralEvaluationRequest request);

    void onAudioData(short[] data, int len);
}
