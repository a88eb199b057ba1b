/*
 * Receives the teacher-detail response started by loadTeacherDetail and writes it into the
 * activity's views. On error it shows the message, sets page status 4 and stops the refresh
 * spinner. On success it stores the bean in teacherInfo for onClick to read, fills the profile,
 * service-time and online-status views, and shows the question list for role 2 users. It then ends
 * the refresh and asks the IM friendship manager for the blacklist, so that $6 can set
 * blockedByPeer. The views it writes are the ones looked up in the activity's initView.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.text.TextUtils;
import android.view.View;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Calendar;
import java.util.Date;

class ListenerIntroductionLinkingActivity$3 extends CommonSubscriber<BaseEntity<TeacherInfoBean>> {
    public final ListenerIntroductionLinkingActivity activity;

    public ListenerIntroductionLinkingActivity$3(ListenerIntroductionLinkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleError(ApiException apiException) {
        ToastUtil.showToast(0, apiException.message);
        // Uses the same page status 4 that the success path sets for loaded content; the refresh
        // must still be finished here, or the pull-to-refresh spinner keeps running.
        this.activity.setPageStatus(4);
        this.activity.refreshLayout.finishRefresh();
    }

    @Override
    public final void handleSuccess(BaseEntity<TeacherInfoBean> baseEntity) {
        // Stored before any view work, so onClick can read the server status, user type and order
        // id even if a later step throws.
        activity.teacherInfo = baseEntity.getData();
        TeacherInfoBean teacherInfoBean = baseEntity.getData();
        ShowImageUtils.loadCircleImage(activity.contextActivity, activity.headImg, teacherInfoBean.getUserIcon(), R.drawable.shape_solid_red_radius38);
        ShowImageUtils.loadCircleImage(activity.contextActivity, activity.toolbarHeadImg, teacherInfoBean.getUserIcon(), R.drawable.shape_solid_red_radius38);
        this.activity.nickNameTv.setText(teacherInfoBean.getUserNickname());
        this.activity.toolbarNicknameTv.setText(teacherInfoBean.getUserNickname());
        this.activity.registerTimeTv.setText("注册时间:" + teacherInfoBean.getRegTime() + "  ID:" + teacherInfoBean.getId());
        // The "" + concatenations turn the numeric getters into text with no formatting applied.
        this.activity.repurchaseCountTv.setText("" + teacherInfoBean.getShowRepurCount());
        this.activity.serverPeopleTv.setText("" + teacherInfoBean.getShowServiceCount());
        this.activity.serverPercentageTv.setText("" + teacherInfoBean.getServiceEvaluate());
        teacherInfoBean.getUserSex();
        if (teacherInfoBean.getUserEducation() != 2 && teacherInfoBean.getUserEducation() != 1) {
            teacherInfoBean.getUserEducation();
        }
        if (!TextUtils.equals(teacherInfoBean.getUserMarriage(), "0")) {
            TextUtils.equals(teacherInfoBean.getUserMarriage(), "1");
        }
        try {
            Calendar.getInstance().get(Calendar.YEAR);
            Integer.parseInt(teacherInfoBean.getUserBirthday());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        teacherInfoBean.getUserAddress();
        // The sex text view is always cleared to empty, whatever the bean holds.
        this.activity.sexTv.setText("");
        // Server status 1 shows the remaining call time, a renew deadline and a progress bar; any
        // other value hides all three with INVISIBLE, so they keep their layout space.
        if (teacherInfoBean.getServerStatus() == 1) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.talkCallSurplusTimeTv.setVisibility(View.VISIBLE);
            this.activity.talkCallTimeTv.setVisibility(View.VISIBLE);
            // Remaining minutes are total minus used: a total of 60 with 20 used shows 40, and
            // below that gives a progress of 40 out of a max of 60.
            this.activity.talkCallSurplusTimeTv.setText("通话服务剩余" + (teacherInfoBean.getServerTotalTime() - teacherInfoBean.getServerUseTime()) + "分钟");
            // If the getter returns null, String.valueOf gives the text "null", which fails to
            // parse and leaves date null.
            String serverEndDate = String.valueOf(teacherInfoBean.getServerEndDate());
            String endTime = null;
            Date date = null;
            try {
                // Parse and format failures are caught separately, so a malformed end date only
                // leaves the renew label blank and the rest of the screen still fills.
                date = DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverEndDate);
            } catch (Exception e) {
                // 解析失败时 date 保持为 null
            }
            if (date != null) {
                try {
                    endTime = DateUtil.getDateFormat("MM/dd HH:mm").format(date);
                } catch (Exception e) {
                    // 格式化失败时 endTime 保持为 null
                }
            }
            // With no usable end date the label is blank, so the suffix never appears on its own.
            this.activity.talkCallTimeTv.setText(endTime == null ? "" : endTime + "前可续拨");
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // in the reverse order the value could be cut short.
            this.activity.progressBar.setMax(teacherInfoBean.getServerTotalTime());
            this.activity.progressBar.setProgress(teacherInfoBean.getServerTotalTime() - teacherInfoBean.getServerUseTime());
        } else {
            this.activity.progressBar.setVisibility(View.INVISIBLE);
            this.activity.talkCallSurplusTimeTv.setVisibility(View.INVISIBLE);
            this.activity.talkCallTimeTv.setVisibility(View.INVISIBLE);
        }
        String typeLabel;
        // The user type sets the label used in the status line and the talk duration text: 1 gives
        // 15 minutes, 2 gives 45 minutes, and any other type hides the service description and
        // leaves talkTimeNTv unchanged.
        if (teacherInfoBean.getUserType() == 1) {
            typeLabel = "学员";
            this.activity.talkTimeNTv.setText("15分钟");
            this.activity.serviceDescriptionView.setVisibility(View.VISIBLE);
        } else if (teacherInfoBean.getUserType() == 2) {
            typeLabel = "督导";
            this.activity.talkTimeNTv.setText("45分钟");
            this.activity.serviceDescriptionView.setVisibility(View.VISIBLE);
        } else {
            typeLabel = "未知";
            this.activity.serviceDescriptionView.setVisibility(View.GONE);
        }
        // Teacher status 0 enables the call icon; 1 and every other value disable it, and a
        // disabled view delivers no clicks, so only status 0 lets the user reach the call flow in
        // onClick.
        if (teacherInfoBean.getTeacherStatus() == 0) {
            this.activity.talkStatusIv.setEnabled(true);
            this.activity.talkStatusIv.setImageResource(R.drawable.icon_talk_free);
            // Type 1 gets the practice-invitation wording, while type 2 and unknown types get the
            // tap-to-dial wording.
            if (teacherInfoBean.getUserType() == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(typeLabel);
                sb.append("在线中 赶快发起对练吧！");
                this.activity.talkStatusTv.setText(sb.toString());
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(typeLabel);
                sb2.append("在线中 点击电话即可拨打！");
                this.activity.talkStatusTv.setText(sb2.toString());
            }
        } else if (teacherInfoBean.getTeacherStatus() == 1) {
            this.activity.talkStatusIv.setEnabled(false);
            this.activity.talkStatusIv.setImageResource(R.drawable.ic_talk_busy);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(typeLabel);
            sb3.append("正在通话中！");
            this.activity.talkStatusTv.setText(sb3.toString());
        } else {
            this.activity.talkStatusIv.setImageResource(R.drawable.ic_talk_offline);
            this.activity.talkStatusIv.setEnabled(false);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(typeLabel);
            sb4.append("离线！");
            this.activity.talkStatusTv.setText(sb4.toString());
        }
        // Role 2 users see the question list in place of the service description; this runs after
        // the type branch, so it overrides the VISIBLE set there.
        if (UserManagerQB.getUser().getRole() == 2) {
            this.activity.serviceDescriptionView.setVisibility(View.GONE);
            this.activity.listenerQuestionLogView.setVisibility(View.VISIBLE);
            this.activity.questionListAdapter.setNewData(teacherInfoBean.getQuestionInfoList());
            // A non-empty list shows content with status 4; an empty one configures the
            // empty-state text and switches to status 3.
            if (teacherInfoBean.getQuestionInfoList().size() > 0) {
                this.activity.setPageStatus(4);
            } else {
                this.activity.statusLayout.shrinkStatusImage();
                this.activity.statusLayout.setStrEmpty(this.activity.getString(R.string.no_listening_history));
                PageStatuesLayout statusLayout = this.activity.statusLayout;
                // The message view is set directly here: if the stored empty string is blank it
                // falls back to the generic no_data text, otherwise it shows the
                // no-listening-history text set just above.
                if (TextUtils.isEmpty(statusLayout.emptyStr)) {
                    statusLayout.tv_msg.setText(statusLayout.getResources().getString(R.string.no_data));
                } else {
                    statusLayout.tv_msg.setText(statusLayout.emptyStr);
                }
                this.activity.setPageStatus(3);
            }
        } else {
            this.activity.setPageStatus(4);
        }
        // The refresh ends only after the views and page status are set, so the spinner stays
        // until the page is filled.
        this.activity.refreshLayout.finishRefresh();
        String teaImId = baseEntity.getData().getTeaImId();
        // The blacklist lookup is asynchronous; until $6 reports back, blockedByPeer keeps its
        // previous value, which is false on a first load.
        V2TIMManager.getFriendshipManager().getBlackList(new ListenerIntroductionLinkingActivity$6(this.activity, teaImId));
    }
}
