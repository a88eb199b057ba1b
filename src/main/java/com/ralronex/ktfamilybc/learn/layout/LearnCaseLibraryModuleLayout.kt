/*
 * A case-library module card that inflates its binding into itself and stores a no-argument click
 * callback. The callback can be set directly or through setOnItemClickListener, and nothing here
 * calls it.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnCaseLibraryModuleBinding

/**
 * 案例库
 */
class LearnCaseLibraryModuleLayout : ConstraintLayout {
    val binding: FbcLayoutLearnCaseLibraryModuleBinding = FbcLayoutLearnCaseLibraryModuleBinding.inflate(LayoutInflater.from(context), this)

    var itemClickListener: (() -> Unit)? = null

    /**
     * A null context throws at construction.
     */
    constructor(context: Context?): super(context!!)
    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)

    fun setOnItemClickListener(l: () -> Unit) {
        this.itemClickListener = l
    }

}
