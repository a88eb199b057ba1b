// Stand-in for the cast SDK's binder listener of the play states (AIDL): the service keeps a local Stub
// as is and reaches a remote one through Stub.Proxy.
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AILelinkPlayListener extends IInterface {
    abstract class Stub extends Binder implements AILelinkPlayListener {
        public Stub() {
            attachInterface(this, "com.hpplay.sdk.source.AILelinkPlayListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements AILelinkPlayListener {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
