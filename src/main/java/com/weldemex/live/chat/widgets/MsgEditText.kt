/*
 * Edit field that treats inserted tokens as single units: insertText tags the inserted string with
 * a marker span, and a one-character backspace at that span's end removes the whole token.
 */
package com.weldemex.live.chat.widgets

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MsgEditText : AppCompatEditText {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )

    fun insertText(text: String) {
        val str: Editable = getText()?: return
        str.insert(selectionStart, text)
        val spannableString = SpannableString(str)
        val end = selectionEnd
        // The insert moves the cursor past the new text, so end - text.length to end is its range;
        // e.g. cursor 2 plus "@Tom\t" gives a span over 2..7.
        spannableString.setSpan(MyTextSpan(text), end - text.length, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannableString)
        // setText resets the cursor, so it is put back after the token.
        setSelection(end)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (lengthBefore == 1 && lengthAfter == 0){
            val spannables = getText()!!.getSpans(
                0, getText()!!.length, MyTextSpan::class.java
            )
            for (span in spannables) {
                if (getText()!!.getSpanEnd(span) == start) {
                    // E.g. span 2..7 losing its tab leaves 2..6; if the full token appears nowhere
                    // in the text, the rest is deleted, and that delete's own callback skips this
                    // branch because it removes more than one character.
                    if (!text.toString().contains(span.text)) {
                        getText()!!.delete(getText()!!.getSpanStart(span), getText()!!.getSpanEnd(span))
                        return
                    }
                }
            }
        }
    }

    inner class MyTextSpan(val text: String) : MetricAffectingSpan() {

        override fun updateMeasureState(p: TextPaint) {
            // do nothing
        }

        override fun updateDrawState(tp: TextPaint) {
            // do nothing
        }
    }
}
