/*
 * An empty public class that declares no members and adds no behaviour.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class PlaceholderB2 {}
