/*
 * Binds to the service named by a stored Intent and converts the binder into a typed value for
 * each request. Subclasses of ServiceRequest supply fromBinder; the constructor creates a
 * BindConnection, setTask calls doBind with BIND_AUTO_CREATE, and the connection later passes the
 * value to sink if one is assigned.
 */
package service.proxy;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class ServiceProxy {
    public static final String TAG = "ServiceProxy2";
    public Context context;
    public Intent intent;

    public ServiceProxy(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public ServiceRequest setTask(ServiceRequest request) {
        request.doBind();
        return request;
    }

    public abstract class ServiceRequest<T> {
        public Results.ResultSink<T> sink;
        public ServiceConnection connection;

        public ServiceRequest(boolean unbindOnConnect) {

            connection = new BindConnection(this, ServiceProxy.this, unbindOnConnect);

        }

        public abstract T fromBinder(IBinder binder) throws RemoteException;

        public final void doBind() {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }

        /**
         * Does nothing once connection is null, as after an earlier unbind or an unbind on
         * connect.
         */
        public void unbind() {
            if (connection != null) {
                context.unbindService(connection);
                connection = null;
            }
        }
    }
}
