/*
 * Packs many small one-argument callbacks into one class, and kind picks the branch that invoke
 * runs. The receiver arrives as Any?, and each branch casts it to the type it expects, so the
 * wrong type for a kind throws ClassCastException. Transition branches build their offset
 * functions as further instances of this class, so kinds 5 and 6 rely on kinds 9 and 8 staying
 * Int-to-Int.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.f_2
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.moments.CircleDetailActivity
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared callback whose behaviour is selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ScreenCallbackLambda(val kind: Int) : Function1<Any?, Any?> {
    
    // CircleDetailActivity 构造函数
    constructor(activity: CircleDetailActivity) : this(22)
    
    /**
     * The return type is Any? so that one type fits every callback shape, and callers cast the
     * result to a transition, Modifier, Int or Unit.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNUSED_VARIABLE")
            val scope = receiver as LazyGridScope
            throw NullPointerException()
        }
        1 -> {
            @Suppress("UNUSED_VARIABLE")
            val scope = receiver as LazyListScope
            throw NullPointerException()
        }
        2 -> {
            receiver as LocalDate
            Unit
        }
        3 -> {
            receiver as LocalDate
            Unit
        }
        4 -> {
            // NavHost enter transition
            val scope = receiver as AnimatedContentTransitionScope<*>
            slideInHorizontally(initialOffsetX = f_2(29) as (Int) -> Int)
        }
        5 -> {
            // NavHost exit transition
            val scope = receiver as AnimatedContentTransitionScope<*>
            // Kind 9 yields minus half the width, so the old screen leaves by sliding half its
            // width to the left.
            slideOutHorizontally(targetOffsetX = ScreenCallbackLambda(9) as (Int) -> Int)
        }
        6 -> {
            // NavHost enter transition
            val scope = receiver as AnimatedContentTransitionScope<*>
            // Kind 8 gives the same minus half width, so the entering screen starts half a width
            // to the left.
            slideInHorizontally(initialOffsetX = ScreenCallbackLambda(8) as (Int) -> Int)
        }
        7 -> {
            // NavHost exit transition
            val scope = receiver as AnimatedContentTransitionScope<*>
            slideOutHorizontally(targetOffsetX = f_2(29) as (Int) -> Int)
        }
        // Unary minus applies before the division, so the result truncates toward zero: a width of
        // 1080 gives -540, and 5 gives -2.
        8 -> {
            // Half the width to the left
            val width = receiver as Int
            -width / 2
        }
        9 -> {
            // Half the width to the left
            val width = receiver as Int
            -width / 2
        }
        10 -> {
            // Shadow modifier
            val modifier = receiver as Modifier
            // The incoming modifier chain is kept, and the shadow is appended after it.
            modifier.shadow(
                elevation = 10.dp,
                spotColor = Color(0xFFF1F7FF)
            )
        }
        // Kinds 11 to 15, 18, 26 and 27 return the Modifier unchanged.
        11 -> {
            val modifier = receiver as Modifier
            modifier
        }
        12 -> {
            val modifier = receiver as Modifier
            modifier
        }
        13 -> {
            val modifier = receiver as Modifier
            modifier
        }
        14 -> {
            val modifier = receiver as Modifier
            modifier
        }
        15 -> {
            val modifier = receiver as Modifier
            modifier
        }
        16 -> {
            // Integer division rounds positive widths down: 1080 gives 360, and 5 gives 1.
            val width = receiver as Int
            width / 3
        }
        17 -> {
            val width = receiver as Int
            width / 3
        }
        18 -> {
            val modifier = receiver as Modifier
            modifier
        }
        19 -> {
            receiver as String
            Unit
        }
        20 -> {
            val width = receiver as Int
            width / 3
        }
        21 -> {
            val width = receiver as Int
            width / 3
        }
        // The constructor that takes a CircleDetailActivity always selects this kind and keeps no
        // reference to the activity.
        22 -> {
            // ApiException handler
            val exception = receiver as ApiException
            ToastUtil.show(0, exception.errorMessage)
            Unit
        }
        23 -> {
            // Json configuration
            val builder = receiver as JsonBuilder
            builder.b = true
            builder.c = true
            Unit
        }
        24 -> {
            // NavArgument NavType.IntType
            val builder = receiver as NavArgumentBuilder
            // Kind 25 does the same with NavType.StringType.
            builder.type = NavType.IntType
            Unit
        }
        25 -> {
            // NavArgument NavType.StringType
            val builder = receiver as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        26 -> {
            val modifier = receiver as Modifier
            modifier
        }
        27 -> {
            val modifier = receiver as Modifier
            modifier
        }
        28 -> {
            val width = receiver as Int
            width / 3
        }
        else -> {
            // Any kind outside 0 to 28, negative ones included, lands here and divides an Int
            // receiver by three.
            val width = receiver as Int
            width / 3
        }
    }
}
