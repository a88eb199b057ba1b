// Stand-in for the photo picker's look settings (com.baijiahulian.common.cropperv2.ThemeConfig).
package com.baijiahulian.common.cropperv2;

public class ThemeConfig {
    public final int screenOrientation;
    public final int mainElementsColor;

    private ThemeConfig(Builder b) {
        screenOrientation = b.screenOrientation;
        mainElementsColor = b.mainElementsColor;
    }

    public static class Builder {
        private int screenOrientation = -1;
        private int mainElementsColor;

        public Builder setScreenOrientation(int orientation) { screenOrientation = orientation; return this; }
        public Builder setMainElementsColor(int color) { mainElementsColor = color; return this; }
        public ThemeConfig build() { return new ThemeConfig(this); }
    }
}
