/*
 * Response model for the express list: ExpressBean holds an optional DataBean, which holds a list
 * of ExpressListBean rows. Every row field is a String with a plain getter and setter and no
 * checks, so nulls and unexpected codes pass through unchanged to the adapter and the activity.
 */
package com.weldemex.kuozhi.cuour.module.myExpress.bean;

import com.ralronex.common.bean.BaseErrorEntity;

import java.util.ArrayList;

public class ExpressBean extends BaseErrorEntity {

    /**
     * May be null; the activity then shows the no-data state and uses an empty list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Declared as a concrete ArrayList because the activity stores it directly as its row list
         * and gives the same instance to the adapter, so a change through either one shows in
         * both.
         */
        private java.util.ArrayList<ExpressListBean> expressList;

        public java.util.ArrayList<ExpressListBean> getExpressList() {
            return expressList;
        }

        public void setExpressList(java.util.ArrayList<ExpressListBean> expressList) {
            this.expressList = expressList;
        }

        public static class ExpressListBean {

            /**
             * Shown as the row title by the adapter.
             */
            private String className;
            private String contractId;
            private String createdTime;
            private String deliveryCompany;
            /**
             * Loaded in the webview when seeExpress is "1" and the status is "1" or "2".
             */
            private String deliveryInfoUrl;
            /**
             * Displayed after the tracking-number label only for status "1" or "2"; status "0"
             * shows a fixed placeholder text instead.
             */
            private String deliveryNum;
            /**
             * The adapter reads "0" as not shipped, "1" as shipped and "2" as signed for; other
             * values leave the status texts unset.
             */
            private String expressStatus;
            private String id;
            private String receivingAddress;
            private String registrationTime;
            /**
             * "0" greys the button, and "1" lets the activity open the tracking page. Any other
             * value gives a dark button that does nothing when tapped.
             */
            private String seeExpress;
            private String updatedTime;
            private String userId;
            /**
             * Displayed after the ship-time label for status "1" or "2"; status "0" shows a fixed
             * placeholder instead.
             */
            private String expressTime;

            public String getClassName() {
                return className;
            }

            public String getContractId() {
                return contractId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getDeliveryCompany() {
                return deliveryCompany;
            }

            public String getDeliveryInfoUrl() {
                return deliveryInfoUrl;
            }

            public String getDeliveryNum() {
                return deliveryNum;
            }

            public String getExpressStatus() {
                return expressStatus;
            }

            public String getId() {
                return id;
            }

            public String getReceivingAddress() {
                return receivingAddress;
            }

            public String getRegistrationTime() {
                return registrationTime;
            }

            public String getSeeExpress() {
                return seeExpress;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public String getUserId() {
                return userId;
            }

            public String getExpressTime() {
                return expressTime;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setDeliveryCompany(String deliveryCompany) {
                this.deliveryCompany = deliveryCompany;
            }

            public void setDeliveryInfoUrl(String deliveryInfoUrl) {
                this.deliveryInfoUrl = deliveryInfoUrl;
            }

            public void setDeliveryNum(String deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            public void setExpressStatus(String expressStatus) {
                this.expressStatus = expressStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setReceivingAddress(String receivingAddress) {
                this.receivingAddress = receivingAddress;
            }

            public void setRegistrationTime(String registrationTime) {
                this.registrationTime = registrationTime;
            }

            public void setSeeExpress(String seeExpress) {
                this.seeExpress = seeExpress;
            }

            public void setUpdatedTime(String updatedTime) {
                this.updatedTime = updatedTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setExpressTime(String expressTime) {
                this.expressTime = expressTime;
            }
        }
    }
}
