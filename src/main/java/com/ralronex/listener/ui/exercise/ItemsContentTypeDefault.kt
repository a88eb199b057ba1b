package com.ralronex.listener.ui.exercise

/**
 * The index is ignored and no content type is ever returned.
 */
class ItemsContentTypeDefault : (Int) -> Any? {
    // No function is supplied behind this lambda, so invoking it fails.
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
