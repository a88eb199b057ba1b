// Stand-in for the dialog library's button names (com.baijia.bjydialog.DialogAction).
package com.baijia.bjydialog;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
