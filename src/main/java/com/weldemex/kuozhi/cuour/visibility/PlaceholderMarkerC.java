/*
 * Declares no members, so it holds no state and does nothing.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class PlaceholderMarkerC {
}
