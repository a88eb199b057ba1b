/*
 * Shows a question-bank entry card. The view inflates the exam pool binding on construction.
 * bindModule then sets visibility from the module's "h5" entry, takes the title from the module
 * name with a fallback, fills a fixed image and texts, and routes card clicks through
 * LearnClickDispatcher with this module and view.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.Module2
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnExamPoolModuleBinding
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher

class YYSQuestionModuleLayout : ConstraintLayout {
  @JvmField
  var onItemClickListener: ((String) -> Unit)? = null
  val binding: FbcLayoutLearnExamPoolModuleBinding

  constructor(context: Context?) : super(context!!) {}
  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

  init {
    binding = FbcLayoutLearnExamPoolModuleBinding.inflate(LayoutInflater.from(context), this)
  }

  fun bindModule(module: Module2<*>?) {
    // Hidden unless the module carries an "h5" link
    visibility = if ((module?.data?.get("h5") as CharSequence?).isNullOrEmpty()) GONE else VISIBLE
    // The default title is used only when the module or its name is null; an empty name is shown
    // as empty.
    binding.moduleName.text = module?.moduleName ?: "题库"
    val examPoolImg: Int
    val testTitle: String
    val testSubTitle: String
    val testActionBtn: String
    examPoolImg = R.mipmap.fbc_ic_yys_module_question
    testTitle = "营养师练习题库"
    testSubTitle = "重点知识强化训练"
    testActionBtn = "去做题"


    binding.examPoolImg.setImageResource(examPoolImg)
    binding.testTitle.text = testTitle
    binding.testSubTitle.text = testSubTitle
    binding.testActionBtn.text = testActionBtn
    // Each call installs a new dispatcher, replacing the previous click listener.
    binding.examPoolContainer.setOnClickListener(
        LearnClickDispatcher(
            module,
            this,
            20
        )
    )
  }

  fun setOnItemClickListener(listener: (String) -> Unit) {
    this.onItemClickListener = listener
  }

  companion object {
    const val defaultIndex = 0
  }
}
