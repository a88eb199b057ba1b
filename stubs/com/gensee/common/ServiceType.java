// Stand-in for the Gensee live SDK's service kind: webcast or training, with the name the app's data uses.
package com.gensee.common;

public enum ServiceType {
    WEBCAST("webcast"), TRAINING("training");

    private final String value;

    ServiceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
