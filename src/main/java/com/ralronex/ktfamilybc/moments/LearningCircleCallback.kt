package com.ralronex.ktfamilybc.moments

import android.view.View
import com.weldemex.commonlib.R
import com.weldemex.commonlib.util.ShowImageUtils
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.BCClass
import com.ralronex.ktfamilybc.api.UnreadMsgCount
import com.weldemex.commonlib.view.EmptyLayout

/**
 * Despite the name, the callback takes one argument, which each branch casts to its own expected
 * type.
 */
typealias NonArgCallback = (Any?)->Unit
/**
 * type 0 handles an ApiException, 1 the class list, 2 a BCClass or null, and anything else an
 * UnreadMsgCount. A mismatched argument throws ClassCastException.
 */
fun getCallback(context:LearningCircleFragment,type:Int) : NonArgCallback{
    return if (type == 0){
        {
            val e = it as ApiException
            context.requireContext()
            ToastUtil.showToast(0, e.message)
            context.binding.smartRefreshLayout.finishRefresh()
            // On failure with no classes the title is hidden. With classes present the pager drops
            // to one page.
            if (context.viewModel.bcClassList.isNullOrEmpty()) {
                context.binding.textView.visibility = View.GONE
                context.binding.view.visibility = View.GONE
            } else {
                context.pageAdapter.value.pageCount = 1
                context.pageAdapter.value.notifyDataSetChanged()
            }
        }
    }else if (type == 1){
        {
            val bcClasses = it as List<*>
            context.binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT)
            context.binding.smartRefreshLayout.finishRefresh()
            // A non-empty list gives the pager two pages; an empty list keeps one and hides the
            // title.
            if(bcClasses.isNotEmpty()){
                context.binding.textView.visibility = View.VISIBLE
                context.pageAdapter.value.pageCount = 2
                context.pageAdapter.value.notifyDataSetChanged()
            }else{
                context.binding.textView.visibility = View.GONE
                context.pageAdapter.value.pageCount = 1
                context.pageAdapter.value.notifyDataSetChanged()
            }
        }
    }else if (type == 2){
        {
            val fragment =  context.secondCircleListFragment
            val bcClass = it as BCClass?
            if (bcClass != null) {
                context.binding.textView.text = bcClass.title
                // Only a different class id clears the old items and reloads. The reload waits
                // until the fragment is added, because it touches its binding.
                if(bcClass.id != fragment.value.classId){
                    fragment.value.adapter.setNewData(null)
                    fragment.value.classId = bcClass.id
                    if(fragment.value.isAdded){
                        fragment.value.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
                        fragment.value.loadList()
                    }
                }
                // This refresh runs whenever page 1 is showing, even when the class is unchanged.
                if(context.binding.viewPager2.currentItem == 1){
                    fragment.value.refresh()
                }
            }
        }
    }else{
        {
            val msgCount = it as UnreadMsgCount
            val unReadCount = msgCount.getUnReadCount()
            // A count of zero or less hides the banner; a count of 3 shows "3条新消息".
            if (unReadCount > 0) {
                context.binding.roundLinearLayout.visibility = View.VISIBLE
                context.binding.textView4.text =
                    "" + msgCount.getUnReadCount() + "条新消息"
                ShowImageUtils.loadUrlImage2(
                    context.context,
                    context.binding.roundImageView2,
                    msgCount.getUnReadUserAvatar(),
                    R.drawable.icon_mine_def_avatar
                )
            } else {
                context.binding.roundLinearLayout.visibility = View.GONE
            }
        }
    }
}
