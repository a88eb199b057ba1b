package com.weldemex.kuozhi.cuour.boeicvjjer;

//占位代码
public class PlaceholderTwo3 {
}
