/*
 * Empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.screens;

public class EmptyPlaceholder {
}
