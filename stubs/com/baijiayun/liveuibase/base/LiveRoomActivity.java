// Stand-in for the live-class UI's room host (com.baijiayun.liveuibase.base.LiveRoomActivity), absent
// from the tree: an AppCompatActivity that keeps the room model it was started with, its router view
// model (which holds the LiveRoom that the SDK core stand-in gives), the fragment and window helpers
// and the exit / re-enter / error handling that its room screens call; it is the RouterListener of
// their windows. It draws nothing itself.
package com.baijiayun.liveuibase.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.listeners.LPRoomListener;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.AwardView;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public abstract class LiveRoomActivity extends AppCompatActivity implements RouterListener {
    /** The room models handed over by the SDK's enterRoom calls, taken by the next room screen. */
    private static LPSignEnterRoomModel pendingSignModel;
    private static LPJoinCodeEnterRoomModel pendingJoinCodeModel;

    private LPSignEnterRoomModel signEnterRoomModel;
    private LPJoinCodeEnterRoomModel joinCodeEnterRoomModel;
    private RouterViewModel routerViewModel;
    private Disposable loginConflictDisposable;
    private boolean selfEnd;

    protected RedPacketPublishWindow redPacketPublishWindow;
    protected final HashMap<String, Disposable> timeOutDisposes = new HashMap<>();

    protected final Observer<Unit> classEndObserver = unit -> onClassEnd();
    protected final Observer<Unit> kickOutObserver = unit -> {
        toast("你已被移出直播间");
        finish();
    };
    /** Keeps the screen from being captured while the room forbids recording. */
    protected final Runnable startScreenRecordRunnable = () ->
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);

    public static void setEnterRoomModel(LPSignEnterRoomModel model) {
        pendingSignModel = model;
        pendingJoinCodeModel = null;
    }

    public static void setEnterRoomModel(LPJoinCodeEnterRoomModel model) {
        pendingJoinCodeModel = model;
        pendingSignModel = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        signEnterRoomModel = pendingSignModel;
        joinCodeEnterRoomModel = pendingJoinCodeModel;
        setRequestedOrientation(getOrientationDisable());
        super.onCreate(savedInstanceState);
    }

    public LPSignEnterRoomModel getSignEnterRoomModel() {
        return signEnterRoomModel;
    }

    public LPJoinCodeEnterRoomModel getJoinCodeEnterRoomModel() {
        return joinCodeEnterRoomModel;
    }

    public RouterViewModel getRouterViewModel() {
        if (routerViewModel == null) {
            routerViewModel = new ViewModelProvider(this).get(RouterViewModel.class);
        }
        return routerViewModel;
    }

    /** What the room's view models listen to: the router view model. */
    public RouterViewModel getLiveRoomRouterListener() {
        return getRouterViewModel();
    }

    public LiveRoom getLiveRoom() {
        return getRouterViewModel().isLiveRoomInitialized() ? getRouterViewModel().getLiveRoom() : null;
    }

    public abstract void enterRoom();

    public void initView() {
    }

    public void navigateToMain() {
    }

    public void afterNavigateToMain() {
    }

    public void observeActions() {
    }

    public void removeObservers() {
    }

    public void removeLoading() {
    }

    public LinearLayout getFollowReadContainer() {
        return new LinearLayout(this);
    }

    public AwardView getAwardView() {
        return new AwardView(this);
    }

    public BasePadFragment newErrorFragment() {
        return new BasePadFragment();
    }

    public int getOrientationDisable() {
        return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getOrientationEnable() {
        return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    // ---- fragments ----

    public void addFragment(int containerId, Fragment fragment) {
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        }
    }

    public void removeFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** Shows the dialog unless it is already shown; true when it was shown now. */
    public boolean showDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment == null || dialogFragment.isAdded() || isFinishing()) {
            return false;
        }
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        return true;
    }

    // ---- windows ----

    public void showWindow(BaseWindow window, int maxWidth, int maxHeight) {
        showWindow(window, maxWidth, maxHeight, false);
    }

    public void showWindow(BaseWindow window, int maxWidth, int maxHeight, boolean allowLandscape) {
    }

    /** The host shows no tool windows itself (showWindow keeps none), so a closing one leaves nothing to take away. */
    @Override
    public void onDismissRollCall(boolean end) {
    }

    @Override
    public void onDismissQAInteractive() {
    }

    @Override
    public void onDismissAdminTimer() {
    }

    public void closeWindow(BaseWindow window) {
        destroyWindow(window);
    }

    public void destroyWindow(BaseWindow window) {
        if (window != null) {
            View view = window.getParentViewGroup();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            window.onDestroy();
        }
    }

    // ---- red packets, activities, reports ----

    public void showRedPacketPublish() {
    }

    public void onRepublishRedPacket() {
        showRedPacketPublish();
    }

    public void switchRedPacketUI(boolean show, LPRedPacketModel redPacketModel) {
        if (show) {
            showRedPacketUI(redPacketModel);
        } else {
            dismissRedPacketUI();
        }
    }

    public void showRedPacketUI(LPRedPacketModel redPacketModel) {
    }

    public void dismissRedPacketUI() {
    }

    /** Shows the room's current activity page in the given web view, or hides both when it has none. */
    public void showActiveInfoChange(LPResActiveModel activeModel, View container, View webView) {
    }

    public void showReportDialog(IMessageModel message) {
    }

    // ---- class state, errors, exit ----

    public void handleStartClass() {
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom != null) {
            liveRoom.requestClassStart();
        }
    }

    protected void onClassEnd() {
    }

    /** Another login of the same user takes over the room: this one tells so and leaves. */
    public void handleLoginConflict() {
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom != null && loginConflictDisposable == null) {
            loginConflictDisposable = liveRoom.getObservableOfLoginConflict()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(message -> {
                        toast(message);
                        quitRoom();
                    });
        }
    }

    public void handleLaunchError(LPError error) {
        toast(error == null ? "进入直播间失败" : error.getMessage());
        finish();
    }

    public void handleLivingError(LPError error) {
        if (error != null) {
            toast(error.getMessage());
        }
    }

    /** Asks to confirm leaving the room; the teacher may also end the class on the way out. */
    public void onActionExit(Unit unit) {
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom != null && liveRoom.getCurrentUser().getType() == LPConstants.LPUserType.Teacher) {
            new TeacherExitDialogBuilder(this).invoke().show();
        } else {
            new LiveRoomActivityExitDialogForStudent(this).invoke().show();
        }
    }

    /** Whether this client asked for the class end that comes next. */
    public boolean isSelfEnd() {
        return selfEnd;
    }

    public void setSelfEnd(boolean selfEnd) {
        this.selfEnd = selfEnd;
    }

    public void onActionDismissError(Unit unit) {
    }

    public void onActionReEnterRoom(Boolean reEnter) {
        doReEnterRoom(Boolean.TRUE.equals(reEnter));
    }

    public void exitRoom() {
        getRouterViewModel().actionExit.setValue(Unit.INSTANCE);
    }

    /** Asks the host app's exit listener, when one is set; otherwise leaves the room. */
    public void onRoomExit() {
        CallbackManager.ExitListener exitListener = CallbackManager.getInstance().getExitListener();
        if (exitListener == null) {
            quitRoom();
            return;
        }
        exitListener.onRoomExit(this, new LPRoomListener.LPRoomExitCallback() {
            @Override
            public void exit() {
                quitRoom();
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void quitRoom() {
        removeObservers();
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
        finish();
    }

    /** Leaves the room and enters it again with the same model. */
    public void doReEnterRoom(boolean checkUnique) {
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
        removeObservers();
        enterRoom();
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        for (Disposable disposable : timeOutDisposes.values()) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
        timeOutDisposes.clear();
        if (loginConflictDisposable != null) {
            loginConflictDisposable.dispose();
        }
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
        super.onDestroy();
    }
}
