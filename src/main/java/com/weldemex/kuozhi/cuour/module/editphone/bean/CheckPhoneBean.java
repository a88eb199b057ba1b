/*
 * Response model for phone verification that adds an id and a verified mobile to BaseErrorEntity.
 * CheckPhonePresenter$4 treats its arrival as success without reading these fields.
 */
package com.weldemex.kuozhi.cuour.module.editphone.bean;

import com.ralronex.common.bean.BaseErrorEntity;

public class CheckPhoneBean extends BaseErrorEntity {

    /**
     * id
     */
    private String id;
    /**
     * verifiedMobile
     */
    private String verifiedMobile;

    public String getId() {
        return id;
    }

    public String getVerifiedMobile() {
        return verifiedMobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVerifiedMobile(String verifiedMobile) {
        this.verifiedMobile = verifiedMobile;
    }
}
