// Stand-in for the live-class SDK's smart writing board view model (reached as LiveRoom.getZxybvm()). No
// board device is driven: it keeps the connection type and status that calls set, the devices seen,
// and emits the status changes.
package com.baijiayun.livecore.viewmodels;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPBleDevice;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ZXYBVM {
    private final List<LPBleDevice> recentBleDevices = new ArrayList<>();
    private final BehaviorSubject<LPConstants.ZXYBConnectStatus> connectStatus = BehaviorSubject.createDefault(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    private final BehaviorSubject<Boolean> scanStatus = BehaviorSubject.createDefault(false);
    private final PublishSubject<LPBleDevice> scanDevice = PublishSubject.create();
    private LPConstants.ZXYBConnectType connectType = LPConstants.ZXYBConnectType.TYPE_BLE;
    private Object connectedDevice;
    private boolean working;
    private Context context;

    public void initZXYB(Context context) { this.context = context; }

    /** Starts looking for a board: the scan starts and no board answers. */
    public void connectZXYB() {
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING);
        scanStatus.onNext(true);
        scanStatus.onNext(false);
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL);
    }

    public void closeZXYB() {
        connectedDevice = null;
        working = false;
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    }

    public void setWorkState(boolean working) {
        this.working = working;
        if (connectStatus.getValue() == LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP && working) {
            connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS);
        }
    }

    public LPConstants.ZXYBConnectStatus getConnectStatus() { return connectStatus.getValue(); }
    public LPConstants.ZXYBConnectType getConnectType() { return connectType; }
    public void setConnectType(LPConstants.ZXYBConnectType type) { connectType = type; }

    /** The connected board's device info (the board library's type), or null. */
    @SuppressWarnings("unchecked")
    public <T> T getConnectedDevice() { return (T) connectedDevice; }

    public List<LPBleDevice> getRecentBleDevices() { return recentBleDevices; }

    public Observable<LPConstants.ZXYBConnectStatus> getObservableOfConnectStatus() { return connectStatus; }
    public Observable<Boolean> getObservableOfScanStatus() { return scanStatus; }
    public Observable<LPBleDevice> getObservableOfScanDevice() { return scanDevice; }
}
