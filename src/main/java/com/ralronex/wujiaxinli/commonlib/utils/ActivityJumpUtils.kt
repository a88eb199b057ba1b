/*
 * Turns deep-link parameter maps, banner and popup records, and course and listener beans into
 * page navigation. Most paths build ARouter postcards with string or int extras and call
 * navigation with the given context. The entry points handleLinkedMeParams, jumpFromJumpableData
 * and jumpFromPopInfo decode numeric type codes and fan out to shared helpers such as
 * jumpToMeditationDetail, jumpToHomeTab and jumpToChat. Paths that need an account first check
 * UserManagerQB.hasAccessToken; without a token they hand off to LoginHelper instead of
 * navigating. The deep-link path also writes several UserManagerFront fields and posts EventBus
 * messages through LiveRoomHelper.
 */
package com.ralronex.wujiaxinli.commonlib.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.media3.exoplayer.analytics.w

import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.videoplayer.ui.playback.PBRoomUI
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.wechat.WechatHelper
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendHelper
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.mainhome.bean.JumpableData
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity

import org.greenrobot.eventbus.EventBus

/**
 * @ClassName ActivityJumpUtils
 * @Description 页面跳转类
 */
object ActivityJumpUtils {
    /**
     * Reads url, projectId and jumpLearnCenter from the deep-link map. jumpLearnCenter is true
     * only when the map holds exactly the string "true", so a Boolean true or "TRUE" counts as
     * false.
     */
    @JvmStatic
    fun jumpFromLinkedMeParams(context: Context?, jsonObject: HashMap<String?, Any?>) {
        //支持url，projectId跳转
        val url: String? = jsonObject["url"] as String?
        val jumpLearnCenter = "true" == jsonObject["jumpLearnCenter"]
        // A non-String value under url or projectId makes these casts throw ClassCastException,
        // which handleLinkedMeParams catches and logs.
        val projectId: String? = jsonObject["projectId"] as String?
        val pendingToken = if (jumpLearnCenter) url else null
        // All five UserManagerFront fields are written before any message is posted. Both
        // initialized and loaded mirror jumpLearnCenter.
        UserManagerFront.overrideLogin = true
        UserManagerFront.pendingJson = projectId
        UserManagerFront.initialized = jumpLearnCenter
        UserManagerFront.loaded = jumpLearnCenter
        UserManagerFront.cachedToken = pendingToken
        // This message goes out on every deep link; the second one goes out only when
        // jumpLearnCenter is true.
        LiveRoomHelper.postMessageEvent(10124, EventBus.getDefault())
        // Learn-center links take priority: their url serves only as the cached token and is never
        // opened in the web view.
        if (jumpLearnCenter) {
            LiveRoomHelper.postMessageEvent(10125, EventBus.getDefault())
        } else if (!TextUtils.isEmpty(url) && url!!.startsWith("http")) {
            ARouter.getInstance().build("/wujia/jswebview")
                .withBoolean("show_title", false)
                .withString("url", url)
                .navigation(context)
        }
    }

