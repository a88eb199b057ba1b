// Stand-in for the cast SDK's binder listener of the history receivers (AIDL): the service keeps a local Stub
// as is and reaches a remote one through Stub.Proxy.
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AIHistoryDeviceListener extends IInterface {
    abstract class Stub extends Binder implements AIHistoryDeviceListener {
        public Stub() {
            attachInterface(this, "com.hpplay.sdk.source.AIHistoryDeviceListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements AIHistoryDeviceListener {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
