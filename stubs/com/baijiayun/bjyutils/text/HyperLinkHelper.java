// Stand-in for the SDK's chat link helper (com.baijiayun.bjyutils.text.HyperLinkHelper): turns web
// addresses in a TextView into clickable spans, and reports clicks on them.
package com.baijiayun.bjyutils.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HyperLinkHelper {
    private HyperLinkHelper() {}

    public static void applyUrlSpan(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        Linkify.addLinks(text, Linkify.WEB_URLS);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Adds a span before each URL span of the text that reports the click with the view and the URL. */
    public static SpannableString setClickListener(SpannableString text, Function2<? super View, ? super String, Unit> listener) {
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            text.setSpan(new ClickableSpan() {
                @Override public void onClick(View widget) { listener.invoke(widget, url); }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
