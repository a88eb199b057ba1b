/*
 * Turns a fetched ClassroomStyle into the stream that is zipped with the turn modules: a
 * study-clock class gets the morning task request, and any other class or a failure gets one empty
 * BaseEntity. It also records 1 or 0 in viewModel.classroomStyle for later loads.
 */
package com.ralronex.ktfamilybc.learn.viewmodel;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.ktfamilybc.api.ClassroomStyle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ClassroomStyleMapper implements Function {
    public final BCClassViewModel viewModel;
    public final int turnId;
    public final int classId;

    public ClassroomStyleMapper( BCClassViewModel viewModel, int turnId, int classId) {
        this.viewModel = viewModel;
        this.turnId = turnId;
        this.classId = classId;
    }

    @Override
    public final Object apply(Object o) {
        ClassroomStyle style = (ClassroomStyle) o;
        try {
            if (style.hasStudyClock()) {
                // 晨读版班级
                viewModel.classroomStyle = 1;
                MainLearnModel model = viewModel.model;
                return (model.api = model.getApi()).getMorningTaskInfo(classId, turnId);
            } else {
                viewModel.classroomStyle = 0;
            }
        } catch (Exception e) {
            // A failure while checking, such as a null style, is treated as a plain class, so the
            // zip still proceeds.
            viewModel.classroomStyle = 0;
            e.printStackTrace();
        }

        // 不是晨读版，发出一个空的BaseEntity
        BaseEntity<ClassroomStyle> styleEntity = new BaseEntity<>();
        return Observable.create(new EntityObservableOnSubscribe<>(styleEntity, 1));
    }
}
