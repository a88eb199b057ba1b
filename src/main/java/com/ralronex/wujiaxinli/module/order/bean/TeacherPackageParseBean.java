package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A listener's packages summary: the best discount among them (a fraction, 0.85 is 15% off).
 */
public class TeacherPackageParseBean implements Serializable {
    public double bestDiscount;

    public double getBestDiscount() {
        return bestDiscount;
    }
}
