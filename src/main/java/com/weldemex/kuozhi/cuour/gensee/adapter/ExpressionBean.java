package com.weldemex.kuozhi.cuour.gensee.adapter;

/**
 * One expression of the live chat's panel: the text token sent in the message and the image shown for it.
 */
public class ExpressionBean {
    public String text;
    public int drawableRes;
}
