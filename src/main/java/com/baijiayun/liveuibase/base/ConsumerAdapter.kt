/*
 * Adapts a Kotlin lambda to RxJava's Consumer by forwarding each value.
 */
package com.baijiayun.liveuibase.base

import io.reactivex.functions.Consumer

internal class ConsumerAdapter(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
