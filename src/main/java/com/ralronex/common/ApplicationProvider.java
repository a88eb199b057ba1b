package com.ralronex.common;

import android.text.TextUtils;

import com.mibenia.ketang.YhjApplicationKt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ApplicationProvider {
    public static YhjApplicationKt app;

    public static String flavorCode;

    public static String bizLabel;

    public static String bizCode;

    /**
     * Source retention with no members, so the annotation is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface BizType {
    }

    /**
     * 根据 flavorCode 返回对应的应用标识，未匹配时返回 "cu"
     */
    public static String getAppFlavor() {
        // Both "sykt" and an unmatched code give "cu". A null flavorCode matches nothing, so it
        // also returns "cu".
        if (isLs()) {
            return "lingshou";
        } else if (isPy()) {
            return "peiyu";
        } else if (isYhj()) {
            return "mibenia";
        } else if (isPsy()) {
            return "qingban";
        } else if (isSykt()) {
            return "cu";
        } else if (isJfsm()) {
            return "shuimian";
        } else {
            return "cu";
        }
    }


    /**
     * Each check compares the static flavorCode, which must be set before these are called, or
     * they all return false.
     */
    public static boolean isJfsm() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "jfsm");
    }

    public static boolean isSykt() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "sykt");
    }

    public static boolean isLs() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "ls");
    }

    public static boolean isPy() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "py");
    }

    public static boolean isPsy() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "psy");
    }

    /**
     * True for any one of three codes, so it overlaps isYhj, isLs and isPy.
     */
    public static boolean isYhjLsOrPy() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "yhj") || TextUtils.equals(ApplicationProvider.flavorCode, "ls") || TextUtils.equals(ApplicationProvider.flavorCode, "py");
    }

    public static boolean isYhj() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "yhj");
    }
}
