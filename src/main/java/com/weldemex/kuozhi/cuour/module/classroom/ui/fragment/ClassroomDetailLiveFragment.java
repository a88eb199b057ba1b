package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

/**
 * Live-lesson tab of a classroom without turns (ClassroomDetailFragment picks it when turnTotal is
 * not positive): the rounds tab, whose turn strip stays hidden while the lessons carry no turns.
 */
public class ClassroomDetailLiveFragment extends ClassroomDetailLiveRoundsFragment {
}
