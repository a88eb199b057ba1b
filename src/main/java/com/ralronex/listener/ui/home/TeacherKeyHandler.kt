/*
 * Maps a list key back to its item and passes the index and item to onItem.
 */
package com.ralronex.listener.ui.home

import com.ralronex.listener.data.TeacherInfo

// Keys start with the item index, followed by "_".
class TeacherKeyHandler(val items: List<TeacherInfo>, val mode: Int, val onItem: (Int, TeacherInfo) -> Unit) :
    (String) -> Unit {
    override fun invoke(key: String) {
        when (mode) {
            0 -> {
                // For a key such as "3_x", index is 3. An index outside items is ignored, and a
                // non-numeric prefix throws NumberFormatException.
                val index = key.split("_")[0].toInt()
                items.getOrNull(index)?.let { onItem(index, it) }
            }
            else-> {
                val index = key.split("_")[0].toInt()
                items.getOrNull(index)?.let { onItem(index, it) }
            }
        }
    }
}