    /**
     * Routes a jumpable record by jumpType. Type 1 opens its url in the web view, 3 launches a
     * WeChat mini program, and 0 or 2 pick a native page by jumpPage. Any other type does nothing.
     */
    @JvmStatic
    fun jumpFromJumpableData(context: Context?, data: JumpableData) {
        var withLogin = data.loginType == 1
        val jumpType = data.jumpType
        val url = data.url
        val jumpPage = data.jumpPage
        val sourceId = data.sourceId
        val jumpTagType = data.jumpTagType
        // The tag ids are vars because jumpTagType below may reset them to -1.
        var jumpOneTagId = data.jumpOneTagId
        var jumpTwoTagId = data.jumpTwoTagId
        val appletJson = data.appletJson

        // When loginType is 1 and there is no token, the whole record goes to LoginJumpListener
        // with code 1 and the method returns without opening a page.
        if (withLogin && !UserManagerQB.hasAccessToken()) {
            LoginHelper.loginForOrder(
                LoginJumpListener(context, data, 1),
                null
            )
            return
        }

        // An empty url is rejected with a toast before jumpPage is examined.
        if (jumpType == 1) {
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showToast(0, "跳转链接为空！")
                return
            }
            // Page 11 opens the web view with its title bar hidden and records the
            // incense_banner_click analytics event.
            if (jumpPage == 11) {
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build("/wujia/jswebview")
                        .withString("url", url)
                        .withBoolean("show_title", false)
                        .navigation(context)

                    AnalyticsApi.trackEvent("incense_banner_click")
                }
            } else {
                // Any other page shows the web view titled with the app_name string. Context is
                // required here: a null context throws at the !! before navigation.
                ARouter.getInstance().build("/wujia/jswebview").withString("url", url)
                    .withString("title", context!!.getString(R.string.app_name)).navigation(context)
            }
        } else if (jumpType == 3) {
            // Only a record with a non-empty appletOriginal launches. An appletEnv of 1 is passed
            // as true, and any other value as false.
            if (appletJson != null && !TextUtils.isEmpty(appletJson.appletOriginal)) {
                WechatHelper.getInstance().launchMiniProgram(
                    context,
                    appletJson.appletOriginal,
                    appletJson.appletPath,
                    appletJson.appletEnv == 1)
            }
        } else if (jumpType == 0 || jumpType == 2) {
            // jumpTagType decides which tag levels survive. A value of 2 keeps both ids, 1 keeps
            // only jumpOneTagId, and anything else sets both to -1. For example, jumpTagType 1
            // with ids 5 and 8 sends one_tag_id 5 and two_tag_id -1.
            if (jumpTagType != 2) {
                jumpTwoTagId = -1
                if (jumpTagType != 1) {
                    jumpOneTagId = -1
                }
            }
            // jumpPage values without a branch here, such as 3, 5 or 11, do nothing.
            when (jumpPage) {
                // Page 4 opens the meditation index with data 2 and only the first-level tag.
                4 -> {
                    ARouter.getInstance().build("/wujia/meditationindex")
                        .withString("title", "课程列表")
                        .withInt("data", 2)
                        .withInt("one_tag_id", jumpOneTagId)
                        .navigation(context);
                }
                // Page 0 opens it with data 1, an empty title and both tag levels.
                0 -> {
                    ARouter.getInstance().build("/wujia/meditationindex")
                        .withString("title", "")
                        .withInt("data", 1)
                        .withInt("one_tag_id", jumpOneTagId)
                        .withInt("two_tag_id", jumpTwoTagId)
                        .navigation(context);
                }
                // Page 1 passes no data extra, only a title and the first-level tag.
                1 -> {
                    ARouter.getInstance().build("/wujia/meditationindex")
                        .withString("title", "冥想练习")
                        .withInt("one_tag_id", jumpOneTagId)
                        .navigation(context);
                }
                6 -> {
                    FastRecommendHelper.openQuestionnaire(context)
                }
                // Pages 2 and 7 need a url. Because jumpType 1 is handled above, an empty url
                // reaching this point shows the same toast.
                2, 7 -> {
                    if (!TextUtils.isEmpty(url)) {
                        ARouter.getInstance().build("/wujia/jswebview").withString("url", url)
                            .withString("title", "心理测评")
                            .navigation(context)
                    } else {
                        ToastUtil.showToast(0, "跳转链接为空！")
                    }
                }
                // Pages 9 and 8 differ only in the type passed to the detail page, 2 and 0
                // respectively; in both, sourceId serves as the goods id.
                9 -> {
                    jumpToMeditationDetail(2, sourceId, context)
                }
                8 -> {
                    jumpToMeditationDetail(0, sourceId, context)
                }
                // Page 10 switches to the learn tab. For a logged-in user it first sets loaded and
                // clears cachedToken, two of the fields the deep-link path fills.
                10 -> {
                    if (UserManagerFront.isLoggedIn()) {
                        UserManagerFront.loaded = true
                        UserManagerFront.cachedToken = null
                    }
                    jumpToHomeTab(context, HomeTabType.CODE_LEARN)
                }
            }
        }
    }

    /**
     * Logs the whole map, then forwards it only when business equals "front"; any other or missing
     * business value is ignored.
     */
    @JvmStatic
    fun handleLinkedMeParams(context: Context?, jsonObject: HashMap<String?, Any?>) {
        Log.i("LinkedME", "params:" + jsonObject)
        // The try also covers the casts in jumpFromLinkedMeParams, so a map holding a non-String
        // value is logged instead of propagating.
        try {
            val type: String? = jsonObject["business"] as String?
            if ("front" == type) {
                jumpFromLinkedMeParams(context, jsonObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the page a popup record points to and returns whether its jumpType is a known code. A
     * null context or null record returns false without doing anything.
     */
    @JvmStatic
    fun jumpFromPopInfo(context: Context?, record: PopInfoBean?): Boolean {
        if (context == null || record == null) {
            return false
        }
        val jumpType = record.jumpType
        // jumpInfo means different things per type: a url for 3 and a goods id for 10.
        when (jumpType) {
            3 -> {
                LiveRoomHelper.buildPostcardWithBoolean(
                    "/wujia/jswebview",
                    "show_title",
                    false
                ).withString(
                    "url", record.jumpInfo
                ).navigation(context)
            }
            5 -> {
                ARouter.getInstance().build("/wujia/meditationindex").navigation(context);
            }
            10 -> {
                jumpToMeditationDetail(2,  record.jumpInfo, context)
            }
            // Type 11 navigates nowhere. It posts a message only when the record allows the enter
            // scale animation, yet still counts as handled.
            11 -> {
                if (record.enableEnterScaleAnim()) {
                    LiveRoomHelper.postMessageEvent(10119, EventBus.getDefault())
                }
            }
            // Type 7 opens chat only when teacherInfo is present; jumpToChat then applies its own
            // login and role checks.
            7 -> {
                record.teacherInfo?.also { it ->
                    jumpToChat(context, it)
                }
            }
            4, 9 -> {
                ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(context)
            }
            6 -> {
                ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 2).navigation(context)
            }
            2 -> {
                ARouter.getInstance().build("/wujia/mine/mycoupon").navigation(context)
            }
            1 -> {
                ARouter.getInstance().build("/wujia/mine/vip")
                    .withString("from", "renew_popup")
                    .navigation(context)
            }
            // Type 8 only starts login, with no listener to continue afterwards.
            8 -> {
                LoginHelper.loginForOrder(null, null)
            }
        }

        // The result depends only on the code. Codes 1 through 11 return true even when the branch
        // did nothing, such as type 7 without teacherInfo. Zero, negatives and 12 or more return
        // false.
        if (jumpType in 1..11) {
            return true
        }
        return false
    }

    /**
     * Opens a single meditation audio, passing both ids as strings. Without a token it instead
     * starts login with the page code medi_detail.
     */
    @JvmStatic
    fun jumpToMeditationAudio(
        context: Context?,
        goodsId: Int,
        chapterId: Int
    ) {
        //跳转到单个冥想音频
        if (!UserManagerQB.hasAccessToken()) {
            LoginHelper.loginWithPageCode("medi_detail", w(
                context, goodsId, chapterId, 3), null)
        } else {
            LiveRoomHelper.buildPostcard("/wujia/meditationaudioplaypage")
                .withString("goods_id", goodsId.toString())
                .withString("chapter_id", chapterId.toString())
                .navigation(context)
        }
    }

    /**
     * Opens course detail, using the bean's indexTypeTmp as the page type and its goodsId as text.
     * A null bean only logs an error.
     */
    @JvmStatic
    fun jumpToCourse(context: Context, courseBean: CourseBean?) {
        courseBean?.also {
            jumpToMeditationDetail(it.indexTypeTmp, it.goodsId.toString(), context)
        } ?: Log.e("ActivityJumpUtils", "courseBean is null")
    }

    /**
     * Shared by the jumpable, popup and course paths. A null or empty goods id is only logged, so
     * callers need no check of their own.
     */
    @JvmStatic
    fun jumpToMeditationDetail(indexType: Int, goodsId: String?, context: Context?) {
        if(!TextUtils.isEmpty(goodsId)) {
            ARouter.getInstance().build("/wujia/meditationdetail")
                .withString("goods_id", goodsId)
                .withInt("type", indexType)
                .navigation(context)
        } else {
            Log.e("ActivityJumpUtils", "courseId is null")
        }
    }


    /**
     * Plays a chapter according to the index type: 0 opens the audio page, 2 starts video
     * playback, and other values do nothing. A missing token starts login with no listener, using
     * page code course_detail for type 2 and medi_detail otherwise.
     */
    @JvmStatic
    fun jumpToChapter(
        context: Context,
        indexTypeTmp: Int,
        course: CourseBean,
        chapter: Chapter?
    ) {
        if (!UserManagerQB.hasAccessToken()) {
            LoginHelper.loginWithPageCode(
                if (indexTypeTmp == 2)
                    "course_detail"
                else
                    "medi_detail",
                null,
                null
            )
            return
        }

        when (indexTypeTmp) {
            0 -> {
                // A null chapter sends chapter id 0.
                jumpToMeditationAudio(context, course.goodsId, chapter?.id ?: 0)
            }

            2 -> {
                val chapters: List<Chapter>? = course.chapters
                // With no chapters the method returns, even when a chapter was passed in.
                if (chapters.isNullOrEmpty()) {
                    return
                }
                var chapter = chapter
                // The chapter is the one passed in, else the one whose id matches
                // currentChapterId, else the first. For example, ids [4, 7, 9] with
                // currentChapterId 7 pick 7; with 12 they pick 4.
                if (chapter == null) {
                    for (c in chapters) {
                        if (c.id == course.currentChapterId) {
                            chapter = c
                            break
                        }
                    }
                    if (chapter == null) {
                        chapter = chapters[0]
                    }
                }
                // sourceInfo is converted with toLong before being passed as the video source.
                PBRoomUI.startPlayVideo(
                    context,
                    course.id,
                    course.goodsId,
                    chapter.id,
                    chapter.sourceInfo.toLong(),
                    null,
                    BjyVideoPlayActivity::class.java,
                )
            }
        }
    }

    /**
     * 跳转到主页tab
     */
    @JvmStatic
    fun jumpToHomeTab(context: Context?, type: HomeTabType) {
        // The tab travels as its enum name under intent_data, so the main page must read it back
        // by that name.
        ARouter.getInstance().build(RoutePathConstants.mainPath)
            .withString("intent_data", type.name)
            .navigation(context)
    }

    /**
     * Opens a listener profile. When open is true, the routed detail page gets the teacher id and
     * IM id; otherwise a home-page path is built and handed to ListenerInfosActivity. An empty
     * teacherId is only logged.
     */
    @JvmStatic
    fun jumpToListenerDetail(
        context: Context,
        teacherId: String?,
        imId: String?,
        open: Boolean
    ) {
        if (TextUtils.isEmpty(teacherId)) {
            Log.e("ActivityJumpUtils", "teacherId is null")
            return
        }

        if (open) {
            ARouter.getInstance().build("/wujia/listener/detailv2")
                .withString("teacherId", teacherId)
                .withString("im_id", imId)
                .navigation(context)
            return
        }
        // teacherId is parsed with toInt, so "0123" becomes uid=123. A null imId yields an empty
        // imUser value.
        val url: String = "user/ListenerHomePage?uid=" + teacherId!!.toInt() +
            "&imUser=" + (if (imId == null) "" else imId)
        ListenerInfosActivity.start(context, url)
    }

    /** A listener picked from a list opens the listener's home page. */
    @JvmStatic
    fun jumpToTeacherDetail(context: Context, teacherInfoBean: TeacherInfoBean?) {
        // The id is turned into text and open is false, so this path always builds the
        // ListenerHomePage url.
        teacherInfoBean?.also { jumpToListenerDetail(context, it.id.toString(), it.teaImId, false) }
            ?: Log.e("ActivityJumpUtils", "teacherInfoBean is null")
    }

    /**
     * Chooses a chat page after guards checked in order: a null bean, a missing token, chatting
     * with oneself, then the current user's role.
     */
    @JvmStatic
    fun jumpToChat(context: Context, teacherInfoBean: TeacherInfoBean?) {
        if (teacherInfoBean == null) {
            Log.e("ActivityJumpUtils", "teacherInfoBean is null")
            return
        }

        // Without a token, the bean goes to LoginJumpListener with code 0 and page code talkout.
        if (!UserManagerQB.hasAccessToken()) {
            LoginHelper.loginWithPageCode(
                "talkout",
                LoginJumpListener(context, teacherInfoBean, 0),
                null
            )
            return
        }

        // A user cannot open a chat with their own id.
        if (teacherInfoBean.id == UserManagerQB.getUserId()) {
            ToastUtil.showToast(0, "不能和自己聊天哦")
            return
        } else if (UserManagerQB.getUser().role == 0) {
            LiveRoomHelper.buildPostcard("/wujia/chatv2")
                .withString("id", (teacherInfoBean.id).toString())
                .withString("im_id", teacherInfoBean.teaImId)
                .navigation(context)
            return
        }

        // For other roles, a listener with isPareExercised set or userType 2 opens the chat route;
        // every other listener gets chatv2.
        if (teacherInfoBean.isPareExercised || teacherInfoBean.userType == 2) {
            LiveRoomHelper.buildPostcard("/wujia/chat")
                .withString("id", (teacherInfoBean.id).toString())
                .withString("im_id", teacherInfoBean.teaImId)
                .navigation(context)
        } else {
            LiveRoomHelper.buildPostcard("/wujia/chatv2")
                .withString("id", (teacherInfoBean.id).toString())
                .withString("im_id", teacherInfoBean.teaImId)
                .navigation(context)
        }

    }
}
