/*
 * Inflates the exam pool module binding into itself on construction and keeps a string callback
 * that callers set directly or through setOnItemClickListener; it binds no data and sets no click
 * handler of its own.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnExamPoolModuleBinding

class YYSVideoModuleLayout : ConstraintLayout {
  @JvmField
  var onItemClickListener: ((String) -> Unit)? = null
  val binding: FbcLayoutLearnExamPoolModuleBinding

  /**
   * A null context fails at the non-null assertion before the binding is inflated.
   */
  constructor(context: Context?) : super(context!!) {}
  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

  init {
    binding = FbcLayoutLearnExamPoolModuleBinding.inflate(LayoutInflater.from(context), this)
  }

  fun setOnItemClickListener(listener: (String) -> Unit) {
    this.onItemClickListener = listener
  }

  companion object {
    const val defaultIndex = 0
  }
}
