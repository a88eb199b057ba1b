/*
 * Retry click on the empty layout: switches it to the loading state, asks the fragment to reload
 * the lesson files, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class ClassroomLessonFileFragment$4
    implements android.view.View.OnClickListener
{

    public final ClassroomLessonFileFragment fragment;

    @Override
    public void onClick(View view)
    {
        fragment.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        fragment.loadLessons();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public ClassroomLessonFileFragment$4(ClassroomLessonFileFragment classroomlessonfilefragment)
    {
        fragment = classroomlessonfilefragment;
    }
}
