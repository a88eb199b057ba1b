package com.baijiayun.groupclassui.global;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.studyreport.StudyReportActivity;
import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The group-class room that InteractiveClassUI.enterRoom opens: it enters the room it was handed,
 * shows the room's title and, once the class ends, opens the class's study report
 * (StudyReportActivity, which takes the room from IntentDataHolder under "liveroom").
 */
public class GroupClassActivity extends LiveRoomActivity implements IRouter {
    private TextView titleView;
    private Disposable classEndDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        setContentView(titleView);
        enterRoom();
    }

    @Override
    public void enterRoom() {
        if (getSignEnterRoomModel() == null) {
            finish();
            return;
        }
        getRouterViewModel().setLiveRoom(LiveSDK.enterRoom(this, getSignEnterRoomModel(), new LPRoomStatusListener() {
            @Override
            public void onLaunchSteps(int step, int totalStep) {
            }

            @Override
            public void onLaunchError(LPError error) {
                handleLaunchError(error);
            }

            @Override
            public void onLaunchSuccess(LiveRoom liveRoom) {
                titleView.setText(liveRoom.getRoomInfo().title);
                RxUtils.dispose(classEndDisposable);
                classEndDisposable = liveRoom.getObservableOfClassEnd()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(end -> onClassEnd());
            }

            @Override
            public void onLivingError(LPError error) {
                handleLivingError(error);
            }

            @Override
            public void onQuitRoom() {
            }
        }));
    }

    @Override
    protected void onClassEnd() {
        IntentDataHolder.getInstance().putData("liveroom", getLiveRoom());
        startActivity(new Intent(this, StudyReportActivity.class));
    }

    @Override
    public void onBackPressed() {
        onRoomExit();
    }

    @Override
    protected void onDestroy() {
        RxUtils.dispose(classEndDisposable);
        super.onDestroy();
    }
}
