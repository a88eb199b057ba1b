// Stand-in for the Aliyun player's VOD play settings.
package com.aliyun.player;

public class VidPlayerConfigGen {
    private EncryptType encryptType;
    private String mtsHlsUriToken;

    public void setEncryptType(EncryptType encryptType) {
        this.encryptType = encryptType;
    }

    public void setMtsHlsUriToken(String token) {
        this.mtsHlsUriToken = token;
    }

    public enum EncryptType {
        HLSEncryption
    }
}
