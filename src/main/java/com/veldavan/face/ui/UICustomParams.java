package com.veldavan.face.ui;

/**
 * UI settings given at run time; a non-empty value replaces the configured one.
 */
public class UICustomParams {
    public static String customNextBgColor;
}
