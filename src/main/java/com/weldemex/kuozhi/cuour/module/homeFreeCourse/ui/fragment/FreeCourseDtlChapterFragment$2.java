/*
 * Plays the lesson tapped in the chapter list. It records that lesson's chapter and lesson
 * positions in the fragment and posts the lesson on the EventBus under code 26. It then asks
 * LiveRoomHelper to post code 29 and reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

class FreeCourseDtlChapterFragment$2 implements ExpandableListView.OnChildClickListener {
    public final FreeCourseDtlChapterFragment fragment;
    
    public FreeCourseDtlChapterFragment$2(final FreeCourseDtlChapterFragment fragment) {
        this.fragment= fragment;
    }
    
    @Override
    public final boolean onChildClick(final ExpandableListView expandableListView, final View view, final int chapterIndex, final int lessonIndex, final long id) {
        // Stored first so that a later code 51 steps to the next lesson from this one.
        this.fragment.chapterIndex = chapterIndex;
        this.fragment.lessonIndex = lessonIndex;
        final MessageEvent messageEvent = new MessageEvent(this.fragment.chapters.get(chapterIndex).getLessons().get(lessonIndex), 26);
        EventBus.getDefault().post(messageEvent);
        LiveRoomHelper.postMessageEvent(29, EventBus.getDefault());
        CdpAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, chapterIndex, lessonIndex);
        // True marks the child click as handled.
        return true;
    }
}
