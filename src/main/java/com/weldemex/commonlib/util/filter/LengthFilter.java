/*
 * Caps input at maxLength weighted units, where a char whose default-charset encoding is longer
 * than two bytes counts 2 and any other char counts 1. The text kept outside the replaced range
 * [dstart, dend) is weighed first. Input is refused when that text is already full, passed through
 * unchanged when it fits, and otherwise cut to the longest prefix that fits.
 */
package com.weldemex.commonlib.util.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class LengthFilter implements InputFilter {

    public final int maxLength;

    public LengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion, and returning empty lets it through.
        if (TextUtils.isEmpty(source)) return "";

        int dataMax = 0;

        String dest2 = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        String source2 = source.toString();
        if (!TextUtils.isEmpty(dest2)) {
            for (char c : dest2.toCharArray()) {
                int l;
                if (String.valueOf(c).getBytes().length > 2) {
                    l = 2;
                } else {
                    l = 1;
                }
                dataMax += l;
            }
        }
        //判断是否还有空间输入
        if (dataMax >= maxLength) return "";
        int sourceLength = 0;
        if (!TextUtils.isEmpty(source2)) {
            for (char c : source2.toCharArray()) {
                int l;
                if (String.valueOf(c).getBytes().length > 2) {
                    l = 2;
                } else {
                    l = 1;
                }
                sourceLength += l;
            }
        }
        if (sourceLength + dataMax <= maxLength) {
            return source;
        }

        //重新计算截取
        int howMuchCanInput = maxLength - dataMax;
        String expectText = source.toString();
        int sum = 0;
        String result = "";
        for (char c : expectText.toCharArray()) {
            int l;
            if (String.valueOf(c).getBytes().length > 2) {
                l = 2;
            } else {
                l = 1;
            }
            if (sum + l > howMuchCanInput) {
                break;
            } else {
                sum += l;
                result += c;
            }
        }
        return result;
    }
}
