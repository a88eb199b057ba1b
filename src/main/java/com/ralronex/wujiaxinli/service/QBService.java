/*
 * Each call either hands work to a module helper (login, TRTC, IM logout, the course player,
 * dialogs) or builds an ARouter route with extras and navigates from the caller's context. The
 * context field is set only by init, and only the no-argument requestLogin reads it. The two
 * requestLogin forms differ in what follows sign-in: one starts TRTC through handleLoginSuccess,
 * the other only notifies the caller's listeners. checkUnReadWeekReport never calls its callback.
 */
package com.ralronex.wujiaxinli.service;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.provider.ServicePathsKt;
import com.ralronex.common.provider.service.IQBMainProvider;
import com.ralronex.common.provider.service.OnLoginCancelListener;
import com.ralronex.common.provider.service.OnLoginSuccessListener;
import com.ralronex.common.provider.service.ShareListenerInfo;
import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.module.dialog.TeacherShareDialog;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendHelper;
import com.ralronex.wujiaxinli.module.login.LoginConfig;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialog;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.ralronex.wujiaxinli.module.web.WebFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.disposables.Disposable;

/**
 * The counselling app's service for the other modules (IQBMainProvider, found through ARouter at
 * SERVICE_QB_MAIN_PACKAGE): its sign-in, IM calls, web pages, meditation, course and listener
 * screens. The app's API has no unread week report or information page, so those two calls
 * show nothing.
 */
@Route(path = ServicePathsKt.SERVICE_QB_MAIN_PACKAGE)
public class QBService implements IQBMainProvider {

    /**
     * Read by the no-argument requestLogin's success path. If it is still null then, TRTC is not
     * started.
     */
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initTRTCManager(Context context) {
        TRTCManager.initSdks(context);
    }

    /** Signs in; on success the IM and calls are started for the new user. */
    @Override
    public void requestLogin() {
        // The lambda reads context when the success arrives, not when this method is called, so an
        // init that runs in between still counts. No cancel handler is given.
        LoginHelper.INSTANCE.login(new LoginConfig(null), user -> handleLoginSuccess(this, context, user), null);
    }

    @Override
    public void requestLogin(OnLoginCancelListener cancelListener, OnLoginSuccessListener successListener) {
        // Unlike the form above, a success here only tells the caller's listener; TRTC is not
        // started.
        LoginHelper.INSTANCE.login(new LoginConfig(null),
                user -> onLoginSuccessListener(successListener, user), () -> onCancel(cancelListener));
    }

    /**
     * Static so the login lambda can call it with the service passed in. Only the context decides:
     * with null, nothing is started.
     */
    public static void handleLoginSuccess(QBService service, Context context, UserQB user) {
        if (context != null) {
            service.initTRTCManager(context);
        }
    }

    /**
     * Either listener may be null, and then its wrapper does nothing. Only the event is passed on,
     * not the user.
     */
    public static void onLoginSuccessListener(OnLoginSuccessListener listener, UserQB user) {
        if (listener != null) {
            listener.onLoginSuccess();
        }
    }

    public static void onCancel(OnLoginCancelListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Start and end hooks of the service's requests. */
    public static void onSubscribe(Disposable disposable) {
    }

    public static void onRequestTerminated() {
    }

    @Override
    public void logoutTRTCManager() {
        // No callback is given, so the caller learns nothing of how the logout went.
        V2TIMManager.getInstance().logout(null);
    }

    @Override
    public Fragment loadWebFragment(Context context, String url) {
        WebFragment fragment = new WebFragment();
        // The page address travels as the "url" argument, which Android keeps when it recreates
        // the fragment. The context parameter plays no part in building it.
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void showGuaranteeDialog(Context context) {
        new GuaranteeDialog(context).show();
    }

    @Override
    public void closeMusicService() {
        // The course player is paused rather than torn down.
        MusicEngine.INSTANCE.getCoursePlayer().pause();
    }

    @Override
    public void openWebPage(Context context, String url, String title) {
        // Both openWebPage forms use the same route. This one adds a "title" extra and the other
        // leaves it unset.
        ARouter.getInstance().build("/wujia/jswebview").withString("url", url).withString("title", title)
                .navigation(context);
    }

    @Override
    public void openWebPage(Context context, String url) {
        ARouter.getInstance().build("/wujia/jswebview").withString("url", url).navigation(context);
    }

    /** The meditation list (the meditation page's first kind). */
    @Override
    public void openMeditationListPage(Context context) {
        // The three list pages share /wujia/meditationindex, and the int "data" picks the tab: 0
        // here, 2 for courses and 1 for the listener list.
        ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 0).navigation(context);
    }

    /** The course list (the meditation page's knowledge kind). */
    @Override
    public void openCourseListPage(Context context) {
        ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 2).navigation(context);
    }

    /** The meditations and courses the user has. */
    @Override
    public void openMyMeditationPage(Context context) {
        ARouter.getInstance().build("/wujia/mine/course").navigation(context);
    }

    @Override
    public void openInfoSpecification(Context context) {
    }

    @Override
    public void setBehaviorQuestionId(String id) {
        // Writes a static field, so the id is shared across the app and the last call wins.
        FastRecommendHelper.questionnaireId = id;
    }

    @Override
    public void shareListener(Context context, ShareListenerInfo info) {
        new TeacherShareDialog(context, info).show();
    }

    @Override
    public void checkUnReadWeekReport(int userSn, Consumer<String> callback) {
    }

    @Override
    public void startLearnMessageCenter(Context context) {
        ARouter.getInstance().build("/wujia/message/mainmessage").navigation(context);
    }

    @Override
    public String getElementTypeStr(V2TIMMessage message) {
        return StringUtils.getMessageSummary(message);
    }

    /** The chat with a listener; entryFrom tells the chat where it was opened from. */
    @Override
    public void openTeacherChatPage(Context context, int customerId, String entryFrom) {
        // customerId goes in as text under "id", and entryFrom goes in under "header".
        ARouter.getInstance().build("/wujia/chatv2").withString("id", String.valueOf(customerId))
                .withString("header", entryFrom).navigation(context);
    }

    /** The listener list, filtered to the tag choiceId ("0": all). */
    @Override
    public void openTeacherListPage(Context context, String choiceId) {
        // Only this route adds "tag_id". The other index routes leave it unset.
        ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).withString("tag_id", choiceId)
                .navigation(context);
    }

    @Override
    public void openCourseDetailPage(Context context, int productId) {
        // productId is passed on as text, the same way customerId is in openTeacherChatPage.
        ActivityJumpUtils.INSTANCE.jumpToMeditationDetail(2, String.valueOf(productId), context);
    }
}
