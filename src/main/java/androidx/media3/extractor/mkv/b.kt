/*
 * Small helpers that each do one step: append to or concatenate strings, read a JSON lexer
 * character at a summed index, fill maps, style text and views, and write log lines. Several
 * change the builder, map, span text or view that the caller passes in, and output order does not
 * always follow parameter order.
 */
@file:JvmName("b")

package androidx.media3.extractor.mkv

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateWriter
import androidx.savedstate.read
import androidx.savedstate.write
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.baijiayun.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

fun A(builder: StringBuilder, value1: String, value2: String, value3: String, value4: String) {
    builder.append(value1)
    builder.append(value2)
    builder.append(value3)
    builder.append(value4)
}

fun B(
    builder: StringBuilder,
    flag1: Boolean,
    text1: String,
    flag2: Boolean,
    text2: String
) {
    // Booleans are appended as true or false, so (true, "a", false, "b") adds "trueafalseb".
    builder.append(flag1)
    builder.append(text1)
    builder.append(flag2)
    builder.append(text2)
}

fun C(
    source: Bundle,
    alias1: String,
    alias2: String,
    alias3: String,
    target: Bundle
): SavedStateReader = target.read { this }

fun D(
    error: Exception,
    builder: StringBuilder
): String {
    // A null message is appended as the text null.
    builder.append(error.message)
    return builder.toString()
}

/**
 * Reads at the sum of the three offsets, so 10, 2 and 1 read index 13; b does the same on a
 * JSONScanner.
 */
fun a(
    baseIndex: Int,
    offset: Int,
    extra: Int,
    lexer: JSONLexerBase
): Char = lexer.charAt(baseIndex + offset + extra)

fun b(
    baseIndex: Int,
    offset: Int,
    extra: Int,
    scanner: JSONScanner
): Char = scanner.charAt(baseIndex + offset + extra)

fun f(view: EditText): Int = view.text.toString().length

fun g(
    target: Bundle,
    alias1: String,
    alias2: String,
    alias3: String,
    source: Bundle
): SavedStateWriter = source.write { this }

/**
 * The number comes last, so (5, "a", "b") yields "ab5".
 */
fun j(
    value: Int,
    prefix: String,
    suffix: String
): String = prefix + suffix + value

fun l(
    error: Exception,
    builder: StringBuilder
): String {
    // toString adds the exception class name before the message.
    builder.append(error.toString())
    return builder.toString()
}

fun m(
    value1: String,
    value2: String,
    value3: String,
    value4: String
): String = value1 + value2 + value3 + value4

fun n(
    suffix: String,
    values: List<*>,
    builder: StringBuilder
): String {
    // The list is appended through its toString, for example [1, 2], and the suffix follows it.
    builder.append(values)
    builder.append(suffix)
    return builder.toString()
}

fun o(formatter: SimpleDateFormat): String = formatter.format(Date())

fun p(
    key: String,
    value: String
): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    result[key] = value
    return result
}

fun r(
    red: Int,
    green: Int,
    blue: Int,
    target: HashMap<String, Int>,
    key: String
) {
    // Color.rgb packs the channels with full alpha, and each channel is expected in 0 to 255.
    target[key] = Color.rgb(red, green, blue)
}

fun s(
    style: Int,
    text: SpannableStringBuilder,
    start: Int,
    end: Int,
    flags: Int
) {
    // The span covers start inclusive to end exclusive.
    text.setSpan(StyleSpan(style), start, end, flags)
}

fun t(
    value: Int,
    prefix: String,
    view: TextView
) {
    // The number comes first, so (3, "x") shows "3x".
    view.text = value.toString() + prefix
}

fun u(
    count: Int,
    prefix: String,
    tag: String
) {
    LogUtil.i(tag, StringBuilder(prefix).append(count).toString())
}

fun w(
    first: Int,
    target: HashMap<String, Int>,
    firstKey: String,
    second: Int,
    secondKey: String
) {
    // If the two keys are equal, the second value replaces the first.
    target[firstKey] = first
    target[secondKey] = second
}

fun y(
    message: String,
    tag: String,
    error: Throwable
) {
    Log.e(tag, StringBuilder(message).append(error).toString())
}

fun z(
    builder: StringBuilder,
    suffix: String,
    tag: String
) {
    // The suffix stays in the caller's builder after logging.
    builder.append(suffix)
    LogUtil.d(tag, builder.toString())
}
