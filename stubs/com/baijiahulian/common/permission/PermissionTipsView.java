// Stand-in for the live-class/video SDK type com.baijiahulian.common.permission.PermissionTipsView (members as the app calls them).
package com.baijiahulian.common.permission;

public class PermissionTipsView {
}
