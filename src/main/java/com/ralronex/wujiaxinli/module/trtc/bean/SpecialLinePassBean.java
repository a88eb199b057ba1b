package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/**
 * Event data of a call moved to the special phone line: the order and whether the move went
 * through.
 */
public class SpecialLinePassBean implements Serializable {
    public final String orderId;
    public final boolean passed;

    public SpecialLinePassBean(String orderId, boolean passed) {
        this.orderId = orderId;
        this.passed = passed;
    }
}
