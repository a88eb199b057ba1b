// Stand-in for the cast SDK's binder listener of the receiver's properties (AIDL): the service keeps a local Stub
// as is and reaches a remote one through Stub.Proxy.
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AIReceiverPropertiesCallback extends IInterface {
    abstract class Stub extends Binder implements AIReceiverPropertiesCallback {
        public Stub() {
            attachInterface(this, "com.hpplay.sdk.source.AIReceiverPropertiesCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements AIReceiverPropertiesCallback {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
