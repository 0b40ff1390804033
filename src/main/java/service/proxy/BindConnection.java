/*
 * Receives the binder when a bound service connects, converts it through the owning request's
 * fromBinder, and hands the result to the request's sink. When the callback arrives on the main
 * thread, the conversion is moved to a ConnectTask background task; otherwise it runs in place. If
 * unbindOnConnect is set, the connection is released right after conversion and the request's
 * connection field is cleared.
 */
package service.proxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import ad.util.Logger;

public class BindConnection implements ServiceConnection {
    public final ServiceProxy.ServiceRequest request;
    public final boolean unbindOnConnect;
    private final ServiceProxy serviceProxy;

    public BindConnection(ServiceProxy.ServiceRequest request, ServiceProxy serviceProxy, boolean unbindOnConnect) {
        this.request = request;
        this.serviceProxy = serviceProxy;
        this.unbindOnConnect = unbindOnConnect;
    }

    @Override
    public void onServiceConnected(ComponentName name, final IBinder service) {
        // Delivery must not run on the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            new ConnectTask(this, service).execute();
        } else {
            deliver(service);
        }
    }

    public final void deliver(IBinder service) {
        Object obj = null;
        try {
            // If fromBinder throws RemoteException, obj stays null and the unbind step is skipped,
            // yet a non-null sink still receives null.
            obj = request.fromBinder(service);
            if (unbindOnConnect) {
                serviceProxy.context.unbindService(request.connection);
                request.connection = null;
            }
        } catch (RemoteException e) {
            Logger.error(ServiceProxy.TAG, "doInBackground: ", e);
        }
        if (request.sink != null)
            request.sink.set(obj);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
