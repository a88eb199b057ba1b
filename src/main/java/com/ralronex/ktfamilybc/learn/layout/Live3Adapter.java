/*
 * Binds live-lesson rows: title, teacher avatar and start time. The action button and progress
 * labels depend on the current time in seconds compared with the lesson's start and end. Before
 * the start the row waits. After the end it shows the replay state and watch statistics. In
 * between it shows the live badge and a green button to enter the classroom. Defaults are reset at
 * the top of each bind, and any exception during binding is logged and leaves the row partly
 * bound.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.LearnRateUtil;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.LessonLive;

import java.util.Date;
import java.util.List;

public class Live3Adapter extends BaseQuickAdapter<LessonLive, BaseViewHolder> {
    public Live3Adapter(@LayoutRes int layoutResId, @Nullable List<LessonLive> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LessonLive item) {
        // 直播课
        helper.setText(R.id.liveTitle, item.getLessonTitle());
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.teacherAvatarIv), item.getTeacherAvatar(), com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar);
        View livingContainer = helper.getView(R.id.livingContainer); // 正在直播标识
        livingContainer.setVisibility(View.GONE);
        ImageView livingIv = helper.getView(R.id.livingGifIv); // 正在直播标识
        View doneFlagView = helper.getView(R.id.doneFlag);
        try {
            // Start and end are in seconds, but Date needs milliseconds, so 60 becomes 60000.
            long startTime = item.getStartTime() * 1000L;
            String startTimeStr = DateTimeUtil.formatDate(new Date(startTime), "MM月dd日 HH:mm");
            helper.setText(R.id.liveTime, startTimeStr);
            RoundTextView btn = helper.getView(R.id.actionBtn);
            // The defaults are a grey button, both watch labels hidden, and a faint done flag;
            // each time branch below changes only what it needs.
            btn.getDelegate().setBackgroundColor(Color.parseColor("#9AA5B8"));
            helper.setVisible(R.id.liveWatchTime, false);
            helper.setVisible(R.id.replayWatchTime, false);
            doneFlagView.setVisibility(View.VISIBLE);
            doneFlagView.setAlpha(0.3f);
            int replayRate = LearnRateUtil.parseRate(item.getReplayRate());
            String replayStatus = item.getReplayStatus();
            // A current time exactly equal to the start or the end falls into the live branch,
            // because both comparisons are strict.
            if (System.currentTimeMillis() / 1000 < item.getStartTime()) {
                btn.setText("等待开课");
            } else if (System.currentTimeMillis() / 1000 > item.getEndTime()) {
                // 回放
                if (TextUtils.equals(replayStatus, "generated") || TextUtils.equals(replayStatus, "videoGenerated")) {
                    // Progress 0 means not started, 100 or more means finished, and anything in
                    // between means continue.
                    if (replayRate == 0) {
                        btn.setText("去学习");
                    } else if (replayRate >= 100) {
                        btn.setText("已学完");
                    } else {
                        btn.setText("继续学习");
                    }
                } else {
                    btn.setText("正在生成");
                }
                helper.setVisible(R.id.replayWatchTime, true);
                // Shows the raw rate string as received, not the parsed number.
                helper.setText(R.id.replayWatchTime, "学习进度：" + item.getReplayRate());
                helper.setVisible(R.id.liveWatchTime, true);
                helper.setText(R.id.liveWatchTime, "直播观看：" + item.getLiveTotalWatchTime() + "分钟");
                // The flag becomes fully opaque only at exactly 100, while the button already
                // reads finished at 100 or more.
                if (replayRate == 100) {
                    doneFlagView.setAlpha(1f);
                }
            } else {
                btn.setText("进入教室");
                btn.getDelegate().setBackgroundColor(mContext.getColor(com.ralronex.baselib.R.color.theme_green));
                livingContainer.setVisibility(View.VISIBLE);
                Glide.with(livingIv).asGif().load(R.mipmap.fbc_gif_living).into(livingIv);
                // A lesson in progress hides the done flag entirely.
                doneFlagView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
