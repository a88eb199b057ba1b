package com.weldemex.kuozhi.cuour.clicktest;

/** @noinspection ALL*/
public class PlaceholderOne {
}
