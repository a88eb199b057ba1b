// Stand-in for the live-class/video SDK type com.baijiahulian.common.cropperv2.BJCommonImageCropHelper (members as the app calls them).
package com.baijiahulian.common.cropperv2;

public class BJCommonImageCropHelper {
    public interface OnHandlerResultCallback {
    }
    public enum PhotoCropType { None, Rect, Circle }
}
