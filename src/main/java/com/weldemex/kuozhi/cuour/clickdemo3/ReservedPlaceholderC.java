/*
 * Empty public class with no members, holding no state or behaviour.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

public class ReservedPlaceholderC {
}
