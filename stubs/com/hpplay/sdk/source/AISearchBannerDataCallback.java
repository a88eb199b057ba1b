// Stand-in for the cast SDK's binder listener of the search banner data (AIDL): the service keeps a local Stub
// as is and reaches a remote one through Stub.Proxy.
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AISearchBannerDataCallback extends IInterface {
    abstract class Stub extends Binder implements AISearchBannerDataCallback {
        public Stub() {
            attachInterface(this, "com.hpplay.sdk.source.AISearchBannerDataCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements AISearchBannerDataCallback {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
