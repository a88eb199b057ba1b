// Stand-in for the live-class/video SDK type com.baijiahulian.common.permission.AppPermissions (members as the app calls them).
package com.baijiahulian.common.permission;

public class AppPermissions {
}
