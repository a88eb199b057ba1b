// Stand-in for the SDK's marquee (horse lamp) settings (com.baijiayun.livebase.models.LPHorseLamp): a plain value.
package com.baijiayun.livebase.models;

public class LPHorseLamp {
    public String value;
    public String color = "#FFFFFF";
    public float opacity = 1f;
    public String backgroundColor = "#000000";
    public float backgroundOpacity;
    public int fontSize = 14;
    public int fontBold;
    public int count = 1;
    public String displayMode = "roll";
    public int displayRollDuration = 20;
    public int displayBlinkDuration = 5;
}
