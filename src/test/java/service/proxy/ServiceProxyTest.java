/*
 * Checks one round of ServiceProxy: it binds the intent's component, hands the binder to a
 * ServiceRequest whose fromBinder runs off the main thread, passes the result to the request's
 * sink and unbinds. Robolectric's shadow application returns the given Binder for that component,
 * and the connection is delivered when the main looper is idled.
 */
package service.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.mi.drariro.sdk.base.TestChannelApp;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestChannelApp.class)
public class ServiceProxyTest {
    @Test
    public void bindsConvertsOffTheMainThreadAndUnbinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName("com.other.app", "com.other.app.StoreService");
        // The descriptor "store" comes back in the result, which shows that this binder reached
        // fromBinder.
        Binder binder = new Binder("store");
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        // One-element arrays let the anonymous classes record the thread and the result, since
        // they can only capture effectively final locals.
        Thread[] convertedOn = new Thread[1];

        ServiceProxy proxy = new ServiceProxy(app, new Intent().setComponent(name));
        ServiceProxy.ServiceRequest<String> request = proxy.new ServiceRequest<String>(true) {
            @Override
            public String fromBinder(IBinder service) throws android.os.RemoteException {
                convertedOn[0] = Thread.currentThread();
                return "bound:" + service.getInterfaceDescriptor();
            }
        };
        CountDownLatch done = new CountDownLatch(1);
        String[] result = new String[1];
        request.sink = new Results.ResultSink<String>() {
            @Override
            public void set(String value) {
                result[0] = value;
                done.countDown();
            }
        };
        proxy.setTask(request);
        // Idling the main looper delivers the connection from the shadow binding.
        shadowOf(Looper.getMainLooper()).idle();

        // The result is produced by work off the main thread, so the test waits on the latch for
        // up to five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("bound:store", result[0]);
        assertNotSame(Looper.getMainLooper().getThread(), convertedOn[0]);
        // A second idle runs what the proxy posted after the result; one connection is then
        // unbound, and a later unbind() is expected not to unbind it again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        request.unbind();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
