/*
 * Empty public class with no fields, constructors or methods of its own.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class DemoPlaceholder {}
