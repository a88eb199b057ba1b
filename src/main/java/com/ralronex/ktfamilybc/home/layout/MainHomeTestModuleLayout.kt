/*
 * Holds a test-module layout that it inflates into itself, starting hidden in both constructors,
 * so it takes no space until a caller makes it visible. Callers reach the inflated views through
 * the public binding and set the item click handler through onItemClickListener.
 */
package com.ralronex.ktfamilybc.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralronex.ktfamilybc.api.HomeTest
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnTestModuleBinding

class MainHomeTestModuleLayout : ConstraintLayout {

    constructor(context: Context?) : super(context!!) {
        visibility = View.GONE
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        visibility = View.GONE
    }

    val binding: FbcLayoutLearnTestModuleBinding =
        FbcLayoutLearnTestModuleBinding.inflate(LayoutInflater.from(context), this)

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: HomeTest)
    }
    
}
