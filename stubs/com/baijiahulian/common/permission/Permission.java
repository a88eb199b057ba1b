// Stand-in for the live-class/video SDK type com.baijiahulian.common.permission.Permission (members as the app calls them).
package com.baijiahulian.common.permission;

public class Permission {
}
