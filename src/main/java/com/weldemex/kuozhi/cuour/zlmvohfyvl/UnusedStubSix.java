/*
 * Declares an empty public class with no members of its own.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class UnusedStubSix {}
