/*
 * Key selector that returns null for every item it receives.
 */
package com.ralronex.listener.ui.exercise

class ItemsKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
