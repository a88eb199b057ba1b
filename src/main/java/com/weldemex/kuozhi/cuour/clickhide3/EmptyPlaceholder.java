package com.weldemex.kuozhi.cuour.clickhide3;

//空类占位
public class EmptyPlaceholder {
}
