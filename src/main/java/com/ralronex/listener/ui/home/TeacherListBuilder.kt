package com.ralronex.listener.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.ralronex.listener.data.TeacherTag
import com.ralronex.qbinvoice.ui.make.`ComposableSingletons$PreviewOrdersScreenKt`
import com.ralronex.qbinvoice.ui.make.`PreviewOrdersScreenKt$PreviewOrdersScreen$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`
import com.ralronex.qbinvoice.ui.make.`PreviewOrdersScreenKt$PreviewOrdersScreen$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`

import io.agora.agoraeduuikit.provider.UIDataProvider
import io.agora.agoraeduuikit.provider.UIDataProviderListener

/**
 * List callbacks selected by [kind]: tag titles, the preview order rows and provider listener updates.
 */
class TeacherListBuilder : Function1<Any?, Any?> {
    private val kind: Int
    private val items: List<Any?>

    /**
     * kind picks the callback; every value other than 0, 1 and 2 takes the last branch.
     */
    constructor(items: List<Any?>, kind: Int) {
        this.kind = kind
        this.items = items
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val index = p1 as Int
                // The index must lie within items and point at a TeacherTag, otherwise this
                // throws.
                return (items.get(index) as TeacherTag).tagTitle
            }
            1 -> {
                val LazyListScope = p1 as LazyListScope
                // One fixed item goes before the rows and one after, so the list holds items.size
                // + 2 entries; three items give five.
                LazyListScope.item(content = `ComposableSingletons$PreviewOrdersScreenKt`.a)
                // The null key leaves rows keyed by position; both row lambdas read from the same
                // items list.
                LazyListScope.items(
                    items.size,
                    null,
                    `PreviewOrdersScreenKt$PreviewOrdersScreen$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`(items),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `PreviewOrdersScreenKt$PreviewOrdersScreen$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`(items)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                LazyListScope.item(content = `ComposableSingletons$PreviewOrdersScreenKt`.b)
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 both require a UIDataProviderListener and pass the same items to
                // different provider calls.
                val listener = p1 as UIDataProviderListener
                return UIDataProvider.c(items, listener)
            }
            else -> {
                val listener = p1 as UIDataProviderListener
                return UIDataProvider.b(items, listener)
            }
        }
    }
}
