package com.weldemex.commonlib.util.html;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.xml.sax.XMLReader;

/**
 * The tags of question and lesson HTML that Html.fromHtml leaves to its handler: table cells are
 * set apart by a space and table rows end a line; strong text is made bold. strongIndex and
 * tdIndex hold where the open strong and cell tags began.
 */
public class EduTagHandler implements Html.TagHandler {
    public int strongIndex;
    public int tdIndex;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase();
        if (name.equals("strong")) {
            if (opening) {
                strongIndex = output.length();
            } else if (output.length() > strongIndex) {
                output.setSpan(new StyleSpan(Typeface.BOLD), strongIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (name.equals("td") || name.equals("th")) {
            if (opening) {
                tdIndex = output.length();
            } else if (output.length() > tdIndex) {
                output.append(' ');
            }
        } else if (name.equals("tr") && !opening) {
            output.append('\n');
        }
    }
}
