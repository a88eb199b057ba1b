// Stand-in for the cast SDK's mirror notification binder interface (AIDL): a Stub that the service
// side implements.
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AIMirrorNotifyListener extends IInterface {
    void onMirrorNotify(String json);

    abstract class Stub extends Binder implements AIMirrorNotifyListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
