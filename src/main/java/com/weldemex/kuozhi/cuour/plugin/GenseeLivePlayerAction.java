/*
 * Declares a public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.plugin;

public class GenseeLivePlayerAction {
}
