/*
 * Turns bracketed expression tokens in chat text into image spans, either from bundled assets or
 * loaded over the network with Glide. Both methods scan a copy of the text with expressionPattern
 * and look each match up in the caller's map, whose keys must include the brackets. Each found
 * token gets a CenterImageSpan over its exact range, and its characters stay in the text. Matches
 * absent from the map stay plain text.
 */
package com.weldemex.live.chat.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import com.weldemex.live.chat.models.ExpressionModel
import com.weldemex.live.chat.widgets.CenterImageSpan
import com.tencent.bugly.crashreport.CrashReport
import java.io.InputStream
import java.util.regex.Pattern

object EmojiSpannableUtil {

    /**
     * Matches one bracketed token made only of ASCII letters, digits or CJK ideographs in U+4E00
     * to U+9FA5, e.g. "[smile]"; empty brackets, spaces or punctuation inside do not match.
     */
    val expressionPattern =  Pattern.compile("\\[[a-zA-Z0-9\u4E00-\u9FA5]+]")
    var mentionPattern =  Pattern.compile("@[^\\t^@]*\\t")

    fun replaceExpressionsWithAssets(
        context: Context,
        str: String,
        expressions: HashMap<String, ExpressionModel>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder.valueOf(str)
        // Spans leave the characters unchanged, so offsets found on this snapshot stay valid for
        // setSpan on the builder.
        val matcher = expressionPattern.matcher(spannableStringBuilder.toString())
        while (matcher.find()) {
            val group = matcher.group()
            if (expressions.containsKey(group)) {
                val url = expressions[group]!!.url
                val uRLDrawable: URLImageParser.URLDrawable = URLImageParser.URLDrawable()
                try {
                    // Takes the last path segment without its extension, e.g. "a/b/smile.gif"
                    // gives "smile", so the asset is always opened as a .png; with no dot after
                    // the last slash, substring throws and the catch reports it.
                    val substring = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."))
                    val inputStream: InputStream = context.assets.open("expression/$substring.png")
                    uRLDrawable.bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    uRLDrawable.setBounds(
                        0,
                        0,
                        uRLDrawable.bitmap.width,
                        uRLDrawable.bitmap.height
                    )
                    uRLDrawable.invalidateSelf()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    CrashReport.postException(8, "回放表情失败", "回放表情失败 url:$url", Log.getStackTraceString(e), null)
                }
                // The span is set even when loading failed, so the token shows an empty drawable.
                spannableStringBuilder.setSpan(CenterImageSpan(uRLDrawable, 1), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableStringBuilder.removeSpan(group)
            }
        }
        return spannableStringBuilder
    }

     fun replaceExpressionsWithUrls(
        str: String,
        re: TextView,
        expressions: HashMap<String, ExpressionModel>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder.valueOf(str)
        val matcher = expressionPattern.matcher(spannableStringBuilder.toString())
        while (matcher.find()) {
            val group = matcher.group()

            if(expressions.containsKey(group)) {
                val mUrlImageParser = URLImageParser(re, re.textSize)
                val url = expressions[group]!!.url
                // Only URLs ending in ".gif" load as animated GIFs; any other URL is decoded as a
                // static bitmap.
                if (url.endsWith(".gif")) {
                    val glideUrlDrawable = URLImageParser.GlideGifDrawable()
                    // Glide loads asynchronously, so the span is attached straight away with the
                    // same drawable instance handed to the target.
                    Glide.with(re.context).asGif().load(url).into(
                        URLImageParser1(mUrlImageParser, glideUrlDrawable)
                    )
                    // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, the same flag the asset method
                    // uses.
                    spannableStringBuilder.setSpan(
                        CenterImageSpan(glideUrlDrawable, 1),
                        matcher.start(),
                        matcher.end(),
                        34
                    )
                } else {
                    val uRLDrawable = URLImageParser.URLDrawable()
                    Glide.with(re.context).asBitmap().load(url).into(
                        URLImageParser2(mUrlImageParser, uRLDrawable)
                    )
                    spannableStringBuilder.setSpan(
                        CenterImageSpan(uRLDrawable, 1),
                        matcher.start(),
                        matcher.end(),
                        34
                    )
                }
                spannableStringBuilder.removeSpan(group)
            }
        }
        return spannableStringBuilder;
    }
}
