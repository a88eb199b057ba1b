// Stand-in for the live-class/video SDK type com.baijia.bjydialog.MaterialDialog (members as the app calls them).
package com.baijia.bjydialog;

public class MaterialDialog {
}
