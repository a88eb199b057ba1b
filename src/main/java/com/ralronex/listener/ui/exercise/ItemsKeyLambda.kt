/*
 * Reads the order at the given index, then returns null as the key.
 */
package com.ralronex.listener.ui.exercise

import com.ralronex.listener.data.ExerciseOrder

class ItemsKeyLambda(
    private val items: MutableList<ExerciseOrder>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val exerciseOrder = items[index]
        return null
    }
}
