/*
 * An empty class with no members beyond its implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.panels;

public class EmptyPlaceholder {
}
