// Stand-in for the live-class SDK's document list view model (reached as LiveRoom.getDocListVM()): the
// students granted to turn courseware pages.
package com.baijiayun.livecore.viewmodels;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

public class DocListVM {
    private final BehaviorSubject<List<String>> studentPPTAuth = BehaviorSubject.createDefault(new ArrayList<>());

    public BehaviorSubject<List<String>> getPublishSubjectOfStudentPPTAuth() { return studentPPTAuth; }
}
