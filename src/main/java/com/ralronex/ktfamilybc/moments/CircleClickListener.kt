package com.ralronex.ktfamilybc.moments

import android.view.View
import com.weldemex.commonlib.view.EmptyLayout

/** type 0: the circle list's empty or error layout was tapped, load it again; other: close the learning circle page. */
class CircleClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            val fragment = owner as CircleListFragment
            fragment.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
            fragment.loadList()
        } else {
            (owner as LearningCircleActivity).finish()
        }
    }
}
