package com.weldemex.videoplayer.util;

/**
 * This class declares no members, so it carries no state or behaviour.
 */
public class Util {
}
