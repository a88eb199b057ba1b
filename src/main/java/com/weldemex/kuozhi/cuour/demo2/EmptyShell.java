package com.weldemex.kuozhi.cuour.demo2;

/**
 * Empty public class declaring no fields, methods or behavior of its own.
 */
public class EmptyShell { }
