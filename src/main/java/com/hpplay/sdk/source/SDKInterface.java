/*
 * Defines the Binder contract through which a client process drives the casting service. A client
 * calls an SDKInterface method on a Proxy. The Proxy writes the interface token and the arguments
 * into a Parcel and sends them under a fixed transaction code. In the service, Stub.onTransact
 * reads them back in the same order and passes them to LelinkServiceBinder or to process-wide
 * singletons such as LelinkSdkManager, BusinessEntity, ConnectManager, FilterPredicate and
 * ConsumerAdapter. Callback objects cross as binders and are rewrapped on the receiving side.
 * Several transactions first store a client callback on the binder, then point a singleton at the
 * binder's matching relay, so later events go back to the client through that relay.
 */
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.weldemex.videoplayer.view.AppUtils;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.common.utils.DeviceProperties;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.bean.OutParameter;
import com.hpplay.sdk.source.bean.SinkTouchEventArea;
import com.hpplay.sdk.source.bean.VideoFrameBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.api.OptionCentral;
import com.hpplay.sdk.source.business.cloud.DelayedActionRunnable;
import com.hpplay.sdk.source.business.cloud.FilterPredicate;
import com.hpplay.sdk.source.business.cloud.ConsumerAdapter;
import com.hpplay.sdk.source.business.LazyStateInitializer;
import com.hpplay.sdk.source.business.BusinessEntity;
import com.hpplay.sdk.source.common.store.ConnectCache;
import com.hpplay.sdk.source.common.store.Preference;
import com.hpplay.sdk.source.common.store.Session;
import com.hpplay.sdk.source.device.Device;
import com.hpplay.sdk.source.device.pincode.LelinkCodeCreator;
import com.hpplay.sdk.source.device.qr.QRCodeController;
import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.pass.PassSender;
import com.hpplay.sdk.source.player.CastPlayer;
import com.hpplay.sdk.source.process.ConnectManager;
import com.hpplay.sdk.source.process.LelinkSdkManager;
import com.hpplay.sdk.source.process.LelinkServiceBinder;
import com.hpplay.sdk.source.protocol.connect.ConnectBridge;
import com.hpplay.sdk.source.utils.HpplayUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Client-facing API. Each method here has one transaction code that Stub.onTransact decodes.
 * Methods without a throws RemoteException clause still make a remote call in the Proxy; remote
 * failures in them come back as unchecked throws through sneakyThrow instead of as a declared
 * RemoteException.
 */
public interface SDKInterface extends IInterface {

    /**
     * Sent as transaction 30, which the service passes to LelinkServiceBinder.setAuthListener. A
     * null listener is written as a null binder, and the Stub turns that back into a null listener
     * rather than building a proxy.
     */
    void setAuthListener(AIAuthListener authListener);

    /**
     * Sent as transaction 8. The Stub rewraps the binder as an AIDaPlayListener and calls
     * setDaPlayListener on the service binder.
     */
    void setDaPlayListener(AIDaPlayListener daPlayListener) throws RemoteException;

    /**
     * Sent as transaction 40. It is handled like the other listener setters: a null binder stays
     * null, and anything else becomes a local object or a proxy.
     */
    void setRelevantInfoListener(AIRelevantInfoListener relevantInfoListener);

    /**
     * Sent as transaction 36 as a single string. Parcel.writeString accepts null, so a null tag
     * arrives as null on the service side.
     */
    void setDeviceTag(String deviceTag) throws RemoteException;

    /**
     * Sent as transaction 35 as one string; the service passes it unchanged to
     * LelinkServiceBinder.setSessionKey.
     */
    void setSessionKey(String sessionKey) throws RemoteException;

    /**
     * Sent as transaction 66; the service stores the callback through
     * setReceiverPropertiesCallback.
     */
    void setReceiverPropertiesCallback(AIReceiverPropertiesCallback receiverPropertiesCallback);

    /**
     * Sent as transaction 9; the service passes the rewrapped listener to
     * setConnectStatusListener.
     */
    void setConnectStatusListener(AIConnectStatusListener connectStatusListener) throws RemoteException;

    /**
     * Sent as transaction 53; the service passes the rewrapped listener to setCommonListener.
     */
    void setCommonListener(AICommonListener commonListener) throws RemoteException;

    /**
     * Sent as transaction 12. The two flags are written as ints in the order muteA then muteV. The
     * Stub reads them as value != 0, so swapping the write order would swap the flags.
     */
    void setMuteFlags(boolean muteA, boolean muteV) throws RemoteException;

    /**
     * Sent as transaction 69, which reaches setNewPlayListener. setPlayListener takes the same
     * listener type but uses transaction 7 and reaches a different method on the service binder.
     */
    void setNewPlayListener(AINewPlayListener playListener);

    /**
     * Sent as transaction 47, with the sync flag written before the list. The Stub rebuilds the
     * list with LelinkServiceInfo.CREATOR, so its elements must be LelinkServiceInfo parcelables.
     */
    void updateServiceList(ArrayList serviceList, boolean sync);

    /**
     * Sent as transaction 5; the service passes the rewrapped listener to setDebugAVListener.
     */
    void setDebugAVListener(AIDebugAVListener debugAVListener) throws RemoteException;

    /**
     * Sent as transaction 54, with the listener binder first and the service list second, the same
     * order the Stub reads them.
     */
    void checkOnline(AIOnLineCheckListener onLineCheckListener, List serviceInfos);

    /**
     * Sent as transaction 27 with no arguments beyond the interface token.
     */
    void release() throws RemoteException;

    /**
     * Sent as transaction 28: the option int, then the string array. A null array survives the
     * trip as null through writeStringArray and createStringArray.
     */
    void setStringArrayOption(int option, String[] values);

    /**
     * Sent as transaction 4. Its Stub case is the reference example of how a listener binder is
     * unwrapped.
     */
    void setBrowseResultListener(AIBrowseResultListener browseResultListener) throws RemoteException;

    /**
     * Sent as transaction 46. It is the only interface method that returns data: the reply holds
     * the no-exception header followed by one string, which may be null.
     */
    String getOption(int option) throws RemoteException;

    /**
     * Sent as transaction 51; the service passes the rewrapped callback to setLogCallback.
     */
    void setLogCallback(AILogCallback logCallback);

    /**
     * Sent as transaction 41: the raw frame bytes, a presence flag, then the frame description
     * parcelable.
     */
    void pushAudioFrame(byte[] frame, AudioFrameBean audioFrameBean) throws RemoteException;

    /**
     * Sent as transaction 68, with the path string before the listener binder.
     */
    void startScreenRecord(String path, ScreenRecordListener screenRecordListener);

    /**
     * Sent as transaction 48 with four values in the fixed order isPlay, list, url, type. The Stub
     * reads them in exactly this order.
     */
    void playWithServiceList(boolean isPlay, ArrayList infos, String url, int type);

    /**
     * Sent as transaction 10; the service passes the rewrapped listener to
     * setServiceInfoParseListener.
     */
    void setServiceInfoParseListener(AIServiceInfoParseListener serviceInfoParseListener) throws RemoteException;

    /**
     * Sent as transaction 1 as six consecutive strings. All six share one type, so a change to the
     * write order on either side would silently swap values instead of failing.
     */
    void setSessionParams(String sessionId, String token, String delegationId, String caller, String secret, String extra) throws RemoteException;

    /**
     * Sent as transaction 49; the service passes the rewrapped listener to
     * setCloudMirrorPlayListener.
     */
    void setCloudMirrorPlayListener(AICloudMirrorPlayListener cloudMirrorPlayListener);

    /**
     * Sent as transaction 37 as an int, 1 for true and 0 for false.
     */
    void setAutoReconnect(boolean autoReconnect);

    /**
     * Sent as transaction 6; the service passes the rewrapped listener to setLelinkPlayListener.
     */
    void setLelinkPlayListener(AILelinkPlayListener lelinkPlayListener) throws RemoteException;

    /**
     * Sent as transaction 21, which reaches LelinkServiceBinder.setPlayerInfo. Transaction 19
     * carries the same parcelable but calls applyPlayerInfo instead.
     */
    void setPlayerInfo(LelinkPlayerInfo lelinkPlayerInfo) throws RemoteException;

