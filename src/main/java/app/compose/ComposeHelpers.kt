/*
 * Groups small, stateless free functions: string joiners built on concatenation or StringBuilder,
 * integer and floating-point arithmetic shortcuts, and a few helpers that drive a Compose Composer
 * while a layout node is emitted. The JvmName makes Java callers see these as static methods of
 * ComposeHelpers. The suppressions let the file reach Compose members that are otherwise internal.
 * The StringBuilder helpers mutate and return either the builder passed in or a new one; the
 * functions themselves keep no state.
 */
@file:JvmName("ComposeHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

fun concatThree(a: String, b: String, c: String) = a + b + c

fun builderOfThree(a: String, b: String, c: String): StringBuilder =
    StringBuilder(a).append(b).append(c)

fun concatTwo(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

/**
 * A null b is appended as the text "null", so ("id=", null) gives "id=null". The same holds for b
 * and d in builderOfFive.
 */
fun concatPair(a: String, b: String?) = a + b

fun builderOfFive(a: String, b: String?, c: String, d: String?, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

fun listOfOne(item: String): ArrayList<String> = arrayListOf(item)

/**
 * A stored setting's key for two ids, e.g. (12, 345, "sp_last_play_position_", "_") gives
 * "sp_last_play_position_12_345".
 */
fun keyOfTwo(first: Int, second: Int, prefix: String, separator: String) = prefix + first + separator + second

/**
 * The replace group is ended before the node. The returned flag only reports whether a composition
 * trace is running; it does not end a trace.
 */
fun endNodeAndCheckTrace(composer: androidx.compose.runtime.Composer): Boolean {
    composer.endReplaceGroup()
    composer.endNode()
    return isTraceInProgress()
}

fun scaledDifferenceOffset(a: Float, b: Float, factor: Float, offset: Float) =
    (a - b) * factor + offset

fun subtractOffsets(a: Int, b: Int, c: Int, d: Int) = a + b - c - d

/**
 * Integer division truncates toward zero before the offset is added. (9, 2, 2, 1) gives 4, and (2,
 * 9, 2, 1) gives -2. A divisor of zero throws ArithmeticException.
 */
fun divideOffset(a: Int, b: Int, divisor: Int, offset: Int) =
    (a - b) / divisor + offset

/**
 * Int arithmetic wraps on overflow, so a large seed or multiplier can yield a negative result.
 */
fun hashCodeScaled(value: Float, seed: Int, multiplier: Int) =
    (seed + value.hashCode()) * multiplier

fun sumOfFour(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

fun logConcat(a: String, b: String?, tag: String) {
    Log.d(tag, a + b)
}

fun concatWithUri(uri: android.net.Uri, prefix: String) = prefix + uri

fun invokeWithSum(a: Int, b: Int, block: (Int) -> Unit) {
    block(a + b)
}

fun concatWithInt(value: Int, prefix: String) = prefix + value

/**
 * a is in radians, so (π/2, 3.0, 1.0) gives 4.0.
 */
fun sinScaleOffset(a: Double, b: Double, c: Double) = kotlin.math.sin(a) * b + c

/**
 * index counts from the end starting at 1. Index 1 returns the last element and index equal to
 * size returns the first. An index of 0 or above size throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: List<Any?>) =
    list[list.size - index]

fun appendCharAndCheck(ch: Char, expression: String, sb: StringBuilder): String {
    sb.append(ch)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, first: String, second: String): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
}

fun appendLongChar(sb: StringBuilder, value: Long, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

fun appendBoolString(sb: StringBuilder, value: Boolean, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun builderThreeParts(start: Int, value: Int, first: String, second: String, lastPart: String): StringBuilder {
    return StringBuilder(first).append(start).append(second).append(value).append(lastPart)
}

fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

/**
 * Writes the measure policy through composer and the resolved composition locals through
 * composer2. It then returns the composite-key-hash setter, leaving that step for the caller.
 */
fun setNodeUpdaters(updaters: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, composer2: Composer, map: CompositionLocalMap): Function2<ComposeUiNode, Int, Unit> {
    Updater<ComposeUiNode>(composer).set(measurePolicy, updaters.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer2).set(map, updaters.SetResolvedCompositionLocals)
    return updaters.SetCompositeKeyHash
}

fun <T> rememberAndApply(rememberBlock: T.(Int) -> Unit, updaterValue: Int, composer: Composer, hash: Int) {
    composer.updateRememberedValue(updaterValue)
    composer.apply(hash, rememberBlock)
}

fun appendFloatChar(sb: StringBuilder, value: Float, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

fun appendIntChar(sb: StringBuilder, value: Int, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

/**
 * The Long goes in before suffix, the reverse of the parameter order.
 */
fun appendLongThenString(sb: StringBuilder, suffix: String, value: Long): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendBoolChar(sb: StringBuilder, value: Boolean, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

// The non-null parameter types reject null arguments on entry.
fun builderWithCheckedFunction(sequence: CharSequence, sequenceName: String, function: Function1<*, *>, functionName: String, content: CharSequence): StringBuilder {
    return StringBuilder().append(content)
}

fun builderWithCheckedLambda(sequence: CharSequence, sequenceName: String, function: Function2<*, *, *>, functionName: String, content: CharSequence): StringBuilder {
    return StringBuilder().append(content)
}

fun builderWithCheckedSeqs(sequence: CharSequence, sequenceName: String, other: CharSequence, otherName: String, content: CharSequence): StringBuilder {
    return StringBuilder().append(content)
}
