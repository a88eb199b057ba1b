/*
 * An empty public class with no members, so it holds no state and does nothing.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

public class EmptyStub {
    //缺省占位类
}