    /**
     * Sent as transaction 7, which reaches setPlayListener on the service binder.
     */
    void setPlayListener(AINewPlayListener playListener) throws RemoteException;

    /**
     * Service-side base class. For most codes, onTransact casts this to LelinkServiceBinder, so
     * the concrete subclass must be a LelinkServiceBinder; any other subclass would throw
     * ClassCastException on those transactions. Several codes, for example 2, 3, 13, 14, 16 and
     * 17, are decoded here but have no method on SDKInterface, so a client reaches them only with
     * a raw transact.
     */
    abstract class Stub extends Binder implements SDKInterface {
        /**
         * Interface token. Each Proxy writes it first with writeInterfaceToken, and each Stub case
         * checks it with enforceInterface. It is also the key asInterface uses with
         * queryLocalInterface, so both sides must agree on this exact string.
         */
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.SDKInterface";
        /**
         * Holds 0. Each Proxy method reads it into a local when transact returns false.
         */
        public static final int flagNone = 0;

        /**
         * Turns a raw binder into an SDKInterface. A null binder gives null, and a binder that
         * answers queryLocalInterface with an SDKInterface is returned as that object. Any other
         * binder is wrapped in a new Proxy.
         */
        public static SDKInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only if one was attached under DESCRIPTOR in
            // this process; for a binder from another process it returns null, which leads to the
            // Proxy path.
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof SDKInterface) {
                return (SDKInterface) localInterface;
            }
            // Proxy has no constructor argument, so mRemote must be set before the Proxy is
            // returned. A Proxy without a remote would fail on its first call.
            Proxy proxy = new Proxy();
            proxy.mRemote = iBinder;
            return proxy;
        }

        /**
         * Decodes one incoming transaction. Each handled case checks the token, reads arguments in
         * the order the client wrote them, acts, writes the no-exception header plus any result,
         * and returns true. Unknown codes fall through to Binder's own handling.
         */
        @Override
        public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the platform's descriptor query. It carries no interface
            // token, so it is answered before any enforceInterface call.
            if (transactionCode == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes 1 to 69 are handled here. Reading fewer or more fields than the client wrote
            // would shift every later read, so each case mirrors the matching Proxy write
            // sequence.
            switch (transactionCode) {
                case 1: {
                    // enforceInterface throws SecurityException when the token does not match
                    // DESCRIPTOR, so a mismatched client stops before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The six strings are read in the same order the Proxy wrote them: sessionId,
                    // token, delegationId, caller, secret, extra.
                    String sessionId = data.readString();
                    String token = data.readString();
                    String delegationId = data.readString();
                    String caller = data.readString();
                    String secret = data.readString();
                    String extra = data.readString();
                    ((LelinkServiceBinder) this).setSessionParams(sessionId, token, delegationId, caller, secret, extra);
                    // The Proxy calls readException first, so every handled case must write this
                    // header before any result value.
                    reply.writeNoException();
                    return true;
                }
                // Audio toggle: an int that is nonzero means enabled. It is passed straight to
                // setAudioEnabled.
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean enabled = data.readInt() != 0;
                    ((LelinkServiceBinder) this).setAudioEnabled(enabled);
                    reply.writeNoException();
                    return true;
                }
                // Video toggle, decoded the same way as code 2 but routed to setVideoEnabled.
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean enabled = data.readInt() != 0;
                    ((LelinkServiceBinder) this).setVideoEnabled(enabled);
                    reply.writeNoException();
                    return true;
                }
                // Listener unwrapping used by every callback code. A null binder leaves the
                // listener null. A binder from this process that answers for the listener
                // descriptor is used directly. Any other binder gets a proxy of that listener
                // interface, so calls on it go back to the client process.
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIBrowseResultListener browseResultListener = null;
                    // With no binder, null is passed to the setter, so the client can send null to
                    // replace a listener it set earlier.
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIBrowseResultListener");
                        if (localInterface != null && localInterface instanceof AIBrowseResultListener) {
                            browseResultListener = (AIBrowseResultListener) localInterface;
                        } else {
                            // The listener's Proxy is built empty and given its remote afterwards,
                            // the same two-step pattern asInterface uses.
                            AIBrowseResultListener.Stub.Proxy proxy = new AIBrowseResultListener.Stub.Proxy();
                            browseResultListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setBrowseResultListener(browseResultListener);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern as code 4, for the debug audio/video listener.
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIDebugAVListener debugAVListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIDebugAVListener");
                        if (localInterface != null && localInterface instanceof AIDebugAVListener) {
                            debugAVListener = (AIDebugAVListener) localInterface;
                        } else {
                            AIDebugAVListener.Stub.Proxy proxy = new AIDebugAVListener.Stub.Proxy();
                            debugAVListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setDebugAVListener(debugAVListener);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the listener set through setLelinkPlayListener.
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AILelinkPlayListener lelinkPlayListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AILelinkPlayListener");
                        if (localInterface != null && localInterface instanceof AILelinkPlayListener) {
                            lelinkPlayListener = (AILelinkPlayListener) localInterface;
                        } else {
                            AILelinkPlayListener.Stub.Proxy proxy = new AILelinkPlayListener.Stub.Proxy();
                            lelinkPlayListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setLelinkPlayListener(lelinkPlayListener);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern. The result goes to setPlayListener, not to
                // setNewPlayListener, which is code 69.
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AINewPlayListener playListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AINewPlayListener");
                        if (localInterface != null && localInterface instanceof AINewPlayListener) {
                            playListener = (AINewPlayListener) localInterface;
                        } else {
                            AINewPlayListener.Stub.Proxy proxy = new AINewPlayListener.Stub.Proxy();
                            playListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setPlayListener(playListener);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the listener passed to setDaPlayListener.
                case 8: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIDaPlayListener daPlayListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIDaPlayListener");
                        if (localInterface != null && localInterface instanceof AIDaPlayListener) {
                            daPlayListener = (AIDaPlayListener) localInterface;
                        } else {
                            AIDaPlayListener.Stub.Proxy proxy = new AIDaPlayListener.Stub.Proxy();
                            daPlayListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setDaPlayListener(daPlayListener);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the connection status listener.
                case 9: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIConnectStatusListener connectStatusListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIConnectStatusListener");
                        if (localInterface != null && localInterface instanceof AIConnectStatusListener) {
                            connectStatusListener = (AIConnectStatusListener) localInterface;
                        } else {
                            AIConnectStatusListener.Stub.Proxy proxy = new AIConnectStatusListener.Stub.Proxy();
                            connectStatusListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setConnectStatusListener(connectStatusListener);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the single service-info parse listener.
                case 10: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIServiceInfoParseListener serviceInfoParseListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIServiceInfoParseListener");
                        if (localInterface != null && localInterface instanceof AIServiceInfoParseListener) {
                            serviceInfoParseListener = (AIServiceInfoParseListener) localInterface;
                        } else {
                            AIServiceInfoParseListener.Stub.Proxy proxy = new AIServiceInfoParseListener.Stub.Proxy();
                            serviceInfoParseListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setServiceInfoParseListener(serviceInfoParseListener);
                    reply.writeNoException();
                    return true;
                }
                // List-parse listener: unlike most setters, this case writes the field directly
                // and then points LelinkSdkManager at the binder's relay.
                case 11: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIServiceInfoListParseListener serviceInfoListParseListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIServiceInfoListParseListener");
                        if (localInterface != null && localInterface instanceof AIServiceInfoListParseListener) {
                            serviceInfoListParseListener = (AIServiceInfoListParseListener) localInterface;
                        } else {
                            AIServiceInfoListParseListener.Stub.Proxy proxy = new AIServiceInfoListParseListener.Stub.Proxy();
                            serviceInfoListParseListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    // The listener is stored on the binder before the manager is given the relay.
                    // The relay is taken from serviceBinder, the object that holds the listener
                    // field.
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    serviceBinder.serviceInfoListParseListener = serviceInfoListParseListener;
                    LelinkSdkManager.getInstance().serviceInfoListParseListener = serviceBinder.serviceInfoListParseRelay;
                    reply.writeNoException();
                    return true;
                }
                // Two mute flags, read in the order the Proxy writes them: muteA then muteV.
                case 12: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean muteA = data.readInt() != 0;
                    boolean muteV = data.readInt() != 0;
                    ((LelinkServiceBinder) this).setMuteFlags(muteA, muteV);
                    reply.writeNoException();
                    return true;
                }
                // Play mode is read as a raw int and passed to setPlayMode without any range check
                // here.
                case 13: {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    ((LelinkServiceBinder) this).setPlayMode(mode);
                    reply.writeNoException();
                    return true;
                }
                // Takes no arguments. It only marks the SDK manager as in the foreground; no code
                // in this switch sets the flag back to false.
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance().setForeground(true);
                    reply.writeNoException();
                    return true;
                // Nullable parcelable convention: an int flag comes first, and only a nonzero flag
                // means the object follows. With flag 0, connect receives null.
                case 15: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    ((LelinkServiceBinder) this).connect(lelinkServiceInfo);
                    reply.writeNoException();
                    return true;
                }
                // Disconnect. The parceled info is resolved through findServiceInfo. Every
                // controller is stopped with code 1005 and the business entity is cleared before
                // ConnectManager disconnects the resolved info.
                case 16: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    LelinkSdkManager manager = LelinkSdkManager.getInstance();
                    try {
                        LelinkServiceInfo serviceInfo = manager.findServiceInfo(lelinkServiceInfo);
                        SourceLog.i("LelinkSdkManager", " disconnect " + serviceInfo);
                        BusinessEntity entity = BusinessEntity.getInstance();
                        // Controllers are stopped before the clear; after the clear, this loop
                        // would have nothing left to stop.
                        for (LazyStateInitializer controller : entity.controllers) {
                            controller.stop(1005);
                        }
                        entity.clear();
                        BusinessEntity.getInstance().clear();
                        ConnectManager.getInstance().disconnect(serviceInfo);
                    } catch (Exception e) {
                        CLog.i("LelinkSdkManager", e);
                    }
                    reply.writeNoException();
                    // The result int is 1 on every path, including when the exception branch ran,
                    // so it does not report whether the disconnect succeeded.
                    reply.writeInt(1);
                    return true;
                }
                // Returns every currently connected device. LelinkSdkManager.getInstance() is
                // called for its side effect only; its result is not kept.
                case 17: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance();
                    ConnectManager manager = ConnectManager.getInstance();
                    ArrayList list = new ArrayList<>();
                    // Walks all known bridges and keeps the service info of each one whose
                    // isConnected is true. With no connected bridge, the list is empty rather than
                    // null.
                    for (ConnectBridge bridge : manager.bridges.values()) {
                        if (bridge.isConnected()) {
                            list.add(bridge.getServiceInfo());
                        }
                    }
                    reply.writeNoException();
                    // writeTypedList writes a count followed by each element, so the client reads
                    // it back with a LelinkServiceInfo creator.
                    reply.writeTypedList(list);
                    return true;
                }
                // Starts playback from a URL with no target device: null is passed for the service
                // info and for the second argument, and the URL, type and relaunch flag follow.
                case 18: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    int type = data.readInt();
                    boolean relaunch = data.readInt() != 0;
                    LelinkSdkManager.getInstance().startPlay(null, null, url, type, relaunch);
                    reply.writeNoException();
                    return true;
                }
                // Player info carried with the presence-flag convention, handed to
                // applyPlayerInfo. Code 21 uses the same decoding but calls setPlayerInfo.
                case 19: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkPlayerInfo lelinkPlayerInfo = null;
                    if (data.readInt() != 0) {
                        lelinkPlayerInfo = LelinkPlayerInfo.CREATOR.createFromParcel(data);
                    }
                    ((LelinkServiceBinder) this).applyPlayerInfo(lelinkPlayerInfo);
                    reply.writeNoException();
                    return true;
                }
                // Same as code 18 but with an explicit device, read first with the presence flag
                // and then followed by url, type and relaunch in that order.
                case 20: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    String url = data.readString();
                    int type = data.readInt();
                    boolean relaunch = data.readInt() != 0;
                    LelinkSdkManager.getInstance().startPlay(lelinkServiceInfo, null, url, type, relaunch);
                    reply.writeNoException();
                    return true;
                }
                // Receives what Proxy.setPlayerInfo sends. The Proxy always writes flag 1, so from
                // that path the info is never null here.
                case 21: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkPlayerInfo lelinkPlayerInfo = null;
                    if (data.readInt() != 0) {
                        lelinkPlayerInfo = LelinkPlayerInfo.CREATOR.createFromParcel(data);
                    }
                    ((LelinkServiceBinder) this).setPlayerInfo(lelinkPlayerInfo);
                    reply.writeNoException();
                    return true;
                }
                // Resume. Nothing happens unless the entity reports isAvailable. When it does,
                // resume is called on every queued controller, not just the current one.
                case 22: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.getInstance();
                    ConcurrentLinkedQueue<LazyStateInitializer> controllers = entity.controllers;
                    // The controller count is logged before the loop, so the log shows how many
                    // controllers were asked to resume.
                    if (entity.isAvailable()) {
                        SourceLog.i("BusinessEntity", "resume " + controllers.size());
                        for (LazyStateInitializer controller : controllers) {
                            controller.resume();
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Pause, with the same availability gate and all-controllers loop as resume in
                // code 22.
                case 23: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.getInstance();
                    ConcurrentLinkedQueue<LazyStateInitializer> controllers = entity.controllers;
                    if (entity.isAvailable()) {
                        SourceLog.i("BusinessEntity", "pause " + controllers.size());
                        for (LazyStateInitializer controller : controllers) {
                            controller.pause();
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Volume up. This acts only on currentController, and only when the entity is
                // available, a current controller exists and that controller reports isActive.
                case 24: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.getInstance();
                    if (entity.isAvailable()) {
                        LazyStateInitializer controller = entity.currentController;
                        // Each way of ignoring the request leaves its own warning, so the log
                        // shows whether there was no controller or an inactive one.
                        if (controller == null) {
                            SourceLog.w("BusinessEntity", "addVolume ignore");
                        } else if (!controller.isActive()) {
                            SourceLog.w("PlayController", "addVolume ignore " + controller.tag);
                        } else {
                            // The call goes through the controller's player delegate to its
                            // protocol object. Any exception there is logged under the CastPlayer
                            // tag and not passed to the client.
                            CastPlayer castPlayer = controller.castPlayer;
                            try {
                                castPlayer.delegate.protocol.addVolume();
                            } catch (Exception e) {
                                SourceLog.e("CastPlayer", e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Volume down, with the same three gates as code 24: entity available, controller
                // present, controller active.
                case 25: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.getInstance();
                    if (entity.isAvailable()) {
                        LazyStateInitializer controller = entity.currentController;
                        if (controller == null) {
                            SourceLog.w("BusinessEntity", "subVolume ignore");
                        } else if (!controller.isActive()) {
                            SourceLog.w("PlayController", "subVolume ignore " + controller.tag);
                        } else {
                            CastPlayer castPlayer = controller.castPlayer;
                            try {
                                castPlayer.delegate.protocol.subVolume();
                            } catch (Exception e) {
                                SourceLog.e("CastPlayer", e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Sets an absolute volume from a client int, passed on unchecked.
                case 26: {
                    data.enforceInterface(DESCRIPTOR);
                    int volume = data.readInt();
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.getInstance();
                    // Unlike codes 24 and 25, this path does not check isActive, so the value
                    // reaches any non-null current controller while the entity is available.
                    if (entity.isAvailable()) {
                        LazyStateInitializer controller = entity.currentController;
                        if (controller == null) {
                            SourceLog.w("BusinessEntity", "setVolume ignore");
                        } else {
                            CastPlayer castPlayer = controller.castPlayer;
                            try {
                                castPlayer.delegate.protocol.setVolume(volume);
                            } catch (Exception e) {
                                SourceLog.e("CastPlayer", e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Release. It takes no arguments and is handled by LelinkServiceBinder.release.
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    ((LelinkServiceBinder) this).release();
                    reply.writeNoException();
                    return true;
                // String-array option. A null array sent by the client reaches
                // setStringArrayOption as null.
                case 28: {
                    data.enforceInterface(DESCRIPTOR);
                    int option = data.readInt();
                    String[] values = data.createStringArray();
                    ((LelinkServiceBinder) this).setStringArrayOption(option, values);
                    reply.writeNoException();
                    return true;
                }
                // Boolean query on an option for a device. It answers 1 only for a fixed set of
                // option ids whose stored value is numeric zero. Any other option id answers 0
                // without reading a value.
                case 29: {
                    data.enforceInterface(DESCRIPTOR);
                    int option = data.readInt();
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    // The default is 0, so a null, empty or non-numeric value, or an option
                    // outside the list, gives 0.
                    int enabled = 0;
                    switch (option) {
                        case 1048629:
                        case 1048631:
                        case 1048675:
                        case 2097159:
                        case 2097160:
                        case 2097173:
                        case 2097175:
                        case 2097177:
                        case 2097234:
                        case 2097235:
                        case 2097248: {
                            Object value = LelinkSdkManager.getInstance().getOptionValue(option, lelinkServiceInfo);
                            // Example: a stored value "0" gives 1. Values "1", "", "abc" or null
                            // give 0. isNumeric is checked before parseInt, so a non-numeric value
                            // cannot reach parseInt through this condition.
                            if (value != null && !TextUtils.isEmpty(value.toString())
                                    && HpplayUtil.isNumeric(value.toString()) && Integer.parseInt(value.toString()) == 0) {
                                enabled = 1;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    reply.writeNoException();
                    // The answer is written as an int after the header; the client treats 1 as
                    // enabled.
                    reply.writeInt(enabled);
                    return true;
                }
                // Same unwrapping pattern, for the auth listener that Proxy.setAuthListener sends.
                case 30: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIAuthListener authListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIAuthListener");
                        if (localInterface != null && localInterface instanceof AIAuthListener) {
                            authListener = (AIAuthListener) localInterface;
                        } else {
                            AIAuthListener.Stub.Proxy proxy = new AIAuthListener.Stub.Proxy();
                            authListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setAuthListener(authListener);
                    reply.writeNoException();
                    return true;
                }
                // Pin-code listener. It is assigned straight to a field on the binder, with no
                // setter call. Code 33 later starts creation with the binder's createPinCodeRelay.
                case 31: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AICreatePinCodeListener createPinCodeListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AICreatePinCodeListener");
                        if (localInterface != null && localInterface instanceof AICreatePinCodeListener) {
                            createPinCodeListener = (AICreatePinCodeListener) localInterface;
                        } else {
                            AICreatePinCodeListener.Stub.Proxy proxy = new AICreatePinCodeListener.Stub.Proxy();
                            createPinCodeListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).createPinCodeListener = createPinCodeListener;
                    reply.writeNoException();
                    return true;
                }
                // Short-URL listener, stored on a binder field the same way as code 31. Code 34
                // later uses the binder's createShortUrlRelay.
                case 32: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AICreateShortUrlListener createShortUrlListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AICreateShortUrlListener");
                        if (localInterface != null && localInterface instanceof AICreateShortUrlListener) {
                            createShortUrlListener = (AICreateShortUrlListener) localInterface;
                        } else {
                            AICreateShortUrlListener.Stub.Proxy proxy = new AICreateShortUrlListener.Stub.Proxy();
                            createShortUrlListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).createShortUrlListener = createShortUrlListener;
                    reply.writeNoException();
                    return true;
                }
                // Starts pin-code creation. A fresh LelinkCodeCreator is made for each request,
                // and the binder's relay is passed in, not a listener from the parcel.
                case 33: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    AtomicInteger counter = Device.counter;
                    new LelinkCodeCreator().createPinCode(serviceBinder.createPinCodeRelay);
                    reply.writeNoException();
                    return true;
                }
                // Starts short-URL creation through the static QRCodeController.createShortUrl,
                // with the binder's short-URL relay as the callback.
                case 34: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    AtomicInteger counter = Device.counter;
                    new QRCodeController();
                    QRCodeController.createShortUrl(serviceBinder.createShortUrlRelay);
                    reply.writeNoException();
                    return true;
                }
                // Session key as one string; it must match the single writeString in
                // Proxy.setSessionKey.
                case 35: {
                    data.enforceInterface(DESCRIPTOR);
                    String sessionKey = data.readString();
                    ((LelinkServiceBinder) this).setSessionKey(sessionKey);
                    reply.writeNoException();
                    return true;
                }
                // Device tag as one string, passed to setDeviceTag.
                case 36: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceTag = data.readString();
                    ((LelinkServiceBinder) this).setDeviceTag(deviceTag);
                    reply.writeNoException();
                    return true;
                }
                // Auto-reconnect flag. The Proxy writes 1 or 0, and any nonzero int counts as
                // true.
                case 37: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean autoReconnect = data.readInt() != 0;
                    ((LelinkServiceBinder) this).setAutoReconnect(autoReconnect);
                    reply.writeNoException();
                    return true;
                }
                // Protocol query. After findServiceInfo resolves the device, the answer is 1 when
                // its protocol array has an entry equal to 1. It is 0 when the device is not found
                // or the array is null or empty.
                case 38: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    int result = 0;
                    LelinkServiceInfo serviceInfo = LelinkSdkManager.getInstance().findServiceInfo(lelinkServiceInfo);
                    if (serviceInfo != null) {
                        // Protocols are boxed Integers, so null entries are skipped by the null
                        // check instead of being unboxed.
                        Integer[] protocols = serviceInfo.V.getProtocols();
                        if (protocols != null && protocols.length != 0) {
                            for (Integer protocol : protocols) {
                                // Example: protocols [3, 1] give 1, stopping at the 1. Protocols
                                // [3] give 0 here, while code 39 would answer 1 for them.
                                if (protocol != null && protocol.intValue() == 1) {
                                    result = 1;
                                    break;
                                }
                            }
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // Like code 38, but the match accepts protocol 1 or protocol 3.
                case 39: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    int result = 0;
                    LelinkServiceInfo serviceInfo = LelinkSdkManager.getInstance().findServiceInfo(lelinkServiceInfo);
                    if (serviceInfo != null) {
                        Integer[] protocols = serviceInfo.V.getProtocols();
                        if (protocols != null && protocols.length != 0) {
                            for (Integer protocol : protocols) {
                                // Example: protocols [2, 3] give 1; protocols [2] or an empty
                                // array give 0.
                                if (protocol != null && (protocol.intValue() == 1 || protocol.intValue() == 3)) {
                                    result = 1;
                                    break;
                                }
                            }
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // Same unwrapping pattern, for the listener passed to setRelevantInfoListener.
                case 40: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIRelevantInfoListener relevantInfoListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIRelevantInfoListener");
                        if (localInterface != null && localInterface instanceof AIRelevantInfoListener) {
                            relevantInfoListener = (AIRelevantInfoListener) localInterface;
                        } else {
                            AIRelevantInfoListener.Stub.Proxy proxy = new AIRelevantInfoListener.Stub.Proxy();
                            relevantInfoListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setRelevantInfoListener(relevantInfoListener);
                    reply.writeNoException();
                    return true;
                }
                // Audio frame: the byte array comes first, then the frame bean with the
                // presence-flag convention, in the order Proxy.pushAudioFrame writes them.
                case 41: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns null when the sender wrote a null array, so the
                    // frame passed on may be null.
                    byte[] frame = data.createByteArray();
                    AudioFrameBean audioFrameBean = null;
                    if (data.readInt() != 0) {
                        audioFrameBean = AudioFrameBean.CREATOR.createFromParcel(data);
                    }
                    ((LelinkServiceBinder) this).pushAudioFrame(frame, audioFrameBean);
                    reply.writeNoException();
                    return true;
                }
                // Video frame. It does not go through LelinkServiceBinder; it is handed directly
                // to the static listener on OptionCentral.
                case 42: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] frame = data.createByteArray();
                    VideoFrameBean videoFrameBean = null;
                    if (data.readInt() != 0) {
                        videoFrameBean = VideoFrameBean.CREATOR.createFromParcel(data);
                    }
                    LelinkSdkManager.getInstance();
                    // The static field is read once into a local, so the null check and the call
                    // use the same listener even if the field changes in between.
                    OptionCentral.OnVideoUpdateListener videoUpdateListener = OptionCentral.videoUpdateListener;
                    // With no registered video listener, the frame is dropped and the client still
                    // gets a normal reply.
                    if (videoUpdateListener != null) {
                        videoUpdateListener.onVideoUpdate(frame, videoFrameBean);
                    }
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the sink key-event listener.
                case 43: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AISinkKeyEventListener sinkKeyEventListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AISinkKeyEventListener");
                        if (localInterface != null && localInterface instanceof AISinkKeyEventListener) {
                            sinkKeyEventListener = (AISinkKeyEventListener) localInterface;
                        } else {
                            AISinkKeyEventListener.Stub.Proxy proxy = new AISinkKeyEventListener.Stub.Proxy();
                            sinkKeyEventListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setSinkKeyEventListener(sinkKeyEventListener);
                    reply.writeNoException();
                    return true;
                }
                // Touch-event registration. Three fields are read in a fixed order: the nullable
                // area with its presence flag, a float rate, then the listener binder.
                case 44: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the flag is 0 the area is null, and the float is read right after the
                    // flag without skipping anything.
                    SinkTouchEventArea area = data.readInt() != 0
                            ? SinkTouchEventArea.CREATOR.createFromParcel(data) : null;
                    float rate = data.readFloat();
                    IBinder binder = data.readStrongBinder();
                    AISinkTouchEventListener sinkTouchEventListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AISinkTouchEventListener");
                        if (localInterface != null && localInterface instanceof AISinkTouchEventListener) {
                            sinkTouchEventListener = (AISinkTouchEventListener) localInterface;
                        } else {
                            AISinkTouchEventListener.Stub.Proxy proxy = new AISinkTouchEventListener.Stub.Proxy();
                            sinkTouchEventListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setSinkTouchEventListener(area, rate, sinkTouchEventListener);
                    reply.writeNoException();
                    return true;
                }
                // Banner-data callback. Like code 11, the callback is stored on the binder and the
                // manager receives the binder's relay.
                case 45: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AISearchBannerDataCallback searchBannerDataCallback = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AISearchBannerDataCallback");
                        if (localInterface != null && localInterface instanceof AISearchBannerDataCallback) {
                            searchBannerDataCallback = (AISearchBannerDataCallback) localInterface;
                        } else {
                            AISearchBannerDataCallback.Stub.Proxy proxy = new AISearchBannerDataCallback.Stub.Proxy();
                            searchBannerDataCallback = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    // Storing the callback before installing the relay means the relay has a
                    // target from the moment the manager can use it.
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    serviceBinder.searchBannerDataCallback = searchBannerDataCallback;
                    LelinkSdkManager.getInstance().searchBannerDataListener = serviceBinder.searchBannerDataRelay;
                    reply.writeNoException();
                    return true;
                }
                // Option getter. The value comes from LelinkServiceBinder.getOption and is written
                // after the header as a possibly null string.
                case 46: {
                    data.enforceInterface(DESCRIPTOR);
                    int option = data.readInt();
                    String value = ((LelinkServiceBinder) this).getOption(option);
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                }
                // Service list update: the sync flag comes first, then the typed list, matching
                // Proxy.updateServiceList.
                case 47: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean sync = data.readInt() != 0;
                    ArrayList list = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    ((LelinkServiceBinder) this).updateServiceList(list, sync);
                    reply.writeNoException();
                    return true;
                }
                // Play on a list of devices. The four fields are read as isPlay, list, url, type,
                // the order Proxy.playWithServiceList writes them.
                case 48: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isPlay = data.readInt() != 0;
                    ArrayList list = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    String url = data.readString();
                    int type = data.readInt();
                    ((LelinkServiceBinder) this).playWithServiceList(isPlay, list, url, type);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the cloud mirror play listener.
                case 49: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AICloudMirrorPlayListener cloudMirrorPlayListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AICloudMirrorPlayListener");
                        if (localInterface != null && localInterface instanceof AICloudMirrorPlayListener) {
                            cloudMirrorPlayListener = (AICloudMirrorPlayListener) localInterface;
                        } else {
                            AICloudMirrorPlayListener.Stub.Proxy proxy = new AICloudMirrorPlayListener.Stub.Proxy();
                            cloudMirrorPlayListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setCloudMirrorPlayListener(cloudMirrorPlayListener);
                    reply.writeNoException();
                    return true;
                }
                // Session info query by type: 1 returns the session id, 2 returns the uid, and any
                // other type returns the empty string.
                case 50: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    LelinkSdkManager.getInstance();
                    // Example: type 3 or 0 replies "". The Session values are written as returned,
                    // so they may be null for types 1 and 2.
                    String info = "";
                    if (type == 1) {
                        info = Session.getInstance().getSessionId();
                    } else if (type == 2) {
                        info = Session.getInstance().getUid();
                    }
                    reply.writeNoException();
                    reply.writeString(info);
                    return true;
                }
                // Same unwrapping pattern, for the log callback.
                case 51: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AILogCallback logCallback = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AILogCallback");
                        if (localInterface != null && localInterface instanceof AILogCallback) {
                            logCallback = (AILogCallback) localInterface;
                        } else {
                            AILogCallback.Stub.Proxy proxy = new AILogCallback.Stub.Proxy();
                            logCallback = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setLogCallback(logCallback);
                    reply.writeNoException();
                    return true;
                }
                // Mirror change listener, stored on the binder before the manager is pointed at
                // the binder's mirrorChangeRelay.
                case 52: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIMirrorChangeListener mirrorChangeListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIMirrorChangeListener");
                        if (localInterface != null && localInterface instanceof AIMirrorChangeListener) {
                            mirrorChangeListener = (AIMirrorChangeListener) localInterface;
                        } else {
                            AIMirrorChangeListener.Stub.Proxy proxy = new AIMirrorChangeListener.Stub.Proxy();
                            mirrorChangeListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    // The cast result is kept in a local, so the field write and the relay lookup
                    // both use the same binder object.
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    serviceBinder.mirrorChangeListener = mirrorChangeListener;
                    LelinkSdkManager.getInstance().mirrorChangeListener = serviceBinder.mirrorChangeRelay;
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the common listener.
                case 53: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AICommonListener commonListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AICommonListener");
                        if (localInterface != null && localInterface instanceof AICommonListener) {
                            commonListener = (AICommonListener) localInterface;
                        } else {
                            AICommonListener.Stub.Proxy proxy = new AICommonListener.Stub.Proxy();
                            commonListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setCommonListener(commonListener);
                    reply.writeNoException();
                    return true;
                }
                // Online check. The listener binder is read first and the service list after it,
                // the order Proxy.checkOnline writes them.
                case 54: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIOnLineCheckListener onLineCheckListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIOnLineCheckListener");
                        if (localInterface != null && localInterface instanceof AIOnLineCheckListener) {
                            onLineCheckListener = (AIOnLineCheckListener) localInterface;
                        } else {
                            AIOnLineCheckListener.Stub.Proxy proxy = new AIOnLineCheckListener.Stub.Proxy();
                            onLineCheckListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    // The list is rebuilt with LelinkServiceInfo.CREATOR, so the client must have
                    // sent LelinkServiceInfo elements.
                    ArrayList list = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    ((LelinkServiceBinder) this).checkOnline(onLineCheckListener, list);
                    reply.writeNoException();
                    return true;
                }
                // Appends drama entries to the play list of every controller. Three ints follow
                // the array and are passed on in the same order.
                case 55: {
                    data.enforceInterface(DESCRIPTOR);
                    DramaInfoBean[] dramaInfoBeans = data.createTypedArray(DramaInfoBean.CREATOR);
                    int first = data.readInt();
                    int second = data.readInt();
                    int third = data.readInt();
                    LelinkSdkManager.getInstance();
                    // The array must be non-null and hold at most 100 entries. Example: 100
                    // entries are accepted, while 101 entries or a null array only log a warning,
                    // and no controller is touched.
                    if (dramaInfoBeans != null && dramaInfoBeans.length <= 100) {
                        BusinessEntity entity = BusinessEntity.getInstance();
                        ConcurrentLinkedQueue<LazyStateInitializer> controllers = entity.controllers;
                        if (entity.isAvailable()) {
                            SourceLog.i("BusinessEntity", "appendPlayList " + controllers.size());
                            for (LazyStateInitializer controller : controllers) {
                                // A controller without an outParameter has no key to append under,
                                // so it is skipped with a warning while the loop continues.
                                OutParameter outParameter = controller.outParameter;
                                if (outParameter == null) {
                                    SourceLog.w("PlayController", "setPlayList ignore " + controller.tag);
                                    continue;
                                }
                                controller.appendPlayList(outParameter.getKey(), dramaInfoBeans, first, second, third);
                            }
                        }
                    } else {
                        SourceLog.w("LelinkSdkManager", "appendPlayList values ignore");
                    }
                    reply.writeNoException();
                    return true;
                }
                // Clears the play list of every controller that has an outParameter, keyed by that
                // parameter's key, and only while the entity is available.
                case 56: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.getInstance();
                    ConcurrentLinkedQueue<LazyStateInitializer> controllers = entity.controllers;
                    if (entity.isAvailable()) {
                        SourceLog.i("BusinessEntity", "clearPlayList " + controllers.size());
                        for (LazyStateInitializer controller : controllers) {
                            OutParameter outParameter = controller.outParameter;
                            if (outParameter == null) {
                                SourceLog.w("PlayController", "clearPlayList ignore " + controller.tag);
                                continue;
                            }
                            controller.clearPlayList(outParameter.getKey());
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Send-pass callback, stored on the binder, after which LelinkSdkManager receives
                // the binder's sendPassRelay.
                case 57: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AISendPassCallback sendPassCallback = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AISendPassCallback");
                        if (localInterface != null && localInterface instanceof AISendPassCallback) {
                            sendPassCallback = (AISendPassCallback) localInterface;
                        } else {
                            AISendPassCallback.Stub.Proxy proxy = new AISendPassCallback.Stub.Proxy();
                            sendPassCallback = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    serviceBinder.sendPassCallback = sendPassCallback;
                    LelinkSdkManager.getInstance().sendPassListener = serviceBinder.sendPassRelay;
                    reply.writeNoException();
                    return true;
                }
                // Favorite-device listener. It is stored on the binder, and the FilterPredicate
                // singleton, not LelinkSdkManager, receives the relay.
                case 58: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIFavoriteDeviceListener favoriteDeviceListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIFavoriteDeviceListener");
                        if (localInterface != null && localInterface instanceof AIFavoriteDeviceListener) {
                            favoriteDeviceListener = (AIFavoriteDeviceListener) localInterface;
                        } else {
                            AIFavoriteDeviceListener.Stub.Proxy proxy = new AIFavoriteDeviceListener.Stub.Proxy();
                            favoriteDeviceListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    serviceBinder.favoriteDeviceListener = favoriteDeviceListener;
                    LelinkSdkManager.getInstance();
                    // LelinkSdkManager.getInstance() runs just before this line, but the relay is
                    // installed on FilterPredicate.
                    FilterPredicate.getInstance().favoriteDeviceListener = serviceBinder.favoriteDeviceRelay;
                    reply.writeNoException();
                    return true;
                }
                // Adds a device as a favorite. Checks run in order, and the first failing one
                // reports a negative code through onAddResult. When all pass, either addDevice is
                // called or a pass message goes to the device.
                case 59: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo serviceInfo;
                    if (data.readInt() != 0) {
                        serviceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    } else {
                        serviceInfo = null;
                    }
                    LelinkSdkManager.getInstance();
                    FilterPredicate favoriteManager = FilterPredicate.getInstance();
                    // Order of rejection codes: busy -107, disabled -100, null info -101, empty
                    // uid -103, appId 0 -102. Example: a null info while busy reports -107,
                    // because the busy check comes first.
                    if (FilterPredicate.isBusy()) {
                        favoriteManager.onAddResult(false, -107);
                    } else if (DelayedActionRunnable.isDisabled()) {
                        favoriteManager.onAddResult(false, -100);
                    } else if (serviceInfo == null) {
                        favoriteManager.onAddResult(false, -101);
                    } else if (TextUtils.isEmpty(serviceInfo.V.getUid())) {
                        favoriteManager.onAddResult(false, -103);
                    } else if (serviceInfo.V.getAppId() == 0) {
                        favoriteManager.onAddResult(false, -102);
                    } else {
                        // The device must match the most recent connection by both uid and appId;
                        // a mismatch, or no last connection, reports -109.
                        LelinkServiceInfo connectedInfo = ConnectManager.getInstance().getLastServiceInfo();
                        if (connectedInfo != null && serviceInfo.V.getUid().equals(connectedInfo.V.getUid())
                                && serviceInfo.V.getAppId() == connectedInfo.V.getAppId()) {
                            // The bridge is looked up by uid. A missing bridge reports -109, the
                            // same code as a mismatch.
                            ConnectBridge bridge = ConnectManager.getInstance().getBridge(serviceInfo.V.getUid());
                            if (bridge == null) {
                                favoriteManager.onAddResult(false, -109);
                            } else {
                                // The cache is consulted only when the connection has a non-empty
                                // cache key. With an empty key, cached stays null and the request
                                // ends with -109.
                                String cacheKey = bridge.connection.getCacheKey();
                                String cached = null;
                                if (!TextUtils.isEmpty(cacheKey)) {
                                    cached = ConnectCache.getInstance().preferences.getString(cacheKey, null);
                                }
                                if (cached == null) {
                                    favoriteManager.onAddResult(false, -109);
                                } else if (!bridge.isSupported(52)) {
                                    favoriteManager.addDevice(serviceInfo);
                                } else {
                                    int favoriteDev;
                                    try {
                                        // The cached JSON's favoriteDev defaults to 1 when absent,
                                        // and unparsable JSON is also treated as 1. Example:
                                        // {"favoriteDev":0} gives 0, leading to -110, while {}
                                        // gives 1.
                                        favoriteDev = new JSONObject(cached).optInt("favoriteDev", 1);
                                    } catch (Exception e) {
                                        SourceLog.w("FavoriteDeviceManager",
                                                "addFavoriteDevice " + e.getMessage());
                                        favoriteDev = 1;
                                    }
                                    AppUtils.logIntMessage(favoriteDev, "addFavoriteDevice, favoriteDev: ", "FavoriteDeviceManager");
                                    if (favoriteDev != 1) {
                                        favoriteManager.onAddResult(false, -110);
                                    } else {
                                        // Builds the pass payload: manifestVer 1 and a URL-encoded
                                        // display name. The name falls back from the stored user
                                        // name to the local name to the device name.
                                        PassSender sender = PassSender.getInstance();
                                        JSONObject object = new JSONObject();
                                        String name = "";
                                        try {
                                            object.put("manifestVer", 1);
                                            try {
                                                name = Preference.getInstance().get("key_username");
                                                if (TextUtils.isEmpty(name)) {
                                                    name = HpplayUtil.getLocalName();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = DeviceProperties.getDeviceName();
                                                    }
                                                }
                                                // URLEncoder.encode with UTF-8 turns spaces into
                                                // plus signs, so "My Phone" is sent as "My+Phone".
                                                // If a lookup or the encoding throws, name keeps its
                                                // last value, which may still be unencoded or "".
                                                name = URLEncoder.encode(name, "utf-8");
                                            } catch (Exception e) {
                                                SourceLog.e("PassSender", e);
                                            }
                                            object.put("name", name);
                                        } catch (Exception e) {
                                            SourceLog.e("PassSender", e);
                                        }
                                        // Sends the JSON payload to the device. In this branch,
                                        // onAddResult is not called by this code; any result must
                                        // come from the pass exchange.
                                        sender.sendPass(serviceInfo, "", 52, 1, 2, object.toString());
                                    }
                                }
                            }
                        } else {
                            favoriteManager.onAddResult(false, -109);
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                // Favorite ordering list, rebuilt with LelinkServiceInfo.CREATOR and passed to
                // FilterPredicate.setFavoriteComparator, which may receive null if the client
                // wrote a null list.
                case 60: {
                    data.enforceInterface(DESCRIPTOR);
                    ArrayList list = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    LelinkSdkManager.getInstance();
                    FilterPredicate.getInstance().setFavoriteComparator(list);
                    reply.writeNoException();
                    return true;
                }
                // Favorite range as two ints, start then end, passed to FilterPredicate with no
                // ordering check here.
                case 61: {
                    data.enforceInterface(DESCRIPTOR);
                    int start = data.readInt();
                    int end = data.readInt();
                    LelinkSdkManager.getInstance();
                    FilterPredicate.getInstance().setFavoriteRange(start, end);
                    reply.writeNoException();
                    return true;
                }
                // Sets a public tag for a device. The nullable info is read before the tag string,
                // and both go to FilterPredicate.
                case 62: {
                    data.enforceInterface(DESCRIPTOR);
                    LelinkServiceInfo lelinkServiceInfo = null;
                    if (data.readInt() != 0) {
                        lelinkServiceInfo = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    String tag = data.readString();
                    LelinkSdkManager.getInstance();
                    FilterPredicate.getInstance().setSinkPublicTag(lelinkServiceInfo, tag);
                    reply.writeNoException();
                    return true;
                }
                // History-device listener. The relay goes to ConsumerAdapter, the counterpart of
                // FilterPredicate in code 58.
                case 63: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIHistoryDeviceListener historyDeviceListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIHistoryDeviceListener");
                        if (localInterface != null && localInterface instanceof AIHistoryDeviceListener) {
                            historyDeviceListener = (AIHistoryDeviceListener) localInterface;
                        } else {
                            AIHistoryDeviceListener.Stub.Proxy proxy = new AIHistoryDeviceListener.Stub.Proxy();
                            historyDeviceListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    LelinkServiceBinder serviceBinder = (LelinkServiceBinder) this;
                    serviceBinder.historyDeviceListener = historyDeviceListener;
                    LelinkSdkManager.getInstance();
                    ConsumerAdapter.getInstance().historyDeviceListener = serviceBinder.historyDeviceRelay;
                    reply.writeNoException();
                    return true;
                }
                // History range, start then end, passed to ConsumerAdapter.setHistoryRange as
                // read.
                case 64: {
                    data.enforceInterface(DESCRIPTOR);
                    int start = data.readInt();
                    int end = data.readInt();
                    LelinkSdkManager.getInstance();
                    ConsumerAdapter.getInstance().setHistoryRange(start, end);
                    reply.writeNoException();
                    return true;
                }
                // The list is read before the type int, but setHistoryComparator takes type first;
                // the client must still write the list first.
                case 65: {
                    data.enforceInterface(DESCRIPTOR);
                    ArrayList list = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    int type = data.readInt();
                    LelinkSdkManager.getInstance();
                    ConsumerAdapter.getInstance().setHistoryComparator(type, list);
                    reply.writeNoException();
                    return true;
                }
                // Same unwrapping pattern, for the receiver-properties callback sent by
                // setReceiverPropertiesCallback.
                case 66: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIReceiverPropertiesCallback receiverPropertiesCallback = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIReceiverPropertiesCallback");
                        if (localInterface != null && localInterface instanceof AIReceiverPropertiesCallback) {
                            receiverPropertiesCallback = (AIReceiverPropertiesCallback) localInterface;
                        } else {
                            AIReceiverPropertiesCallback.Stub.Proxy proxy = new AIReceiverPropertiesCallback.Stub.Proxy();
                            receiverPropertiesCallback = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setReceiverPropertiesCallback(receiverPropertiesCallback);
                    reply.writeNoException();
                    return true;
                }
                // Mirror notify listener. Unlike code 52, it is stored directly on
                // LelinkSdkManager and not through a binder field and relay.
                case 67: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AIMirrorNotifyListener mirrorNotifyListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIMirrorNotifyListener");
                        if (localInterface != null && localInterface instanceof AIMirrorNotifyListener) {
                            mirrorNotifyListener = (AIMirrorNotifyListener) localInterface;
                        } else {
                            AIMirrorNotifyListener.Stub.Proxy proxy = new AIMirrorNotifyListener.Stub.Proxy();
                            mirrorNotifyListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    LelinkSdkManager.getInstance().mirrorNotifyListener = mirrorNotifyListener;
                    reply.writeNoException();
                    return true;
                }
                // Screen recording: the path string is read before the listener binder, matching
                // Proxy.startScreenRecord.
                case 68: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    IBinder binder = data.readStrongBinder();
                    ScreenRecordListener screenRecordListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.ScreenRecordListener");
                        if (localInterface != null && localInterface instanceof ScreenRecordListener) {
                            screenRecordListener = (ScreenRecordListener) localInterface;
                        } else {
                            ScreenRecordListener.Stub.Proxy proxy = new ScreenRecordListener.Stub.Proxy();
                            screenRecordListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).startScreenRecord(path, screenRecordListener);
                    reply.writeNoException();
                    return true;
                }
                // Same listener type as code 7, but passed to setNewPlayListener; this is the code
                // Proxy.setNewPlayListener sends.
                case 69: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    AINewPlayListener playListener = null;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AINewPlayListener");
                        if (localInterface != null && localInterface instanceof AINewPlayListener) {
                            playListener = (AINewPlayListener) localInterface;
                        } else {
                            AINewPlayListener.Stub.Proxy proxy = new AINewPlayListener.Stub.Proxy();
                            playListener = proxy;
                            proxy.mRemote = binder;
                        }
                    }
                    ((LelinkServiceBinder) this).setNewPlayListener(playListener);
                    reply.writeNoException();
                    return true;
                }
                // Binder's own onTransact answers the platform's standard codes and returns false
                // for any other, which the calling side sees as an unhandled transaction.
                default:
                    return super.onTransact(transactionCode, data, reply, flags);
            }
        }

        /**
         * The Stub is its own binder, so passing it to writeStrongBinder exposes this object to
         * other processes.
         */
        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Client-side implementation. Each method obtains two Parcels, writes the token and
         * arguments, makes a blocking transact with flags 0, rethrows any remote exception via
         * readException and recycles both Parcels.
         */
        public static class Proxy implements SDKInterface {
            /**
             * Set by asInterface right after construction; each call sends through this binder.
             */
            public IBinder mRemote;

            /**
             * Wrapped style: the method does not declare RemoteException, so the whole call sits
             * in a catch-all that rethrows through sneakyThrow. A remote failure still reaches the
             * caller, but the compiler does not make the caller handle it.
             */
            @Override
            public final void setAuthListener(AIAuthListener authListener) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(authListener != null ? authListener.asBinder() : null);
                        // Flags 0 make this a two-way call, so the thread blocks until the
                        // service's onTransact returns and the reply is filled.
                        if (!this.mRemote.transact(30, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        // Rethrows an exception the service wrote into the reply; after
                        // writeNoException it does nothing and the caller returns normally.
                        reply.readException();
                    } finally {
                        // Recycling happens in finally, so both pooled Parcels go back even when
                        // transact or readException throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Unwrapped style: RemoteException is declared, so no catch is needed and failures
             * propagate as checked exceptions.
             */
            @Override
            public final void setDaPlayListener(AIDaPlayListener daPlayListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(daPlayListener != null ? daPlayListener.asBinder() : null);
                    if (!this.mRemote.transact(8, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setRelevantInfoListener(AIRelevantInfoListener relevantInfoListener) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(relevantInfoListener != null ? relevantInfoListener.asBinder() : null);
                        if (!this.mRemote.transact(40, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setDeviceTag(String deviceTag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(deviceTag);
                    if (!this.mRemote.transact(36, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setSessionKey(String sessionKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(sessionKey);
                    if (!this.mRemote.transact(35, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setReceiverPropertiesCallback(AIReceiverPropertiesCallback receiverPropertiesCallback) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(receiverPropertiesCallback != null ? receiverPropertiesCallback.asBinder() : null);
                        if (!this.mRemote.transact(66, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setConnectStatusListener(AIConnectStatusListener connectStatusListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(connectStatusListener != null ? connectStatusListener.asBinder() : null);
                    if (!this.mRemote.transact(9, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setCommonListener(AICommonListener commonListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(commonListener != null ? commonListener.asBinder() : null);
                    if (!this.mRemote.transact(53, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Booleans are written as 1 or 0 in the order muteA then muteV.
             */
            @Override
            public final void setMuteFlags(boolean muteA, boolean muteV) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(muteA ? 1 : 0);
                    data.writeInt(muteV ? 1 : 0);
                    if (!this.mRemote.transact(12, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setNewPlayListener(AINewPlayListener playListener) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(playListener != null ? playListener.asBinder() : null);
                        if (!this.mRemote.transact(69, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * The sync flag is written before the list because Stub case 47 reads the int first.
             */
            @Override
            public final void updateServiceList(ArrayList serviceList, boolean sync) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeInt(sync ? 1 : 0);
                        data.writeTypedList(serviceList);
                        if (!this.mRemote.transact(47, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setDebugAVListener(AIDebugAVListener debugAVListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(debugAVListener != null ? debugAVListener.asBinder() : null);
                    if (!this.mRemote.transact(5, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the remote binder rather than this Proxy, so passing this object back across
             * a binder call sends the original remote reference.
             */
            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Unlike the other setters, the listener is written by casting it to
             * AIOnLineCheckListener.Stub instead of calling asBinder. The caller must pass a Stub
             * subclass; any other implementation throws ClassCastException.
             */
            @Override
            public final void checkOnline(AIOnLineCheckListener onLineCheckListener, List serviceInfos) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(onLineCheckListener != null ? (AIOnLineCheckListener.Stub) onLineCheckListener : null);
                        data.writeTypedList(serviceInfos);
                        if (!this.mRemote.transact(54, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * No arguments. The call still blocks until the service's release handler has
             * returned.
             */
            @Override
            public final void release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(27, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setStringArrayOption(int option, String[] values) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeInt(option);
                        data.writeStringArray(values);
                        if (!this.mRemote.transact(28, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setBrowseResultListener(AIBrowseResultListener browseResultListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(browseResultListener != null ? browseResultListener.asBinder() : null);
                    if (!this.mRemote.transact(4, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The result string is read only after readException, so a remote exception is thrown
             * before any value is returned.
             */
            @Override
            public final String getOption(int option) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(option);
                    if (!this.mRemote.transact(46, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setLogCallback(AILogCallback logCallback) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(logCallback != null ? logCallback.asBinder() : null);
                        if (!this.mRemote.transact(51, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * The presence flag is always 1 and writeToParcel is called on the bean, so a non-null
             * audioFrameBean is required.
             */
            @Override
            public final void pushAudioFrame(byte[] frame, AudioFrameBean audioFrameBean) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(frame);
                    data.writeInt(1);
                    audioFrameBean.writeToParcel(data, 0);
                    if (!this.mRemote.transact(41, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void startScreenRecord(String path, ScreenRecordListener screenRecordListener) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeString(path);
                        data.writeStrongBinder(screenRecordListener != null ? screenRecordListener.asBinder() : null);
                        if (!this.mRemote.transact(68, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void playWithServiceList(boolean isPlay, ArrayList infos, String url, int type) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeInt(isPlay ? 1 : 0);
                        data.writeTypedList(infos);
                        data.writeString(url);
                        data.writeInt(type);
                        if (!this.mRemote.transact(48, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setServiceInfoParseListener(AIServiceInfoParseListener serviceInfoParseListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(serviceInfoParseListener != null ? serviceInfoParseListener.asBinder() : null);
                    if (!this.mRemote.transact(10, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The six strings are written in parameter order, the same order Stub case 1 reads
             * them.
             */
            @Override
            public final void setSessionParams(String sessionId, String token, String delegationId, String caller, String secret, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(sessionId);
                    data.writeString(token);
                    data.writeString(delegationId);
                    data.writeString(caller);
                    data.writeString(secret);
                    data.writeString(extra);
                    if (!this.mRemote.transact(1, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setCloudMirrorPlayListener(AICloudMirrorPlayListener cloudMirrorPlayListener) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongBinder(cloudMirrorPlayListener != null ? cloudMirrorPlayListener.asBinder() : null);
                        if (!this.mRemote.transact(49, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setAutoReconnect(boolean autoReconnect) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeInt(autoReconnect ? 1 : 0);
                        if (!this.mRemote.transact(37, data, reply, 0)) {
                            int flag = SDKInterface.Stub.flagNone;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void setLelinkPlayListener(AILelinkPlayListener lelinkPlayListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(lelinkPlayListener != null ? lelinkPlayListener.asBinder() : null);
                    if (!this.mRemote.transact(6, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes presence flag 1 and then calls writeToParcel, so lelinkPlayerInfo must be
             * non-null.
             */
            @Override
            public final void setPlayerInfo(LelinkPlayerInfo lelinkPlayerInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(1);
                    lelinkPlayerInfo.writeToParcel(data, 0);
                    if (!this.mRemote.transact(21, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setPlayListener(AINewPlayListener playListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(playListener != null ? playListener.asBinder() : null);
                    if (!this.mRemote.transact(7, data, reply, 0)) {
                        int flag = SDKInterface.Stub.flagNone;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Rethrows checked exceptions from methods that do not declare RemoteException.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and is erased at runtime, so the original Throwable,
                // checked or not, is thrown as is. Declaring RuntimeException as the return type
                // lets callers write throw sneakyThrow(...) to satisfy the compiler.
                throw (T) thrown;
            }
        }
    }

    /**
     * No-op implementation. Every setter ignores its arguments and no remote call is made, so it
     * can stand in where an SDKInterface is required.
     */
    class Default implements SDKInterface {
        @Override
        public final void setAuthListener(AIAuthListener authListener) {}

        @Override
        public final void setDaPlayListener(AIDaPlayListener daPlayListener) {}

        @Override
        public final void setRelevantInfoListener(AIRelevantInfoListener relevantInfoListener) {}

        @Override
        public final void setDeviceTag(String deviceTag) {}

        @Override
        public final void setSessionKey(String sessionKey) {}

        @Override
        public final void setReceiverPropertiesCallback(AIReceiverPropertiesCallback receiverPropertiesCallback) {}

        @Override
        public final void setConnectStatusListener(AIConnectStatusListener connectStatusListener) {}

        @Override
        public final void setCommonListener(AICommonListener commonListener) {}

        @Override
        public final void setMuteFlags(boolean muteA, boolean muteV) {}

        @Override
        public final void setNewPlayListener(AINewPlayListener playListener) {}

        @Override
        public final void updateServiceList(ArrayList serviceList, boolean sync) {}

        @Override
        public final void setDebugAVListener(AIDebugAVListener debugAVListener) {}

        @Override
        public final void checkOnline(AIOnLineCheckListener onLineCheckListener, List serviceInfos) {}

        @Override
        public final void release() {}

        @Override
        public final void setStringArrayOption(int option, String[] values) {}

        @Override
        public final void setBrowseResultListener(AIBrowseResultListener browseResultListener) {}

        @Override
        public final void setLogCallback(AILogCallback logCallback) {}

        @Override
        public final void pushAudioFrame(byte[] frame, AudioFrameBean audioFrameBean) {}

        @Override
        public final void startScreenRecord(String path, ScreenRecordListener screenRecordListener) {}

        @Override
        public final void playWithServiceList(boolean isPlay, ArrayList infos, String url, int type) {}

        @Override
        public final void setServiceInfoParseListener(AIServiceInfoParseListener serviceInfoParseListener) {}

        @Override
        public final void setSessionParams(String sessionId, String token, String delegationId, String caller, String secret, String extra) {}

        @Override
        public final void setCloudMirrorPlayListener(AICloudMirrorPlayListener cloudMirrorPlayListener) {}

        @Override
        public final void setAutoReconnect(boolean autoReconnect) {}

        @Override
        public final void setLelinkPlayListener(AILelinkPlayListener lelinkPlayListener) {}

        @Override
        public final void setPlayerInfo(LelinkPlayerInfo lelinkPlayerInfo) {}

        @Override
        public final void setPlayListener(AINewPlayListener playListener) {}

        /**
         * Returns null, so passing a Default where a binder is needed writes a null binder.
         */
        @Override
        public final IBinder asBinder() {
            return null;
        }

        /**
         * Returns null for every option, the same as a service with nothing stored.
         */
        @Override
        public final String getOption(int option) {
            return null;
        }
    }
}
