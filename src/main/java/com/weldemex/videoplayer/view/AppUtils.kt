/*
 * Holds stateless static helpers; @JvmStatic on each companion member lets Java call them as plain
 * static methods. Most build a message with a StringBuilder or StringBuffer and pass it to a
 * logger, appending a number, boolean, exception text or more strings. When the caller supplies
 * the builder, it is changed in place and keeps what was appended. Other helpers do Long
 * arithmetic, set two Calendar fields, build Compose modifiers and spacers, switch a Composer's
 * replace group, or release a resource according to its runtime type.
 */
package com.weldemex.videoplayer.view

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

import com.gensee.utils.GenseeLog
import com.hpplay.component.common.utils.CLog
import com.hpplay.sdk.source.log.SourceLog
import com.huawei.hms.support.log.HMSLog
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog

import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

abstract class AppUtils {
    companion object {

        /**
         * The caller's builder keeps the appended value, so reusing it grows the message; "count="
         * with 5 is logged as "count=5".
         */
        @JvmStatic
        fun appendIntAndSourceLog(
            sb: StringBuilder,
            tag: String,
            value: Int
        ) {
            sb.append(value)
            SourceLog.f(tag, sb.toString())
        }

        /**
         * Only value is used and the other four arguments are ignored; a Double such as 3.9 is
         * truncated toward zero to 3.
         */
        @JvmStatic
        fun intValueChecked(
            value: Number,
            animatedContentScope: AnimatedContentScope,
            route: String,
            backStackEntry: NavBackStackEntry,
            arguments: String
        ): Int {
            val result = value.toInt()
            return result
        }

        /**
         * Long arithmetic silently wraps on overflow; seed 2, multiplier 3, add1 1, shift 4, add2
         * 5 gives (2*3+1)*4+5 = 33.
         */
        @JvmStatic
        fun mixHash(seed: Long, multiplier: Long, add1: Long, shift: Long, add2: Long): Long =
            (seed * multiplier + add1) * shift + add2

        /**
         * Mutates the caller's calendar; field1 is set before field2, so if both name the same
         * field, value2 wins; the result is epoch milliseconds.
         */
        @JvmStatic
        fun calendarMillis(cal: Calendar, field1: Int, value1: Int, field2: Int, value2: Int): Long {
            cal.set(field1, value1)
            cal.set(field2, value2)
            return cal.time.time
        }

        /**
         * The Long is reinterpreted bit for bit as the packed ULong that Color expects;
         * cornerRadius is taken as dp.
         */
        @JvmStatic
        fun backgroundWithRoundedCorner(cornerRadius: Float, modifier: Modifier, color: Long): Modifier {
            return modifier.background(
                color = Color(color.toULong()),
                shape = RoundedCornerShape(cornerRadius.dp)
            )
        }

        /**
         * Ends the replace group currently open and starts one keyed by key, so a group must
         * already be open; the remembered value is then read from the new group.
         */
        @JvmStatic
        fun rememberForGroup(composer: Composer, key: Int): Any? {
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        /**
         * suffixValue is appended first and prefixValue second, so ("id", 7) yields "id7";
         * capacity only presizes the builder.
         */
        @JvmStatic
        fun buildStringWithNumbers(capacity: Int, prefixValue: Int, suffixValue: String): String {
            return StringBuilder(capacity)
                .append(suffixValue)
                .append(prefixValue)
                .toString()
        }

        @JvmStatic
        fun concatThreeStrings(capacity: Int, first: String, second: String, third: String): String {
            return StringBuilder(capacity)
                .append(first)
                .append(second)
                .append(third)
                .toString()
        }

        /**
         * Gives the same text as first + second; the StringBuffer is method-local, so its locking
         * protects nothing shared.
         */
        @JvmStatic
        fun concatStringBuffer(first: String, second: String): String {
            return StringBuffer().append(first).append(second).toString()
        }

        /**
         * Returns the builder, not a String, so callers can keep appending to it.
         */
        @JvmStatic
        fun joinFourStrings(capacity: Int, part1: String, part2: String, part3: String, part4: String): StringBuilder {
            return StringBuilder(capacity)
                .append(part1)
                .append(part2)
                .append(part3)
                .append(part4)
        }

        @JvmStatic
        @Composable
        fun addSpacerHeight(height: Float, modifier: Modifier.Companion) {
            Spacer(modifier.height(height.dp))
        }

        /**
         * A prefix of "retry " and number 3 logs "retry 3" as a warning under tag.
         */
        @JvmStatic
        fun logWarningWithNumbers(capacity: Int, number: Int, messagePrefix: String, tag: String) {
            val messageBuilder = StringBuilder(capacity)
                .append(messagePrefix)
                .append(number)
            Log.w(tag, messageBuilder.toString())
        }

        @JvmStatic
        fun logDebugWithNumber(number: Int, baseMessage: String, tag: String) {
            GenseeLog.d(tag, StringBuilder(baseMessage).append(number).toString())
        }

        @JvmStatic
        fun logHyphenateError(
            exception: HyphenateException,
            errorPrefix: StringBuilder,
            errorSuffix: String,
            tag: String
        ) {
            // The caller's builder is changed in place and ends up as prefix, error code, suffix,
            // then description.
            errorPrefix.append(exception.errorCode)
            errorPrefix.append(errorSuffix)
            errorPrefix.append(exception.description)
            EMLog.e(tag, errorPrefix.toString())
        }

        @JvmStatic
        fun logExceptionMessage(
            exception: Exception,
            errorPrefix: StringBuilder,
            tag: String
        ) {
            // A null message appends the text "null".
            errorPrefix.append(exception.message)
            HMSLog.e(tag, errorPrefix.toString())
        }

        @JvmStatic
        @Throws(Exception::class)
        fun closeResource(x: Any?) {
            // Branches are tested in order, so an object matching several takes the first; any
            // other type, null included, throws IllegalArgumentException.
            when {
                x is AutoCloseable -> {
                    x.close()
                }
                x is ExecutorService -> {
                    // The common pool is skipped because shutting it down has no effect.
                    if (x !== ForkJoinPool.commonPool()) {
                        var terminated = x.isTerminated
                        if (!terminated) {
                            x.shutdown()
                            var i = 0
                            // Waits in one-day steps until termination; the first interrupt
                            // triggers shutdownNow and is recorded in i, and later ones are
                            // swallowed while waiting continues.
                            while (!terminated) {
                                try {
                                    terminated = x.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (th: InterruptedException) {
                                    if (i == 0) {
                                        x.shutdownNow()
                                        i = 1
                                    }
                                }
                            }
                            // Catching InterruptedException cleared the thread's flag, so it is
                            // restored once waiting ends.
                            if (i != 0) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                x is TypedArray -> {
                    // The TypedArray must not be read after recycling.
                    x.recycle()
                }
                x is MediaMetadataRetriever -> {
                    x.release()
                }
                x is MediaDrm -> {
                    x.release()
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }



        @JvmStatic
        fun logConcatenated(prefix: String, message: String, tag: String) {
            SourceLog.f(tag, StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        fun logDebugWithBoolean(message: String, tag: String, status: Boolean) {
            // The boolean is appended as "true" or "false".
            GenseeLog.d(tag, StringBuilder(message).append(status).toString())
        }

        @JvmStatic
        fun appendIntAndDebugLog(sb: StringBuilder, tag: String, value: Int) {
            sb.append(value)
            GenseeLog.d(tag, sb.toString())
        }

        @JvmStatic
        fun appendAndSourceLog(sb: StringBuilder, message: String, tag: String) {
            sb.append(message)
            SourceLog.f(tag, sb.toString())
        }

        //公共静态方法
        @JvmStatic
        fun logIntMessage(number: Int, baseMessage: String, tag: String) {
            SourceLog.f(tag, StringBuilder(baseMessage).append(number).toString())
        }

        @JvmStatic
        fun appendIntAndCLog(sb: StringBuilder, tag: String, value: Int) {
            sb.append(value)
            CLog.f(tag, sb.toString())
        }

        @JvmStatic
        fun logHmsInfo(number: Int, baseMessage: String, tag: String) {
            HMSLog.i(tag, StringBuilder(baseMessage).append(number).toString())
        }



    }
}
