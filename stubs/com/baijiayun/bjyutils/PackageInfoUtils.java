// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.PackageInfoUtils (members as the app calls them).
package com.baijiayun.bjyutils;

public class PackageInfoUtils {
}
