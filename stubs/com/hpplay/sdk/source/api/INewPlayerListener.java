// Stand-in for the cast SDK's cast player listener (a binder interface): the states of a cast
// (mirroring) session.
package com.hpplay.sdk.source.api;

import android.os.RemoteException;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onStart(CastBean castBean) throws RemoteException;

    void onStop(CastBean castBean) throws RemoteException;
}
