package com.google.android.exoplayer2.extractor.flac

import android.app.Dialog
import android.content.Context
import android.view.View

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.briroza.compose.core.ui.components2.PhoneNumberOffsetMapping
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserQB
import com.ralronex.ktfamilybc.api.MorningInfo
import com.ralronex.ktfamilybc.api.TurnDetail
import com.ralronex.wujiaxinli.commonlib.refresh.CustomHeader
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import io.reactivex.functions.BiFunction

import org.greenrobot.eventbus.EventBus


/**
 * One instance serves many callback interfaces. Methods that branch on mode pick their behaviour
 * from it, and the rest ignore it. The library callbacks that R8 merged here (ExoPlayer's
 * extractor, ID3, bundle, chunk and playlist factories, Guava functions, the text field counter,
 * the IM, uCrop, Umeng and BJY logger callbacks) stay in their libraries, and the cache key is
 * PlayerService's own.
 */
class a_2(@JvmField val mode: Int) : VisualTransformation,
    BiFunction<Any, Any, Any>, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
    CommonDialog3.OnClickListener, LoginSuccessListener, CourseChapterAdapter.OnChapterClickListener, BaseQuickAdapter.OnItemClickListener {

    private fun ignoreDialog(dialog: Dialog) {}

    override fun apply(t1: Any, t2: Any): Any {
        // t1 is the source and t2 the result. A wrong type throws ClassCastException.
        val source = t1 as BaseEntity<*>
        val result = t2 as BaseEntity<TurnDetail?>
        // Only written when the target already has data. Otherwise the source payload is dropped.
        result.data?.morningInfo = source.data as MorningInfo?
        if (source.code != 0) {
            result.code = source.code
            result.message = source.message
            result.msg = source.msg
        }
        return result
    }

    override fun c(context: Context): CustomHeader? {
        return CustomHeader(context)
    }

    override fun f(context: Context): ClassicsFooter {
        return ClassicsFooter(context)
    }

    override fun onLoginSuccess(userQB: UserQB) {
        when (mode) {
            20 -> {
                // Clearing the flag before posting means the event goes out at most once until the
                // flag is set again.
                if (UserManagerFront.initialized) {
                    UserManagerFront.initialized = false
                    EventBus.getDefault().post(MessageEvent(false, 10125))
                }
            }
            21 -> {
                if (UserManagerFront.initialized) {
                    UserManagerFront.initialized = false
                    EventBus.getDefault().post(MessageEvent(false, 10125))
                }
            }
            else -> {
                if (UserManagerFront.initialized) {
                    UserManagerFront.initialized = false
                    EventBus.getDefault().post(MessageEvent(false, 10125))
                }
            }
        }
    }

    override fun onClick(dialog: Dialog?) {
        if (mode == 19 || mode == 25) {
            // Modes 19 and 25 (close buttons) dismiss. A null dialog throws here, and other modes
            // do nothing.
            dialog!!.dismiss()
        }
    }


    override fun onChapterClick(item: Chapter?) {
        EventBus.getDefault().post(MessageEvent(item, 10116))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }


    // Inserts a space before the 4th and 8th character
    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text
        val out = StringBuilder()
        for (i in input.indices) {
            // "13812345678" becomes "138 1234 5678". The offset mapping returned with it must
            // account for the two inserted spaces, or cursor positions drift.
            if (i == 3 || i == 7) out.append(' ')
            out.append(input[i])
        }
        return TransformedText(AnnotatedString(out.toString()), PhoneNumberOffsetMapping())
    }
}
