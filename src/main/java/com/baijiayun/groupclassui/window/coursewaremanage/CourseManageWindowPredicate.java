/*
 * Rx filter that casts each value to Map and keeps only those CourseManageWindow.isMapValid
 * accepts; a non-Map value throws ClassCastException.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class CourseManageWindowPredicate implements Predicate {
    @Override
    public final boolean test(Object value) {
        return CourseManageWindow.isMapValid((Map) value);
    }
}
