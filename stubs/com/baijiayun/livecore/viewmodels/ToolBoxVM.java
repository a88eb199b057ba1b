// Stand-in for the live-class SDK's toolbox view model (reached as LiveRoom.getToolBoxVM()): the room's
// dialog and menu signals, emitted as they are set.
package com.baijiayun.livecore.viewmodels;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ToolBoxVM {
    private final PublishSubject<String> openDialog = PublishSubject.create();
    private final PublishSubject<String> closeDialog = PublishSubject.create();
    private final PublishSubject<String> iconStatus = PublishSubject.create();

    public Observable<String> getObservableOfOpenDialogSy() { return openDialog; }
    public Observable<String> getObservableOfCloseDialogSy() { return closeDialog; }
    public Observable<String> getObservableOfIconStatusSy() { return iconStatus; }

    public void openDialog(String key) { openDialog.onNext(key); }
    public void closeDialog(String key) { closeDialog.onNext(key); }
    public void setIconStatus(String status) { iconStatus.onNext(status); }
}
