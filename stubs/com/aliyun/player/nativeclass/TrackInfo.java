// Stand-in for the Aliyun player's track description.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    private final Type type;
    private final String vodDefinition;
    private final String vodPlayUrl;

    public TrackInfo(int index, Type type, String vodDefinition, String vodPlayUrl) {
        this.index = index;
        this.type = type;
        this.vodDefinition = vodDefinition;
        this.vodPlayUrl = vodPlayUrl;
    }

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }

    public enum Type {
        TYPE_VOD
    }
}
