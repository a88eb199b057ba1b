// Stand-in for the live-class/video SDK type com.baijiahulian.common.cropperv2.model.PhotoInfo (members as the app calls them).
package com.baijiahulian.common.cropperv2.model;

public class PhotoInfo {
}
