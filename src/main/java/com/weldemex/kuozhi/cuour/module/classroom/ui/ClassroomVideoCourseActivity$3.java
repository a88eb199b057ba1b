/*
 * Handles a lesson tap. It stores the tapped position in the adapter for the redraw and resolves
 * the lesson from lessonGroups into the activity's selectedLesson. It then opens the video course
 * detail route with the course, classroom and lesson data.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClassroomVideoCourseActivity$3
  implements ExpandableListView.OnChildClickListener
{
  final ClassroomVideoCourseActivity activity;

  ClassroomVideoCourseActivity$3(ClassroomVideoCourseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
  {
    // The adapter's selectedGroup and selectedChild fields are set before notifyDataSetChanged, so
    // the redraw sees the new position.
    activity.lessonAdapter.selectedGroup = groupPosition;
    activity.lessonAdapter.selectedChild = childPosition;
    activity.lessonAdapter.notifyDataSetChanged();
    activity.selectedLesson = (ClassroomLessonBean)((ClassroomLessonBean)activity.lessonGroups.get(groupPosition)).getTasks().get(childPosition);
    // courseId must hold a decimal integer, or parseInt throws. The lesson's target title is sent
    // under the key classroomName.
    LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail").withInt("courseId", Integer.parseInt(activity.courseId)).withInt("classroomId", activity.classroomId).withString("classroomName", activity.selectedLesson.getTargetTitle()).withInt("lessonId", activity.selectedLesson.getId()).navigation(activity.contextActivity);
    CdpAutoTrackHelper.trackExpandableListViewOnChildClick(parent, view, groupPosition, childPosition);
    return true;
  }
}
