/*
 * Empty public class that declares no members and holds no state.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

public class StubThree {}
