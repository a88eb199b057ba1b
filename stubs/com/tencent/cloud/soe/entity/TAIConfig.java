// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// the settings of one evaluation.
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIDataSource;

import java.util.HashMap;
import java.util.Map;

public class TAIConfig {
    public final int appID;
    public final String secretID;
    public final String secretKey;
    public final String token;
    public final Map<String, Object> apiParams;
    public final TAIDataSource dataSource;

    private TAIConfig(Builder builder) {
        appID = builder.appID;
        secretID = builder.secretID;
        secretKey = builder.secretKey;
        token = builder.token;
        apiParams = builder.apiParams;
        dataSource = builder.dataSource;
    }

    public static class Builder {
        private int appID;
        private String secretID;
        private String secretKey;
        private String token;
        private final Map<String, Object> apiParams = new HashMap<>();
        private TAIDataSource dataSource;

        public Builder appID(int appID) {
            this.appID = appID;
            return this;
        }

        public Builder secretID(String secretID) {
            this.secretID = secretID;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder apiParams(Map<String, ?> params) {
            apiParams.putAll(params);
            return this;
        }

        public Builder dataSource(TAIDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public TAIConfig build() {
            return new TAIConfig(this);
        }
    }
}
