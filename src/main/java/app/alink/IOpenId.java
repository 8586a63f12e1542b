/*
 * Gives a binder interface that wraps a raw IBinder. It returns the local object when one with the
 * matching descriptor exists, and otherwise a Proxy that only exposes the binder.
 */
package app.alink;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {

    abstract class Stub extends Binder implements IOpenId {

        public static class Proxy implements IOpenId {

            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static IOpenId asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local interface that is not an IOpenId is treated as absent, so the caller gets a
            // Proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenId)) {
                return new Proxy(binder);
            }
            return (IOpenId) queryLocalInterface;
        }
    }
}
