/*
 * Builds a two-level chapter list. Each outer row is a ChapterGroup with a title row and its own
 * nested RecyclerView of Chapter rows, filled by the inner adapter. Setting isFlat removes the
 * grouping behaviour: every nested list is shown, and the title row gets no expand icon and no
 * click handler. Inner rows decide their icon and highlight from the outer fields showLockIcon,
 * currentCourseId, checkedItem and lastStudyChapterId, and from the static MusicEngine playback
 * state. Rows read these values only when they are bound, so after changing them the adapter has
 * to rebind, for example with notifyDataSetChanged.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.edu.component.teachaids.DispatchingClickListener;
import com.baijiayun.liveuibase.user.DispatchingCallback;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CourseChapterAdapter extends BaseQuickAdapter<ChapterGroup, BaseViewHolder> {
    public boolean isFlat = false;
    public OnChapterClickListener chapterClickListener;
    public CheckItemInfo checkedItem;
    /**
     * -100 is the unset value; it is compared with MusicEngine.getCourseId() to decide whether
     * this course is the one loaded for playback.
     */
    public int currentCourseId = -100;

    /**
     * -100 is the unset value, so no row gets the last-study tag until a real chapter id is
     * stored.
     */
    public int lastStudyChapterId = -100;
    /**
     * When true, each inner row shows a lock or trial icon in place of the play icon.
     */
    public boolean showLockIcon;
    /**
     * Lets a click open an unreleased chapter that is not an audition; off by default.
     */
    public boolean canOpenUnreleased;

    public CourseChapterAdapter(ArrayList< ChapterGroup> data) {
        super(R.layout.item_meditation_chapter_outer, data);
        // Load-more is turned off because every group is supplied up front.
        setEnableLoadMore(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterGroup item) {
        boolean hasTitle = !TextUtils.isEmpty(item.getChapterTitle());
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_title, item.getChapterTitle());
        helper.setImageResource(R.id.iv_expand,
                item.isExpand() ? R.mipmap.iv_chapter_expanded : R.mipmap.iv_chapter_expand_normal);
        // In flat mode the nested list always shows; otherwise it follows isExpand(). bottom_view
        // takes the opposite state, so it appears only under a collapsed group.
        helper.setGone(R.id.rv_inner, isFlat ? true : item.isExpand());
        helper.setGone(R.id.bottom_view, !(isFlat ? true : item.isExpand()));
        helper.setVisible(R.id.iv_expand, !isFlat);

        // A group without a title hides its title row entirely, so its chapters show with no
        // header.
        helper.setGone(R.id.group_container, hasTitle);

        if (!isFlat) {
            // The position is read at bind time and passed to the click listener together with the
            // group.
            int position = helper.getAdapterPosition();
            helper.setOnClickListener(R.id.group_container,
                    new DispatchingClickListener(this, item, position, 15));
        }

        // A new inner adapter is built on every bind. hasTitle sets the chapter typeface: plain
        // under a titled group, bold otherwise.
        MeditationChapterListInnerAdapter adapter = new MeditationChapterListInnerAdapter(item.getChapterList(), hasTitle);
        RecyclerView recyclerView = helper.getView(R.id.rv_inner);
        if (hasTitle) {
            recyclerView.setPadding(UIUtil.a(12.0, context), 0, 0, 0);
        } else {
            // Recycled views may carry the inset from a titled group, so untitled groups reset the
            // padding to zero.
            recyclerView.setPadding(0, 0, 0, 0);
        }
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the inner list moves with the outer list and doesn't scroll
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Decorations left by an earlier bind are removed before the 0.5dp divider is added, so
        // dividers don't pile up on recycled views.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(context, 0.5f), context.getColor(R.color.color_F0F0F0), 0));//recyclerview分割线

        adapter.setOnItemClickListener(new DispatchingCallback(this, adapter, context, item));
    }


    public class MeditationChapterListInnerAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {
        public final boolean hasTitle;

        public MeditationChapterListInnerAdapter(List<Chapter> data, boolean hasTitle) {
            super(R.layout.item_meditation_chapter_inner, data);
            this.hasTitle = hasTitle;
        }

        @Override
        protected void convert(BaseViewHolder helper, Chapter item) {
            if (item != null) {
                Context context = helper.itemView.getContext();

                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText(item.getChapterTitle());
                if (hasTitle) {
                    tv_title.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                }

                ImageView iv_play_status = helper.getView(R.id.iv_play_status);
                // With locks on, audition chapters show the trial icon and all others the lock;
                // with locks off, every chapter shows the play icon.
                if (showLockIcon) {
                    if (!item.isAuditionStatus()) {
                        iv_play_status.setImageResource(R.drawable.img_chapter_lock);
                    } else {
                        iv_play_status.setImageResource(R.mipmap.ic_qb_can_trial);
                    }
                } else {
                    iv_play_status.setImageResource(R.drawable.img_audio_play);
                }
                // Flat mode only colours the chapter whose id equals MusicEngine's current audio
                // id, and sets every other title to the default dark colour.
                if (isFlat) {
                    Context context1 = helper.itemView.getContext();
                    if (MusicEngine.getCurrentAudioId() == item.getId()) {
                        helper.setTextColor(R.id.tv_title, context1.getColor(com.ralronex.baselib.R.color.theme_green));
                    } else {
                        helper.setTextColor(R.id.tv_title, context1.getColor(R.color.color_1a2b3e));
                    }
                } else {
                    // The duration is always shown as formatted sourceTime, then replaced with the
                    // unreleased label when the chapter is not released.
                    helper.setGone(R.id.duration, true);
                    helper.setText(R.id.duration, VideoPlayerUtils.formatDuration(item.getSourceTime()));

                    if(!item.isReleaseStatus()){
                        helper.setText(R.id.duration, "未发布");
                    }

                    // The colour is reset first because a recycled row may still be green from an
                    // earlier bind.
                    tv_title.setTextColor(context.getColor(R.color.color_1a2b3e));
                    // The done mark shows only for studyStatus 2.
                    helper.setGone(R.id.studyDone, item.getStudyStatus() == 2);
                    // Highlights follow a fixed order. If this course is the one in MusicEngine,
                    // the playing chapter turns green. Otherwise checkedItem's chapter turns
                    // green, and only when neither applies does lastStudyChapterId get the tag.
                    // For example, with currentCourseId 7, engine course 7 and audio 31, chapter
                    // 31 is green and checkedItem is ignored.
                    boolean alreadyChecked = currentCourseId == MusicEngine.getCourseId();
                    int currentChapterId = MusicEngine.getCurrentAudioId();
                    if (alreadyChecked) {
                        if (currentChapterId == item.getId()) {
                            tv_title.setTextColor(context.getColor(com.ralronex.baselib.R.color.theme_green));
                        }
                    } else if (checkedItem != null) {
                        if (checkedItem.chapterId == item.getId()) {
                            tv_title.setTextColor(context.getColor(com.ralronex.baselib.R.color.theme_green));
                        }
                    } else if (lastStudyChapterId == item.getId()) {
                        Drawable drawable = context.getDrawable(R.mipmap.ic_qb_last_study_tag);
                        // setCompoundDrawables draws nothing without bounds, so the bounds are set
                        // to the drawable's minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_title.setCompoundDrawables(null, null, drawable, null);
                    }

                }
            }

        }
    }

    public interface OnChapterClickListener {
        void onChapterClick(Chapter chapter);
    }


    public static class CheckItemInfo {
        /**
         * Holds the chapter to highlight when this course is not the one loaded in MusicEngine.
         */
        public int chapterId;
    }
}
