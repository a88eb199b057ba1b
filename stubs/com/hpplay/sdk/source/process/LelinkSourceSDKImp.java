// Stand-in for the cast SDK's implementation. Receivers are devices on the network and the app's
// key is checked with the SDK's maker; neither can be reached here: a browse finds only the
// receivers the host has announced (none unless told, through addReceiver), a cast to one of them
// starts, a cast to any other receiver fails as offline, pin and QR codes resolve to no receiver,
// and the key check always refuses.
package com.hpplay.sdk.source.process;

import android.content.Context;
import android.os.RemoteException;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.ILelinkSourceSDK;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.AuthListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IServiceInfoParseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LelinkSourceSDKImp implements ILelinkSourceSDK {
    /** Option whose value is the listener of the key check. */
    private static final int OPTION_AUTH_LISTENER = 65540;
    /** Error extra of a receiver that can't be reached. */
    private static final int ERROR_RECEIVER_OFFLINE = 210004;
    private static final int RESULT_OK = 1;
    private static final int RESULT_NOT_FOUND = 0;
    private static final int AUTH_REFUSED = -1;

    private static LelinkSourceSDKImp instance;

    private final List<LelinkServiceInfo> receivers = new ArrayList<>();
    private final Map<Integer, Object[]> options = new HashMap<>();
    private String appId;
    private IBrowseListener browseListener;
    private INewPlayerListener playerListener;
    private INewPlayerListener stateListener;
    private CastBean cast;
    private long audioBytes;

    public static synchronized LelinkSourceSDKImp n() {
        if (instance == null) {
            instance = new LelinkSourceSDKImp();
        }
        return instance;
    }

    /** Announces a receiver on this host's network. */
    public synchronized void addReceiver(LelinkServiceInfo info) {
        receivers.add(info);
    }

    @Override
    public void g(Context context, String appId, String appSecret, IBindSdkListener bindListener) {
        this.appId = appId;
        if (bindListener != null) {
            bindListener.a(true);
        }
    }

    @Override
    public void j(IBrowseListener browseListener) {
        this.browseListener = browseListener;
    }

    @Override
    public void l(INewPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void h(INewPlayerListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void c(int option, Object... values) {
        options.put(option, values);
        if (option == OPTION_AUTH_LISTENER && values.length > 0 && values[0] instanceof AuthListener) {
            ((AuthListener) values[0]).onAuthFailed(AUTH_REFUSED, "no key server for app " + appId);
        }
    }

    @Override
    public void k(String code, IServiceInfoParseListener listener) {
        listener.B(RESULT_NOT_FOUND, null);
    }

    @Override
    public void a(String qrContent, IServiceInfoParseListener listener) {
        listener.B(RESULT_NOT_FOUND, null);
    }

    @Override
    public void browse(BrowserConfigBean config) {
        List<LelinkServiceInfo> found;
        synchronized (this) {
            found = new ArrayList<>(receivers);
        }
        if (browseListener != null) {
            browseListener.a(RESULT_OK, found);
        }
    }

    @Override
    public void d(LelinkPlayerInfo playerInfo) {
        CastBean castBean = new CastBean();
        castBean.serviceInfo = playerInfo.V;
        for (INewPlayerListener listener : listeners()) {
            listener.onLoading(castBean);
        }
        boolean reachable;
        synchronized (this) {
            reachable = receivers.contains(playerInfo.V);
        }
        if (!reachable) {
            for (INewPlayerListener listener : listeners()) {
                listener.onError(castBean, 0, ERROR_RECEIVER_OFFLINE);
            }
            return;
        }
        cast = castBean;
        for (INewPlayerListener listener : listeners()) {
            try {
                listener.onStart(castBean);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public void stopCast() {
        CastBean stopped = cast;
        if (stopped == null) {
            return;
        }
        cast = null;
        for (INewPlayerListener listener : listeners()) {
            try {
                listener.onStop(stopped);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public void i(byte[] frame, AudioFrameBean frameBean) {
        if (cast != null) {
            audioBytes += frameBean.length;
        }
    }

    /** The SDK front's listener first, so its cast state is current when the app's runs. */
    private List<INewPlayerListener> listeners() {
        List<INewPlayerListener> list = new ArrayList<>();
        if (stateListener != null) {
            list.add(stateListener);
        }
        if (playerListener != null) {
            list.add(playerListener);
        }
        return list;
    }
}
