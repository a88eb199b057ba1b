/*
 * Sets up the today-live module: each constructor sets the module name, shows the more menu and
 * forwards its clicks to onItemClickListener, and while that is null the clicks are dropped. It
 * inflates the same binding class as the test module. binding is ready before the constructor
 * bodies run, because property initializers run right after the super call.
 */
package com.ralronex.ktfamilybc.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralronex.ktfamilybc.api.TodayLive
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnTestModuleBinding

class MainHomeTodayLiveModuleLayout : ConstraintLayout {

    constructor(context: Context?) : super(context!!) {
        binding.let {
            it.moduleName.text = "今日直播"
            it.moreMenu.visibility = View.VISIBLE
            it.moreMenu.setOnClickListener {
                onItemClickListener?.onMoreClick()
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding.let {
            it.moduleName.text = "今日直播"
            it.moreMenu.visibility = View.VISIBLE
            it.moreMenu.setOnClickListener {
                onItemClickListener?.onMoreClick()
            }
        }
    }

    val binding: FbcLayoutLearnTestModuleBinding =
        FbcLayoutLearnTestModuleBinding.inflate(LayoutInflater.from(context), this)



    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onMoreClick()
        fun onItemClick(item: TodayLive)
    }

}
