package com.weldemex.kuozhi.cuour.module.zxing.bean;

import java.io.Serializable;

/**
 * The play facts of a video a code points at: its address, or the media id with the play
 * authorization and token of the video service.
 */
public class QRCodeVideoUrlBean implements Serializable {

    public static class DataBean implements Serializable {
        public String videoUri;
        public String extMediaId;
        public String playAuth;
        public String token;

        public String getVideoUri() {
            return videoUri;
        }

        public String getExtMediaId() {
            return extMediaId;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public String getToken() {
            return token;
        }
    }
    public DataBean data;

    public DataBean getData() {
        return data;
    }
}
