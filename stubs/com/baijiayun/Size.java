// Stand-in for the RTC SDK's WebRTC class com.baijiayun.Size: a width and height.
package com.baijiayun;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() { return 1 + 65537 * width + height; }

    @Override
    public String toString() { return width + "x" + height; }
}
