package com.ralronex.player.model

/** How the queue goes on after an item: in order, one item looped, the list looped or shuffled. */
enum class PlayMode {
    SEQUENCE,
    SINGLE_LOOP,
    LIST_LOOP,
    SHUFFLE,
}
