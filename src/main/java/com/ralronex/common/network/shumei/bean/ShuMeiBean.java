/*
 * Request body for the checkImage call: top-level key, app, event and type strings, plus a nested
 * DataBean that holds the image reference, language, text and token id.
 */
package com.ralronex.common.network.shumei.bean;

/**
 * Field names match the keys in the sample below, so renaming a field changes the JSON key sent
 * unless the converter is told otherwise; every field stays null until its setter is called.
 */
public class ShuMeiBean {
    /**
     * accessKey : a*************
     * appId : default
     * data : {"img":"httpsxxx","lang":"zh","text":"测试","tokenId":"tokenidtesttest"}
     * eventId : event*****
     * type : TEXTFILTER
     */

    private String accessKey;
    private String appId;
    private DataBean data;
    private String eventId;
    private String type;

    public String getAccessKey() {
        return accessKey;
    }

    public String getAppId() {
        return appId;
    }

    public DataBean getData() {
        return data;
    }

    public String getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nested under the data key of the request; img, lang, text and tokenId are independent
     * strings, so one instance can carry an image reference, a text, or both.
     */
    public static class DataBean {
        /**
         * img : httpsxxx
         * lang : zh
         * text : 测试
         * tokenId : tokenidtesttest
         */

        private String img;
        private String lang;
        private String text;
        private String tokenId;

        public String getImg() {
            return img;
        }

        public String getLang() {
            return lang;
        }

        public String getText() {
            return text;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
