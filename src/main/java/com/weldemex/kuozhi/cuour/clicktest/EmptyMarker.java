/*
 * Class with no members, fields or methods.
 */
package com.weldemex.kuozhi.cuour.clicktest;

public class EmptyMarker {
}
