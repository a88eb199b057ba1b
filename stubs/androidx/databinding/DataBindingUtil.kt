// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime,
// Google Maven only): inflates a layout and binds it with the binding class the caller names,
// through that class's static bind(View), as the generated mapper would.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    inline fun <reified T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val root = inflater.inflate(layoutId, parent, attachToParent)
        val view = if (attachToParent && parent != null) parent.getChildAt(parent.childCount - 1) else root
        return bind<T>(view)!!
    }

    inline fun <reified T : ViewDataBinding> bind(root: View): T? =
        T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T?
}
