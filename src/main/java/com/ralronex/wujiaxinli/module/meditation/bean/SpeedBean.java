package com.ralronex.wujiaxinli.module.meditation.bean;

/** A playback speed choice: the rate and its label (e.g. 1.25f, "1.25x"). */
public class SpeedBean {
    private final float speed;
    private final String speedStr;

    public SpeedBean(float speed, String speedStr) {
        this.speed = speed;
        this.speedStr = speedStr;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpeedStr() {
        return speedStr;
    }
}
