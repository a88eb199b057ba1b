/*
 * A DraggableLayout that inflates the today-live layout into itself. It holds two optional
 * callbacks: one for closing and one for starting a live session with a room id and a class room
 * id.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnTodayLiveBinding

class LearnTodayLiveLayout :DraggableLayout{
    constructor(context: Context?): super(context!!)

    constructor(context: Context?, attributeSet: AttributeSet?): super(context!!,attributeSet)

    val binding: FbcLayoutLearnTodayLiveBinding

    init {
        // The layout is attached to this view as its parent, so the content moves along with the
        // draggable container.
        binding = FbcLayoutLearnTodayLiveBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    internal var onCloseListener: (() -> Unit)? = null

    /**
     * Null until setOnStartLiveListener is called, so callers must null-check before invoking it
     * with the room id and class room id.
     */
    internal var onStartLiveListener: ((roomId:Int,classRoomId:Int) -> Unit)? = null

    fun setOnCloseListener(closeListener: () -> Unit) {
        onCloseListener = closeListener
    }

    fun setOnStartLiveListener(startLiveListener: (roomId:Int,classRoomId:Int) -> Unit) {
        onStartLiveListener = startLiveListener
    }
}
