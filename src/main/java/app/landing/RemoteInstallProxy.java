/*
 * Calls a deeplink method on a remote bound service, binding on demand for each call.
 * handleDeeplink takes lock, and awaitService binds and waits on that lock until
 * onServiceConnected stores the interface and notifies. The remote call is then made, and finally
 * unbinds. The fields service, bound and lock are shared between the calling thread and the
 * connection callbacks. A caller must not be on the main thread, since connection callbacks are
 * delivered there while the caller waits.
 */
package app.landing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.miui.systemAdSolution.landingPageV2.service.ILandingPageServiceV2;

import java.util.List;

import ad.util.Logger;

public class RemoteInstallProxy {
    public Context context;
    /**
     * Monitor shared by the calling thread and the connection callbacks; awaitService waits on it
     * and onServiceConnected notifies on it.
     */
    public final Object lock = new Object();
    /**
     * Remote interface, non-null only between onServiceConnected and either the unbind in
     * handleDeeplink or onServiceDisconnected; read and written under lock.
     */
    public ILandingPageServiceV2 service;
    /**
     * Holds the result of context.bindService, so handleDeeplink knows whether there is a binding
     * to undo.
     */
    public boolean bound;

    public RemoteInstallProxy(Context context) {
        this.context = context;
    }

    /**
     * Returns the remote result, or false when no service resolves, the connection does not arrive
     * within one second, or the remote call throws; ActivatePopupManager.handleDeepLink then falls
     * back to its local launcher.
     */
    public boolean handleDeeplink(String validationInfo, String pkgName, String deeplink) {
        try {
            synchronized (this.lock) {
                if (!awaitService()) {
                    return false;
                }
                Logger.i("RemoteInstallProxy", "ready to launch", pkgName, "via msa");
                // Runs while still holding lock, so onServiceDisconnected cannot null service
                // between the check and the call.
                return this.service.handleDeeplinkViaMsa(validationInfo, pkgName, deeplink);
            }
        } catch (Exception e) {
            Logger.e("RemoteInstallProxy", "remote handle e : ", e);
            return false;
        } finally {
                // The service is bound for a single call only, and unbound even when its
                // connection came too late for the call.
                if (this.bound) {
                    this.context.unbindService(this.connection);
                    this.bound = false;
                    this.service = null;
                }
        }
    }

    /**
     * Both conditions are needed: the service must still resolve through the package manager, and
     * the connection callback must have stored its interface.
     */
    public final boolean isServiceBound() {
        return hasAdService(this.context) && this.service != null;
    }

    /**
     * Resolves the intent from buildIntent and counts any match; a null context, a missing package
     * manager or a thrown exception all give false.
     */
    public final boolean hasAdService(Context context) {
        try {
            Intent intent = buildIntent();
                if (context != null && context.getPackageManager() != null) {
                    List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, 0);
                    if (resolveInfos != null) {
                        if (resolveInfos.size() > 0) {
                            Logger.d("RemoteInstallProxy", "find the ad service in systemAdSolution.");
                            return true;
                        }
                    }
                }
        } catch (Exception e) {
            Logger.e("RemoteInstallProxy", "some exceptions occur when judge if there is the system ad app.", e);
        }
        Logger.w("RemoteInstallProxy", "there is no a systemAdSolution app.");
        return false;
    }

    /**
     * Binds if needed and waits up to one second for the connection; the caller must hold {@code lock}.
     */
    public final boolean awaitService() throws InterruptedException {
        connectIfNeeded();
        if (!isServiceBound()) {
                // wait releases lock, which lets onServiceConnected take it and store service; the
                // state is checked once after the wait returns, whether woken by notifyAll or
                // after 1000 ms.
                this.lock.wait(1000L);
                return isServiceBound();
        }
        return true;
    }

    public final void connectIfNeeded() {
        if (this.service == null) {
                bindService();
        }
    }

    public void bindService() {
        // Without a resolvable service no bind is attempted, and bound is left unchanged.
        if (!hasAdService(this.context)) {
            return;
        }
        try {
            Intent intent = buildIntent();
            // Flag 1 is Context.BIND_AUTO_CREATE. The returned boolean marks the binding to undo
            // after the call; success is judged by service becoming non-null.
            this.bound = this.context.bindService(intent, this.connection, 1);
            Logger.d("RemoteInstallProxy", String.valueOf(this.bound));
        } catch (Exception e) {
            Logger.e("RemoteInstallProxy", "could not bind the service.", e);
        }
    }

    /**
     * Uses a fixed action plus a target package; the same intent is used both to resolve the
     * service and to bind it, so hasAdService and bindService agree.
     */
    public final Intent buildIntent() {
        Intent intent = new Intent();
        intent.setAction("miui.intent.action.ad.LANDING_PAGE_SERVICEV2");
        intent.setPackage("com.miui.systemAdSolution");
        return intent;
    }

    /**
     * Callbacks arrive on the main thread; both update service under lock, so the waiting caller
     * sees a consistent value.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                synchronized (RemoteInstallProxy.this.lock) {
                    // asInterface wraps the binder as the AIDL interface, or returns the local
                    // object when the service lives in the same process.
                    RemoteInstallProxy.this.service = ILandingPageServiceV2.Stub.asInterface(service);
                    // Wakes a thread blocked in awaitService, so it need not wait the full second.
                    RemoteInstallProxy.this.lock.notifyAll();
                }
            } catch (Exception e) {
                Logger.e("RemoteInstallProxy", "onServiceConnected", e);
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
            Logger.d("RemoteInstallProxy", "onServiceDisconnected");
            synchronized (RemoteInstallProxy.this.lock) {
                // After a disconnect isServiceBound is false until a new connection arrives; bound
                // stays set, so the next handleDeeplink still unbinds.
                RemoteInstallProxy.this.service = null;
            }
        }
    };
}
