package com.ralronex.player.model

/** Why an item's learning time was reported: the queue ended, the item looped, or another item began. */
enum class CompletionReason {
    QUEUE_FINISHED,
    SINGLE_LOOP,
    CHANGED_ITEM,
}
