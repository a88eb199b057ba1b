/*
 * Routes every call through one when on kind: most branches return Unit, several cast the argument
 * to a Compose Modifier and hand it back, four divide an Int by three, and two set a navigation
 * argument's type.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.ui.Modifier
import androidx.navigation.NavType

// Several small lambda bodies share this class; [kind] selects which one runs.
class ListenerScreenLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        6 -> Unit
        5 -> Unit
        4 -> Unit
        3 -> p as androidx.compose.ui.Modifier
        2 -> Unit
        1 -> p as androidx.compose.ui.Modifier
        0 -> Unit
        7 -> Unit
        9 -> p as androidx.compose.ui.Modifier
        8 -> Unit
        11 -> p as androidx.compose.ui.Modifier
        10 -> Unit
        13 -> p as androidx.compose.ui.Modifier
        12 -> Unit
        // Integer division truncates toward zero, so 7 gives 2; an argument that is not an Int
        // throws ClassCastException.
        15 -> (p as Int) / 3
        14 -> p as androidx.compose.ui.Modifier
        17 -> p as androidx.compose.ui.Modifier
        16 -> (p as Int) / 3
        19 -> p as androidx.compose.ui.Modifier
        18 -> {
            // Sets the type to Int with default 0, which lets the argument be left out of a route.
            val argument = p as androidx.navigation.NavArgumentBuilder
            argument.type = androidx.navigation.NavType.IntType
            argument.defaultValue = 0
            Unit
        }
        // Returns the Modifier companion object and ignores p.
        21 -> Modifier
        20 -> Modifier
        23 -> Modifier
        22 -> Modifier
        25 -> (p as Int) / 3
        24 -> (p as Int) / 3
        27 -> p as androidx.compose.ui.Modifier
        26 -> p as androidx.compose.ui.Modifier
        else -> {
            // Any kind not listed, negatives included, lands here and sets a Boolean type with no
            // default.
            val argument = p as androidx.navigation.NavArgumentBuilder
            argument.type = androidx.navigation.NavType.BoolType
            Unit
        }
    }
}
