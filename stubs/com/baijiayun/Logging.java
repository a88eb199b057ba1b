// Stand-in for the live-class/video SDK type com.baijiayun.Logging (members as the app calls them).
package com.baijiayun;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
