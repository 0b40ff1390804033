/*
 * Runs BindConnection.deliver on an AsyncTask background thread, so binder conversion and sink
 * delivery happen off the main thread; it returns no result.
 */
package service.proxy;

import android.os.AsyncTask;
import android.os.IBinder;

public class ConnectTask extends AsyncTask<Void, Void, Void> {
    public final BindConnection connection;
    public final IBinder binder;

    public ConnectTask(BindConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public Void doInBackground(Void... voids) {
        connection.deliver(binder);

        return null;
    }
}
