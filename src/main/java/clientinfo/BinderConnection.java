/*
 * Service connection that passes the bound IBinder from the connection callback to a waiting
 * caller through a blocking queue. getBinder may be called once, and it blocks until
 * onServiceConnected has queued a binder; disconnects change nothing here.
 */
package clientinfo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BinderConnection implements ServiceConnection {
    public final BlockingQueue<IBinder> binders;
    public boolean taken;
    
    public BinderConnection(){
        this.taken = false;
        this.binders = new LinkedBlockingQueue<IBinder>();
    }
    
    @Override
    public void onServiceConnected(final ComponentName name, final IBinder binder) {
        try {
            this.binders.put(binder);
        }
        catch (InterruptedException ex) {}
    }
    
    @Override
    public void onServiceDisconnected(final ComponentName name) {
    }
    
    // The binder can be taken only once; blocks until the service is connected.
    public IBinder getBinder() throws InterruptedException {
        if (this.taken) {
            throw new IllegalStateException();
        }
        // The flag is set before waiting, so a second call throws IllegalStateException even while
        // the first caller is still blocked in take.
        this.taken = true;
        return this.binders.take();
    }
}
