// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// evaluation results and errors.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;

public interface TAIListener {
    void onMessage(String response);

    void onVolumeDb(float db);

    void onVad();

    void onError(OralEvaluationRequest request, ClientException clientException, ServerException serverException, String errorInfo);

    void onFinish(String response);
}
