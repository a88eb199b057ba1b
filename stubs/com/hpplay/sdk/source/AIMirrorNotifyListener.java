// Stand-in for the cast SDK's mirror notification binder interface (AIDL): a Stub that the service
// side implements, reached from another process through Stub.Proxy.
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AIMirrorNotifyListener extends IInterface {
    void onMirrorNotify(String json);

    abstract class Stub extends Binder implements AIMirrorNotifyListener {
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.AIMirrorNotifyListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onMirrorNotify(data.readString());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements AIMirrorNotifyListener {
            /**
             * Callers set this binder directly in this stub, whereas an AIDL-generated Proxy is
             * private and takes the binder in its constructor.
             */
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onMirrorNotify(String json) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(json);
                    mRemote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // A failed transaction surfaces here as an IllegalStateException, whereas
                    // AIDL-generated proxies declare and throw RemoteException.
                    throw new IllegalStateException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
