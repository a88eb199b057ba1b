/*
 * Empty placeholder class whose only constructor just calls Object's.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

/**
 * 占位
 * 
 */
public class PlaceholderGamma {

	public PlaceholderGamma() {
        super();
    }
}
