// Stand-in for the photo picker's picked photo (com.baijiahulian.common.cropperv2.model.PhotoInfo).
package com.baijiahulian.common.cropperv2.model;

public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) { this.photoPath = photoPath; }

    public String getPhotoPath() { return photoPath; }
}
