// Stand-in for the live-class/video SDK type com.baijiahulian.common.cropperv2.ThemeConfig (members as the app calls them).
package com.baijiahulian.common.cropperv2;

public class ThemeConfig {
    public static class Builder {
    }
}
