/*
 * A custom layout for the consult module that inflates its binding into itself, sets the module
 * title and sends the reserve button's clicks through a router built from this view and case 19.
 */
package com.ralronex.ktfamilybc.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.hyphenate.easeim.modules.view.viewholder.ClickRouter
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnConsultModuleBinding

class MainHomeConsultModuleLayout : ConstraintLayout {

    val classIds = listOf<Any>()

    /**
     * Created on first access only, so no dialog is built unless something reads this property.
     */
    private val loadingDialog: LoadDialog by lazy {
        LoadDialog(context)
    }

    init {
        val binding =
            FbcLayoutLearnConsultModuleBinding.inflate(LayoutInflater.from(context), this)
        binding.moduleName.text = "家庭评估咨询"
        binding.doReserve.setOnClickListener(ClickRouter(this, 19))
    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    companion object {
        const val DEFAULT_MODE = 0

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
