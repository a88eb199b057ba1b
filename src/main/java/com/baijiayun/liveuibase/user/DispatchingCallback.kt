/*
 * Forwards callbacks from several UI components to targets stored at construction, so one class
 * can serve as a login listener, dialog click listener, activity-result callback and adapter
 * item-click listener. Each instance holds two untyped references plus an integer kind, and every
 * override casts those references to the types that its callback expects. The caller must pair the
 * kind and the stored objects with the callback the instance is registered for, because a mismatch
 * surfaces only as a ClassCastException when the callback fires. No state changes after
 * construction.
 */
package com.baijiayun.liveuibase.user

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.baijiayun.audio.LiveRoomHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldemex.kuozhi.cuour.module.classroom.ui.AiVideoQuestionDialog
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.TodayLive
import com.ralronex.ktfamilybc.home.adapter.MainHomeLiveAdapter
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog
import com.ralronex.wujiaxinli.module.login.LoginActivityNew
import com.ralronex.wujiaxinli.module.login.LoginActivityNewCancelLogOff2
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseListAdapter
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationListAdapter
import com.ralronex.wujiaxinli.module.mycollection.CollectionCourseListFragment
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionMetalAdapter
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean
import com.yalantis.ucrop.UCrop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared callback object; [kind] selects which of the stored [first] / [second]
 * targets a callback is forwarded to.
 */
class DispatchingCallback : AiVideoQuestionDialog.OnAnswerCorrectListener, ActivityResultCallback<Any>,
    LoginSuccessListener, QuickReplyModifyDialog.onModifyListener,
    CommonDialog3.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Dispatch tag. Only onLoginSuccess and the adapter onItemClick branch on it. Every other
     * override ignores it and casts first and second directly.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped targets; each override casts them itself, so their meaning depends on which callback
     * and kind the instance serves.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(
        adapter: CourseChapterAdapter,
        innerAdapter: CourseChapterAdapter.MeditationChapterListInnerAdapter,
        context: Context,
        group: ChapterGroup,
    ) {
        // Fixes kind 22 so onItemClick takes the chapter branch, with the outer adapter as first
        // and the inner adapter as second.
        this.kind = 22
        this.first = adapter
        this.second = innerAdapter
    }

    /**
     * General form: the caller chooses kind, and it must match the casts in the override that will
     * be invoked.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun onLoginSuccess(userQB: UserQB) {
        // Kinds 13 and 14 replay, after the login, the click that asked for it.
        when (kind) {
            // Any kind other than 13 needs first to be a View.OnClickListener, and second must be
            // a View in both branches.
            13 -> (first as ListenerFunctionLayout).onClick(second as View)
            else -> (first as View.OnClickListener).onClick(second as View)
        }
    }

    /**
     * first must be the login activity and second the phone string, and a null dialog fails the
     * non-null assertion before any request starts.
     */
    override fun onClick(dialog: Dialog?) {
        val t = first as LoginActivityNew
        val phone = second as String
        dialog!!.dismiss()
        // The loading dialog shown here is dismissed by the doOnTerminate action, which runs on
        // success or error, so it does not stay open after the request ends.
        t.loadingDialog.show()
        // The logout-cancel request runs on the io scheduler, and its result is delivered on the
        // main thread to the subscriber.
        ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
            .cancelUserLogout(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(LoadingDismissAction(t.loadingDialog, 3))
            .subscribe(LoginActivityNewCancelLogOff2())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        // Generic lambda types are erased at runtime, so a wrongly typed function passes these
        // casts and fails only when invoked.
        val pickMediaLauncher = first as (Array<Uri>) -> Unit
        val closeLoading = second as (Boolean) -> Unit
        // Result codes other than OK and UCrop.RESULT_ERROR, such as a cancel, invoke neither
        // callback.
        val resultCode = (result as ActivityResult).resultCode
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing result intent or a missing output extra both give null, which falls
                // through to closeLoading(false).
                val resultUri = result.data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                if (resultUri != null) {
                    // Success always delivers a one-element array holding the cropped image Uri.
                    pickMediaLauncher.invoke(
                        arrayOf(
                            resultUri
                        )
                    )
                } else {
                    closeLoading.invoke(false)
                }
            }
            // A crop error also closes loading with false, the same as an OK result without an
            // output Uri.
            UCrop.RESULT_ERROR -> {
                result.data?.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                closeLoading.invoke(false)
            }
        }
    }

    /**
     * The adapter parameter is not used, and every branch reads items from the adapter stored at
     * construction.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kinds 17, 18, 19 and 22 use getItem(position) on the stored adapter. The else branch
        // reads data with getOrNull, so an out-of-range position reaches no listener.
        when (kind) {
            17 -> {
                val t = first as CollectionCourseListFragment
                val h = second as CourseListAdapter
                // If getItem returns null, the non-null cast throws instead of skipping the click.
                val item = h.getItem(position) as CourseBean
                item.indexTypeTmp = 2
                // Kind 17 tags the course with indexTypeTmp 2 before the jump, while kind 19 uses
                // 0.
                ActivityJumpUtils.jumpToCourse(t.hostActivity, h.getItem(position) as CourseBean)
            }
            18 -> {
                val t = first as CollectionCourseListFragment
                val h = second as CollectionMetalAdapter
                val item = h.getItem(position) as MyMetalBean
                // Opens the web view route with the metal item's test url, using the fragment's
                // hostActivity.
                LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", item.getTestUrl())
                    .navigation(t.hostActivity)
            }
            19 -> {
                val t = first as CollectionCourseListFragment
                val h = second as MeditationListAdapter
                val item = h.getItem(position) as CourseBean
                item.indexTypeTmp = 0
                ActivityJumpUtils.jumpToCourse(t.hostActivity, h.getItem(position) as CourseBean)
            }
            22 -> {
                val t = first as CourseChapterAdapter
                val h = second as CourseChapterAdapter.MeditationChapterListInnerAdapter
                val item = h.getItem(position) as Chapter
                // A released chapter always reaches the listener. An unreleased audition chapter
                // always gets the toast. An unreleased non-audition chapter opens only when
                // canOpenUnreleased is true, and otherwise shows the toast.
                if (!item.isReleaseStatus && (item.isAuditionStatus || !t.canOpenUnreleased)) {
                    ToastUtil.showToast(0, "该内容还未更新，敬请期待")
                } else {
                    // A null chapterClickListener makes the click do nothing.
                    t.chapterClickListener?.onChapterClick(item)
                }
            }
            else -> {
                val t = first as MainHomeLiveAdapter
                val h = second as MainHomeTodayLiveModuleLayout
                // Both the out-of-range case and a null onItemClickListener end silently, with no
                // error raised.
                val item = t.data.getOrNull(position) as TodayLive?
                item?.let { h.onItemClickListener?.onItemClick(it) }
            }
        }
    }
}
