/*
 * Limits typing in the custom amount field to money-shaped input: digits plus at most one decimal
 * point, no more than three integer digits and two decimal digits. It works one keystroke at a
 * time, returning the text to insert, or an empty string to reject it. Deletions are checked
 * separately so that removing a digit or the point keeps the value well formed.
 */
package com.baijiayun.liveshow.ui.toolbox.reward

import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Unsigned, with decimals allowed: a key listener that takes digits and a point.
 */
class MoneyValueFilter : DigitsKeyListener(false, true) {


    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        val temp = dest.toString()
        val inputString = source.toString()

        return if (source.isEmpty()) {

            val index = temp.indexOf(".")
            when {
                index != -1 && index == 1 && dend == 1 -> "0"  //删除小数点前唯一的整数位时保留0
                index != -1 && dend == index + 1 -> {  //删除小数点时，若合并后整数位超过三位则保留小数点
                    val numberSet = temp.split(*charArrayOf())
                    if (numberSet[0].length == 2 && numberSet[1].length == 2 || numberSet[0].length == 3 && numberSet[1].isNotEmpty()) {
                        "."
                    } else {
                        ""
                    }
                }
                else -> ""
            }
        } else {

            when {

                // Only one character is allowed per call, which rejects pastes; checking
                // inputString[0] is safe because source is non-empty in this branch.
                inputString.length > 1 || isIllegalInput(inputString[0]) -> "" //一次只能输入一位合法字符
                temp.indexOf('.') != -1 && inputString == "." -> ""  //重复输入小数点
                inputString == "." && dstart == 0 -> "0$inputString" //首位输入小数点变为0.
                // Given "0", typing "5" is rejected, while "." gives "0.".
                temp.isNotEmpty() && temp[0] == '0' && (temp.length == 1 && inputString != "." || temp.length > 1 && dstart == 1) -> ""  //首位是0后，必须输入小数点，且小数点只能在第二位
                temp.isNotEmpty() && dstart == 0 && temp[0] != '.' && inputString == "0" -> "" //不允许在首位插入0

                temp.indexOf('.') == -1 -> {  //未输入小数点，限制整数位数
                    when {
                        // Given "123", typing "4" is rejected, while "." gives "123.".
                        temp.length == 3 && inputString != "." -> ""  //整数最多三位
                        else -> source
                    }
                }

                else -> {  //已输入小数点，限制整数与小数位数
                    val numberSet = temp.split(*charArrayOf())
                    when {

                        // A caret past the point edits the decimal part; given "1.25", another
                        // decimal digit is rejected.
                        dstart > temp.indexOf('.') -> if (numberSet[1].length == 2) "" else source  //小数最多两位
                        else -> if (numberSet[0].length == 3) "" else source
                    }
                }
            }
        }


    }

    private fun isIllegalInput(char: Char): Boolean {
        // && binds tighter than ||, so the point is allowed, digits pass, and any other character
        // is illegal.
        return char > '9' || char < '0' && char != '.'
    }
}
