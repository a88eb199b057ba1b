// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// the request an evaluation runs with.
package com.tencent.cloud.soe.entity;

import java.util.Map;

public class OralEvaluationRequest {
    public final Map<String, Object> params;

    public OralEvaluationRequest(Map<String, Object> params) {
        this.params = params;
    }
}
