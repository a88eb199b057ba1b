/*
 * Declares an empty tracker class with a nested EntryScene class that is also empty.
 */
package com.ralronex.common.stat

@Suppress("unused")
class TalkFunnelTracker {

    class EntryScene
}
