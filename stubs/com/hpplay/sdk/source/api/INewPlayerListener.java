// Stand-in for the cast SDK's cast player listener (a binder interface): the states of a cast
// (mirroring) session. Listeners override the states they follow.
package com.hpplay.sdk.source.api;

import android.os.RemoteException;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onStart(CastBean castBean) throws RemoteException;

    void onStop(CastBean castBean) throws RemoteException;

    default void onLoading(CastBean castBean) {
    }

    default void onPause(CastBean castBean) {
    }

    default void onCompletion(CastBean castBean, int status) {
    }

    default void onError(CastBean castBean, int what, int extra) {
    }

    default void onInfo(CastBean castBean, int what, int extra) {
    }

    default void onInfo(CastBean castBean, int what, String msg) {
    }

    default void onSeekComplete(CastBean castBean, int position) {
    }

    default void onPositionUpdate(CastBean castBean, long position, long duration) {
    }

    default void onVolumeChanged(CastBean castBean, float volume) {
    }
}
