/*
 * Keeps one process-wide optional callback; setting null clears it, and a new set replaces the old
 * one.
 */
package com.ralronex.common

class ProtocolApplyManager {
    companion object{
        fun setOnApply(onApply:(() -> Unit) ?){
            this.onApply = onApply
        }
        fun getOnApply()=onApply

        private var onApply:(() -> Unit) ? = null
    }
}
