/*
 * Response model for a repeat-phone check whose data carries a repeat flag, a repeatToken, the
 * mobile and a userId. The update-phone view receives it through onRepeatPhoneChecked.
 */
package com.weldemex.kuozhi.cuour.module.editphone.bean;

import com.ralronex.common.bean.BaseErrorEntity;

public class RepeatPhoneBean extends BaseErrorEntity {

    /**
     * Null until setData is called, so callers should check it before reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder of the check result. If repeat is never set, it keeps Java's default of false.
     */
    public static class DataBean {

        private String repeatToken;
        private boolean repeat;
        private String mobile;
        private String userId;

        public String getRepeatToken() {
            return repeatToken;
        }

        public boolean isRepeat() {
            return repeat;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserId() {
            return userId;
        }

        public void setRepeatToken(String repeatToken) {
            this.repeatToken = repeatToken;
        }

        public void setRepeat(boolean repeat) {
            this.repeat = repeat;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
