/*
 * Runs one of two actions chosen by kind: kind 0 opens the video course detail route for a chapter
 * item, and any other kind starts a pull-to-refresh.
 */
package com.ralronex.course.ui.videolist;

import android.content.Context;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.ralronex.course.data.ChapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 课程视频列表 — 章节点击导航与下拉刷新共用的 lambda，由 kind 选择分支。
public final class ChapterAction implements Function0 {
   /**
    * 0 selects navigation; every other value goes to the refresh branch, which reads first and
    * second as the refresh state and UI state.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public ChapterAction(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         ChapterItem item = (ChapterItem)this.first;
         Context context = (Context)this.second;
         com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail").withInt("classroomId", item.getClassroomId()).withInt("courseId", item.getCourseId()).withInt("lessonId", item.getId()).navigation(context);
         break;
      }
      default: {
         UltraSwipeRefreshState refreshState = (UltraSwipeRefreshState)this.first;
         UIState uiState = (UIState)this.second;
         // Marks the state as refreshing before the refresh callback runs, so the indicator is
         // already on while it works.
         refreshState.setRefreshing(true);
         uiState.getRefresh().invoke();
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
