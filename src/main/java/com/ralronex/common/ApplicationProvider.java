package com.ralronex.common;

import android.text.TextUtils;

import com.mibenia.ketang.YhjApplicationKt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ApplicationProvider {
    public static YhjApplicationKt app;

    /** The same application as {@link #app}, under the names other callers read; set with it. */
    public static YhjApplicationKt application, appContext;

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

    public static YhjApplicationKt get() {
        return app;
    }

    public static YhjApplicationKt application() {
        return app;
    }

    /** The main brand is the one that getAppFlavor() calls "cu" (sykt, or an unmatched code). */
    public static boolean isMainBrand() {
        return TextUtils.equals(getAppFlavor(), "cu");
    }

    /** Only sykt takes its home tabs from the category (sort) tree; the others ask the app style. */
    public static boolean usesCategoryTabConfig() {
        return isSykt();
    }

    public static boolean isTabConfigEnabled() {
        return usesCategoryTabConfig();
    }

    public static boolean isSubTitleEnabled() {
        return isSykt();
    }

    /** The free course entry opens the course app's home, which Psy and Jfsm builds do not have. */
    public static boolean isShowFreeCourse() {
        return !isPsy() && !isJfsm();
    }

    public static boolean isYhj() {
        return TextUtils.equals(ApplicationProvider.flavorCode, "yhj");
    }
}
