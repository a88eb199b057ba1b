/*
 * Shows up to four live lessons of a module in a list with a "more" button. It passes taps to
 * callbacks the host registers, and it hides itself when there is nothing to show.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.LessonLive
import com.ralronex.ktfamilybc.api.Module
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModule3Binding

class LearnLiveModuleLayout3 : ConstraintLayout {
    private val binding: FbcLayoutLearnLiveModule3Binding =
        FbcLayoutLearnLiveModule3Binding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    private var onMoreClickListener: (() -> Unit)? = null
    var onItemClickListener: ((live: LessonLive) -> Unit)? = null
        private set

    fun setOnItemClickListener(l: (LessonLive) -> Unit) {
        onItemClickListener = l
    }

    fun setOnMoreClickListener(l: () -> Unit) {
        onMoreClickListener = l
    }

    init {
        // The button's listener reads onMoreClickListener at click time, so registering it after
        // construction still works.
        binding.moreLive.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMoreClickListener?.invoke()
            }
        }
    }

    fun bindModule(module: Module<LessonLive>?) {
        // A null or empty module hides the whole layout.
        if (module != null && module.list.isNotEmpty()) {
            visibility = View.VISIBLE
            binding.moduleName.text =
                if (module.moduleName.isNullOrEmpty()) "直播课程" else module.moduleName
            // Keeps at most the first four lessons: 6 items give subList(0, 4) and 2 give
            // subList(0, 2). The lower bound of 1 never applies because the list is non-empty
            // here.
            val adapter = Live3Adapter(R.layout.fbc_item_home_live3, module.list.subList(0, module.list.size.coerceIn(1, 4)))
            binding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                onItemClickListener?.invoke(module.list[position])
            }
        } else {
            visibility = View.GONE
        }
    }

}
