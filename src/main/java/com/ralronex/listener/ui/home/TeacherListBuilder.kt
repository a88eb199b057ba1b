package com.ralronex.listener.ui.home

import com.ralronex.listener.data.TeacherTag

/**
 * Tag title callback (kind 0, as its caller builds it): the title of the tag at an index.
 */
class TeacherListBuilder : Function1<Any?, Any?> {
    private val kind: Int
    private val items: List<Any?>

    constructor(items: List<Any?>, kind: Int) {
        this.kind = kind
        this.items = items
    }

    override fun invoke(p1: Any?): Any? {
        val index = p1 as Int
        // The index must lie within items and point at a TeacherTag, otherwise this throws.
        return (items.get(index) as TeacherTag).tagTitle
    }
}
