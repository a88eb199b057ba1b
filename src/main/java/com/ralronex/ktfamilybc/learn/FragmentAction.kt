package com.ralronex.ktfamilybc.learn

/**
 * Runs BCClassFragment's page callbacks: an index below [CallbackIndex.ACTION] is a
 * BCClassCallbacks branch, which gets the module's data; from ACTION on it is the
 * BCClassFragmentAction (index - ACTION), which takes none.
 */
class FragmentAction(private val fragment: BCClassFragment) {
    object CallbackIndex {
        const val PAGE_STATE = 0
        const val CLICK_LIVE_MODULE = 1
        const val CLICK_LIVE2_MODULE = 2
        const val CLICK_AI_SPARRING = 3
        const val CLICK_EXAM_POOL = 5
        const val CLICK_TEST_MODULE = 6
        const val TURN_DETAIL = 7
        const val CLICK_JUMP = 8
        const val CLICK_VIDEO_MODULE = 9
        const val CLICK_COURSE_MODULE = 10
        const val CLICK_LIVE3_MODULE = 11
        const val CLICK_ONE2ONE = 12
        const val ERROR = 13
        const val CLICK_ONE2ONE_NEW = 14
        const val ACTION = 100
        const val CLICK_CASE_LIBRARY = ACTION
        const val CLICK_EXPERIENCE_COURSE = ACTION + 2
        const val MORE_ONE2ONE = ACTION + 3
        const val MORE_LIVE_MODULE = ACTION + 4
        const val MORE_LIVE2_MODULE = ACTION + 4
        const val MORE_LIVE3_MODULE = ACTION + 4
    }

    /** [flags] is not read: every caller passes 0. */
    fun invoke(index: Int, data: Any?, flags: Int) {
        if (index < CallbackIndex.ACTION) BCClassCallbacks(fragment, index).invoke(data)
        else BCClassFragmentAction(fragment, index - CallbackIndex.ACTION).invoke()
    }
}
