/*
 * Orders strings by the integer CommonUtil.toInt gives for each, so "2" sorts before "10", unlike
 * plain string order.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import com.ralronex.common.utils.CommonUtil;

import java.util.Comparator;

class StringNumberComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        String str1 = (String) o1;
        String str2 = (String) o2;
        int i1 = CommonUtil.toInt(str1);
        int i2 = CommonUtil.toInt(str2);
        return i1 - i2;
    }
}
