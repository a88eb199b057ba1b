// Stand-in for the cast SDK's sender interface, as the app's code calls it.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IServiceInfoParseListener;

public interface ILelinkSourceSDK {
    /** Binds the SDK for the app's key; bindListener hears whether binding succeeded. */
    void g(Context context, String appId, String appSecret, IBindSdkListener bindListener);

    void j(IBrowseListener browseListener);

    /** The app's listener of cast states. */
    void l(INewPlayerListener playerListener);

    /** The SDK front's own listener of cast states. */
    void h(INewPlayerListener stateListener);

    /** Sets an option: its code and values. */
    void c(int option, Object... values);

    /** Resolves a receiver's pin code. */
    void k(String code, IServiceInfoParseListener listener);

    /** Resolves a receiver's QR code. */
    void a(String qrContent, IServiceInfoParseListener listener);

    /** Starts mirroring to playerInfo.V. */
    void d(LelinkPlayerInfo playerInfo);

    void i(byte[] frame, AudioFrameBean frameBean);

    void browse(BrowserConfigBean config);

    void stopCast();
}
