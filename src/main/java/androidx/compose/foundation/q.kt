/*
 * Packs two callbacks into one Function1 class. Each of the two constructors stores its captured
 * values and fixes V, and invoke reads V to pick the helper and cast the fields back. The Long
 * capture has its own primitive field W, and the other values go in X, Y and Z.
 */
package androidx.compose.foundation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Function object whose behaviour is selected by V, which each constructor sets.
class q : Function1<Any?, Any?> {

    /**
     * Set to 0 by the first constructor and to 1 by the second, and never set any other way.
     */
    @JvmField
    val V: Int

    /**
     * Both constructors store their Long in this field, so it needs no cast in either branch.
     */
    @JvmField
    val W: Long

    /**
     * Holds the Rect in case 0 and the FloatArray in case 1.
     */
    @JvmField
    val X: Any?

    @JvmField
    val Y: Serializable?

    @JvmField
    val Z: Any?

    constructor(capture1: Rect?, capture2: Ref.ObjectRef<*>?, capture3: Long, capture4: ColorFilter?) {
        // The first constructor receives its Long third but still stores it in W, so field order
        // does not follow argument order.
        V = 0
        X = capture1
        Y = capture2
        W = capture3
        Z = capture4
    }

    constructor(capture1: Long, capture2: FloatArray?, capture3: Ref.IntRef?, capture4: Ref.FloatRef?) {
        V = 1
        W = capture1
        X = capture2
        Y = capture3
        Z = capture4
    }

    override fun invoke(p1: Any?): Any? {
        when (V) {
            0 -> {
                val invoke = BorderModifierNode.e(
                    X as Rect?,
                    Y as Ref.ObjectRef<*>?,
                    W,
                    Z as ColorFilter?,
                    p1 as ContentDrawScope?
                )
                return invoke
            }
            else -> {
                // Any V other than 0 takes this branch, which the second constructor sets as 1.
                val invoke = MultiParagraph.a(
                    W,
                    X as FloatArray?,
                    Y as Ref.IntRef?,
                    Z as Ref.FloatRef?,
                    p1 as ParagraphInfo?
                )
                return invoke
            }
        }
    }
}
