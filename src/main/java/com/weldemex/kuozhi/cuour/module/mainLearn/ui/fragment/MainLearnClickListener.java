/*
 * Routes taps from two screens: child views of class rows in the class list, and the fixed entries
 * of the YHJ learn page. The constructor used decides whether fragment or owner is set; onClick
 * reads only owner and onItemChildClick reads only fragment, so each entry point needs the
 * matching constructor. Row taps are throttled and expired classes rejected before the tapped view
 * id is examined. Classes with forced pre-study go to a web page for their stage, carrying the
 * class id and access token in the query.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.MyClassPresenter;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Handles taps on child views of a class row. It routes by the tapped view id, then by the class's
 * pre-study status and stage. Built for the YHJ learn page's entries, it handles their taps
 * instead (onClick).
 */
public final class MainLearnClickListener implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    /**
     * Set only by the class-list constructor and null otherwise.
     */
    public final LiveTimetableMyClassFragment fragment;
    /**
     * YHJ entry position: 0 timetable, 1 learn history, 2 downloads, 3 customer service, anything
     * else the retry; the class-list constructor leaves it 0.
     */
    public final int index;
    /**
     * Set only by the YHJ constructor; onClick reads its activities and empty layout.
     */
    public final MainLearnFragmentYHJ owner;

    public MainLearnClickListener(LiveTimetableMyClassFragment fragment) {
        this.fragment = fragment;
        this.index = 0;
        this.owner = null;
    }

    public MainLearnClickListener(MainLearnFragmentYHJ owner, int index) {
        this.fragment = null;
        this.index = index;
        this.owner = owner;
    }

    @Override public final void onClick(View v) {
        // Example: a listener built with index 2 opens the my-download route from the owner's
        // attached activity.
        switch (index){
            case 0:
                LiveRoomHelper.buildPostcard("/weldemex/learn/timetable").navigation(owner.attachedActivity);
                break;
            case 1:
                LiveRoomHelper.buildPostcard("/weldemex/learn/learnhistory").navigation(owner.attachedActivity);
                break;
            case 2:
                LiveRoomHelper.buildPostcard("/weldemex/mine/mydownload").navigation(owner.attachedActivity);
                break;
            case 3:
                // Customer service opens through the advisory launcher with the host activity as
                // context instead of a route.
                AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                builder.context = owner.hostActivity;
                builder.build().openCustomerService();
                break;
            default:
                // retry loading when the empty layout shows the error state
                if (owner.emptyLayout.errorState == 1)
                    owner.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                break;
        }
        // Tracking runs after every branch, including a default retry that did nothing.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The throttle check comes first, so a rejected repeat tap skips even the expiry toast.
        if (!OnClickUtils.getInstance().isClickAllowed()) {
            return;
        }
        ClassInfoBean bean = (ClassInfoBean) adapter.getItem(position);
        // Only the string "0" marks a class expired; any other value, null included, passes on.
        if ("0".equals(bean.getIsEffective())) {
            ToastUtil.showToast(0, "班级已过期");
            return;
        }

        // Only item_view, tv_open_topic and tv_learn_report are handled; taps on other child ids
        // do nothing.
        switch (view.getId()) {
            case R.id.item_view:
                // Without pre-study info the class cannot be routed yet, so a wait toast shows and
                // nothing opens.
                if (bean.getMbaPreStudy() == null) {
                    ToastUtil.showToast(0, "请稍等...");
                    return;
                }
                // none and option open class detail straight away, force routes by stage, and any
                // other status or stage does nothing; a null status or stage makes the string
                // switch throw NullPointerException.
                switch (bean.getMbaPreStudy().getMbaPrestudyStatus()) {
                    case "none":
                    case "option":
                        LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new")
                                .withInt("id", bean.getId())
                                .navigation(fragment.attachedActivity);
                        break;
                    case "force":
                        switch (bean.getMbaPreStudy().getStage()) {
                            // The plan stage opens the same class detail route, built through
                            // ARouter directly.
                            case "plan": {
                                int classId = bean.getId();
                                String token = UserManagerKT.getAccessToken();
                                ARouter.getInstance().build("/weldemex/classroom/detail/new")
                                        .withInt("id", bean.getId())
                                        .navigation(fragment.attachedActivity);
                                break;
                            }
                            case "ability": {
                                // The relative path carries the class id and access token and
                                // buildLessonUrl resolves it to a full URL; class 42 gives
                                // abilityRead.html?classroomId=42&token= followed by the token.
                                // navigation() gets no context here, unlike the detail routes.
                                String path = "abilityRead.html?classroomId=" + bean.getId() + "&token=" + UserManagerKT.getAccessToken();
                                LiveRoomHelper.buildPostcard("/weldemex/webview/mba_study")
                                        .withString("url", AppServerConfig.buildLessonUrl(path))
                                        .withInt("classRoomId", bean.getId())
                                        .navigation();
                                break;
                            }
                            case "test": {
                                // Same as the ability stage but with the goschoolTest page.
                                String path = "goschoolTest.html?classroomId=" + bean.getId() + "&token=" + UserManagerKT.getAccessToken();
                                LiveRoomHelper.buildPostcard("/weldemex/webview/mba_study")
                                        .withString("url", AppServerConfig.buildLessonUrl(path))
                                        .withInt("classRoomId", bean.getId())
                                        .navigation();
                                break;
                            }
                        }
                        break;
                }
                break;
            // Routes exactly like item_view, except the none and option detail route also passes
            // page 2.
            case R.id.tv_open_topic:
                if (bean.getMbaPreStudy() == null) {
                    ToastUtil.showToast(0, "请稍等...");
                    return;
                }
                switch (bean.getMbaPreStudy().getMbaPrestudyStatus()) {
                    case "none":
                    case "option":
                        LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new")
                                .withInt("id", bean.getId())
                                .withInt("page", 2)
                                .navigation(fragment.attachedActivity);
                        break;
                    case "force":
                        switch (bean.getMbaPreStudy().getStage()) {
                            case "plan": {
                                int classId = bean.getId();
                                String token = UserManagerKT.getAccessToken();
                                ARouter.getInstance().build("/weldemex/classroom/detail/new")
                                        .withInt("id", bean.getId())
                                        .navigation(fragment.attachedActivity);
                                break;
                            }
                            case "ability": {
                                String path = "abilityRead.html?classroomId=" + bean.getId() + "&token=" + UserManagerKT.getAccessToken();
                                LiveRoomHelper.buildPostcard("/weldemex/webview/mba_study")
                                        .withString("url", AppServerConfig.buildLessonUrl(path))
                                        .withInt("classRoomId", bean.getId())
                                        .navigation();
                                break;
                            }
                            case "test": {
                                String path = "goschoolTest.html?classroomId=" + bean.getId() + "&token=" + UserManagerKT.getAccessToken();
                                LiveRoomHelper.buildPostcard("/weldemex/webview/mba_study")
                                        .withString("url", AppServerConfig.buildLessonUrl(path))
                                        .withInt("classRoomId", bean.getId())
                                        .navigation();
                                break;
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_learn_report:
                // Branches on the button's current label: the study-briefing label opens the
                // briefing page, any other label asks the presenter to load the classroom's
                // classes by id.
                if ("学习简报".equals((String) ((TextView)view).getText())) {
                    String userId = UserManagerKT.getUserIdText();
                    String token = UserManagerKT.getAccessToken();
                    int classId = bean.getId();
                    // Resolved study server base plus the query, e.g. uid 7 and class 42 give
                    // .../studyBriefing.html?uid=7&token= followed by the token and &cid=42.
                    String url = AppServerConfig.resolveUrl(new AppServerConfig.StudyUrl())
                        + "/studyBriefing.html?uid=" + userId + "&token=" + token + "&cid=" + classId;
                    ARouter.getInstance().build("/weldemex/webview/study")
                        .withString("title", "学习简报")
                        .withString("url", url)
                        .navigation(fragment.getContext());
                } else {
                    ((MyClassPresenter)fragment.presenter).loadClassroomClasses(String.valueOf(bean.getId()));
                }
        }
    }
}
