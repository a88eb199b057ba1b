/*
 * Renders HTML into a TextView with image loading, clickable images and vertically centred text.
 * setHtmlText parses the HTML with an EduImageGetterHandler and an EduTagHandler. For each image
 * span it forces baseline alignment and lays an ImageClickSpan over the same range. Each character
 * not covered by any CharacterStyle span is wrapped in a VerticalAlignTextSpan, and trailing
 * newlines are trimmed before the text is set.
 */
package com.weldemex.commonlib.util.html;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * HTML设置工具类
 */
public class HtmlSpanned {
  public static SpannableStringBuilder setHtmlText(TextView text, String content) {
    final Context textViewContext = text.getContext();
    EduImageGetterHandler imageGetter = new EduImageGetterHandler();
    imageGetter.textView = text;
    imageGetter.context = textViewContext;
    EduTagHandler tagHandler = new EduTagHandler();
    tagHandler.strongIndex = 0;
    tagHandler.tdIndex = 0;
    SpannableStringBuilder builder = (SpannableStringBuilder) Html.fromHtml(content, imageGetter, tagHandler);
    List<ImageSpanInfo> imageSpanInfoList = new ArrayList<>();
    CharacterStyle[] ccs = builder.getSpans(0, builder.length(), CharacterStyle.class);
    for (CharacterStyle cs : ccs) {
      if (cs instanceof ImageSpan) {
        ImageSpan is = (ImageSpan) cs;

        // ALIGN_BASELINE support
        try {
          // The alignment field has no public setter, so it is written through reflection. If that
          // fails, the span keeps its own alignment and only an error is logged.
          Field alignment = DynamicDrawableSpan.class.getDeclaredField("mVerticalAlignment");
          alignment.setAccessible(true);
          alignment.set(is, DynamicDrawableSpan.ALIGN_BASELINE);
        } catch (Exception e) {
          Log.e("HtmlSpanned", "设置 ImageSpan ALIGN_BASELINE 出错", e);
        }

        String source = is.getSource();
        Context context = text.getContext();
        ImageClickSpan imageClickSpan = new ImageClickSpan();
        imageClickSpan.imageUrl = source;
        imageClickSpan.context = context;
        int start = builder.getSpanStart(is);
        int end = builder.getSpanEnd(is);
        builder.setSpan(imageClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageSpanInfoList.add(new ImageSpanInfo(start, end));
      } else {
        // Every CharacterStyle range is recorded, not just images, so styled text is also skipped
        // by the centring pass.
        int start = builder.getSpanStart(cs);
        int end = builder.getSpanEnd(cs);
        imageSpanInfoList.add(new ImageSpanInfo(start, end));
      }
    }
    String contentHtml = builder.toString();
    if (imageSpanInfoList.size() > 0) {
      // LinkMovementMethod lets the TextView deliver taps to ImageClickSpan.
      text.setMovementMethod(LinkMovementMethod.getInstance());
      int spanPosition = 0;
      int position = 0;
      // Walks one char at a time and jumps over each recorded range in list order. For example,
      // length 6 with one range [3,4) wraps chars 0, 1, 2, 4 and 5.
      for (position = 0; position < contentHtml.length(); ) {
        if (spanPosition < imageSpanInfoList.size()) {
          ImageSpanInfo imageSpanInfo = imageSpanInfoList.get(spanPosition);
          if (position < imageSpanInfo.start) {
            builder.setSpan(new VerticalAlignTextSpan(), position, ++position, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          } else {
            position = imageSpanInfo.end;
            spanPosition++;
          }
        } else {
          builder.setSpan(new VerticalAlignTextSpan(), position, ++position, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
      }
    }

    // An empty result returns without calling setText.
    if (builder.length() == 0) {
      return builder;
    }
    // Drops the newlines that block tags leave at the end.
    while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
      builder.delete(builder.length() - 1, builder.length());
    }
    text.setText(builder);
    return builder;
  }

  /**
   * Start and end offsets of a span in the builder, with end exclusive.
   */
  public static class ImageSpanInfo {
    public final int start;
    public final int end;

    public ImageSpanInfo(int start, int end) {
      this.start = start;
      this.end = end;
    }


    @Override
    public final String toString() {
      return "ImageSpanInfo{" +
        "start=" + start +
        ", end=" + end +
        '}';
    }
  }
}
