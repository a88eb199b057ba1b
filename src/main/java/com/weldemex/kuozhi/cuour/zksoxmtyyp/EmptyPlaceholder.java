/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

public class EmptyPlaceholder {
}
