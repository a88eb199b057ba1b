// Stand-in for the live-class/video SDK type com.baijia.bjydialog.DialogAction (members as the app calls them).
package com.baijia.bjydialog;

public enum DialogAction {
}
