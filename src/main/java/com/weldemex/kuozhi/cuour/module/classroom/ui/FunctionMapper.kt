/*
 * Adapts a Kotlin function to an RxJava Function that returns an ObservableSource. Receiver 0
 * calls it as f_2 and any other receiver calls it as ClassroomDataFunction; a result that is not
 * an ObservableSource makes the cast throw.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import androidx.navigation.f_2
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FunctionMapper(
    private val function: kotlin.Function1<*, *>,
    private val receiver: Int
) : Function<Any, ObservableSource<*>> {

    override fun apply(t: Any): ObservableSource<*> {
        return when(receiver) {
            0 -> {
                (function as f_2).invoke(t) as ObservableSource<*>
            }
            else -> {
                (function as ClassroomDataFunction).invoke(t) as ObservableSource<*>
            }
        }
    }

}
