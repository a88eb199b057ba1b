package com.weldemex.kuozhi.cuour.demo5;

/**空占位类*/
public class EmptyPlaceholderA{
}
