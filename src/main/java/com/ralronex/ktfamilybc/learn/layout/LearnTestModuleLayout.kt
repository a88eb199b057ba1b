/*
 * Holds the test module's inflated layout together with a click callback for Test items. Outside
 * code reads the binding, while the callback can only be set through setOnItemClickListener.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.ktfamilybc.api.Test
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnTestModuleBinding

class LearnTestModuleLayout :ConstraintLayout{
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?,attributeSet: AttributeSet?) : super(context!!,attributeSet)

    val binding: FbcLayoutLearnTestModuleBinding

    init {
        // Runs before either constructor body, so binding is ready as soon as construction ends.
        binding = FbcLayoutLearnTestModuleBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    var onItemClickListener: ((bean: Test) -> Unit)? = null
        /**
         * The private setter routes all outside assignment through setOnItemClickListener.
         */
        private set

    fun setOnItemClickListener(l: (bean: Test) -> Unit) {
        onItemClickListener = l
    }
}
