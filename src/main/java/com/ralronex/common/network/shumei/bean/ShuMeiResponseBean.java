/*
 * Response model for the checkImage call, holding the result code and message, a request id, three
 * risk labels, a risk level and description, and two label lists. It is not a BaseEntity, so
 * CommonSubscriber passes it to handleSuccess whatever code or riskLevel it carries. Callers must
 * read those fields themselves to tell a pass from a rejection.
 */
package com.ralronex.common.network.shumei.bean;

import java.util.List;

public class ShuMeiResponseBean {

    /**
     * riskDetail : {}
     * allLabels : []
     * auxInfo : {}
     * businessLabels : []
     * code : 1100
     * message : Success
     * requestId : 0ddf76c2-c9a2-40f9-925d-eba689b4888c
     * riskDescription : 检测通过
     * riskLabel1 : none
     * riskLabel2 : none
     * riskLabel3 : none
     * riskLevel : PASS
     */

    private RiskDetailDTO riskDetail;
    /**
     * Declared with a wildcard element type, so list items keep whatever type the converter
     * assigns and must be cast before use.
     */
    private List<?> allLabels;
    private AuxInfoDTO auxInfo;
    private List<?> businessLabels;
    /**
     * Boxed Integer, so a response without a code leaves it null, and unboxing it to int would
     * throw.
     */
    private Integer code;
    private String message;
    private String requestId;
    private String riskDescription;
    private String riskLabel1;
    private String riskLabel2;
    private String riskLabel3;
    /**
     * Free-form string, PASS in the sample; compare it as text.
     */
    private String riskLevel;

    public RiskDetailDTO getRiskDetail() {
        return riskDetail;
    }

    public List<?> getAllLabels() {
        return allLabels;
    }

    public AuxInfoDTO getAuxInfo() {
        return auxInfo;
    }

    public List<?> getBusinessLabels() {
        return businessLabels;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRiskDescription() {
        return riskDescription;
    }

    public String getRiskLabel1() {
        return riskLabel1;
    }

    public String getRiskLabel2() {
        return riskLabel2;
    }

    public String getRiskLabel3() {
        return riskLabel3;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskDetail(RiskDetailDTO riskDetail) {
        this.riskDetail = riskDetail;
    }

    public void setAllLabels(List<?> allLabels) {
        this.allLabels = allLabels;
    }

    public void setAuxInfo(AuxInfoDTO auxInfo) {
        this.auxInfo = auxInfo;
    }

    public void setBusinessLabels(List<?> businessLabels) {
        this.businessLabels = businessLabels;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRiskDescription(String riskDescription) {
        this.riskDescription = riskDescription;
    }

    public void setRiskLabel1(String riskLabel1) {
        this.riskLabel1 = riskLabel1;
    }

    public void setRiskLabel2(String riskLabel2) {
        this.riskLabel2 = riskLabel2;
    }

    public void setRiskLabel3(String riskLabel3) {
        this.riskLabel3 = riskLabel3;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    /**
     * Has no fields, so nothing inside the riskDetail object is kept on the parsed response; the
     * same holds for AuxInfoDTO.
     */
    public static class RiskDetailDTO {
    }

    public static class AuxInfoDTO {
    }
}
