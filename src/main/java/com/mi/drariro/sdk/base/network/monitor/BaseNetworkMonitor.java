/*
 * Tracks connectivity broadcasts and the phone's cellular signal strength as a level from 0 to 4,
 * for subclasses that act on each change. After registerConnectivityReceiver, each broadcast first
 * makes sure a SignalStrengthListener is registered, then calls onConnectivityChanged for
 * connectivity actions. The listener writes its level back into the volatile signalLevel field,
 * which getSignalLevel reads from any thread.
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.mi.drariro.sdk.base.AppContext;

abstract class BaseNetworkMonitor extends BroadcastReceiver {

    public abstract void onConnectivityChanged();

    /**
     * 网络强度, 0-4
     */
    volatile int signalLevel = -1;

    /**
     * 是否支持网络信号强度检测
     */
    private final boolean signalSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1;

    /**
     * Stays null until the first broadcast registers it, and is reset to null when no
     * TelephonyManager is available, so a later broadcast tries again.
     */
    private PhoneStateListener signalListener;

    @SuppressWarnings("deprecation")
    public void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            // Any exception from registering is swallowed, and this receiver then gets no
            // broadcasts.
            AppContext.registerReceiver(this, filter);
        } catch (Exception ignored) {
        }
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    /**
     * A null strength gives -1, the same value signalLevel holds before any callback. For CDMA
     * devices, a level of 0 from one of the two radios is ignored and the other is used; otherwise
     * the lower level wins. For example, CDMA 3 and EVDO 2 give 2, while CDMA 0 and EVDO 3 give 3.
     */
    final int computeSignalLevel(SignalStrength signalStrength) {
        if (signalStrength == null) {
            return -1;
        }

        if (signalStrength.isGsm()) {
            return computeGsmLevel(signalStrength);
        } else {
            int cdmaLevel = computeCdmaLevel(signalStrength);
            int evdoLevel = computeEvdoLevel(signalStrength);
            if (evdoLevel == 0) {
                return cdmaLevel;
            } else {
                if (cdmaLevel == 0) {
                    return evdoLevel;
                } else {
                    return evdoLevel > cdmaLevel ? cdmaLevel : evdoLevel;
                }
            }
        }
    }

    private int computeGsmLevel(SignalStrength signalStrength) {
        final int asu = signalStrength.getGsmSignalStrength();

        // The value 99 is the platform's "unknown" value and maps to 0. For example, asu 10 falls
        // through to the ">= 8" branch and gives level 3.
        if (asu <= 2 || asu == 99) {
            return 0;
        } else if (asu >= 12) {
            return 4;
        } else if (asu >= 8) {
            return 3;
        } else if (asu >= 5) {
            return 2;
        } else {
            return 1;
        }
    }

    private int computeCdmaLevel(SignalStrength signalStrength) {
        final int cdmaDbm = signalStrength.getCdmaDbm();
        final int cdmaEcio = signalStrength.getCdmaEcio();

        int levelDbm;
        int levelEcio;
        if (cdmaDbm >= -75) {
            levelDbm = 4;
        } else if (cdmaDbm >= -85) {
            levelDbm = 3;
        } else if (cdmaDbm >= -95) {
            levelDbm = 2;
        } else if (cdmaDbm >= -100) {
            levelDbm = 1;
        } else {
            levelDbm = 0;
        }

        // Ec/Io are in dB*10
        if (cdmaEcio >= -90) {
            levelEcio = 4;
        } else if (cdmaEcio >= -110) {
            levelEcio = 3;
        } else if (cdmaEcio >= -130) {
            levelEcio = 2;
        } else if (cdmaEcio >= -150) {
            levelEcio = 1;
        } else {
            levelEcio = 0;
        }

        // The result is the weaker of the two readings. For example, dBm -80 gives 3 and Ec/Io
        // -120 gives 2, so the level is 2.
        return levelDbm < levelEcio ? levelDbm : levelEcio;
    }

    private int computeEvdoLevel(SignalStrength signalStrength) {

        final int evdoDbm = signalStrength.getEvdoDbm();
        final int evdoSnr = signalStrength.getEvdoSnr();

        int levelEvdoDbm;
        int levelEvdoSnr;
        if (evdoDbm >= -65) {
            levelEvdoDbm = 4;
        } else if (evdoDbm >= -75) {
            levelEvdoDbm = 3;
        } else if (evdoDbm >= -90) {
            levelEvdoDbm = 2;
        } else if (evdoDbm >= -105) {
            levelEvdoDbm = 1;
        } else {
            levelEvdoDbm = 0;
        }

        if (evdoSnr >= 7) {
            levelEvdoSnr = 4;
        } else if (evdoSnr >= 5) {
            levelEvdoSnr = 3;
        } else if (evdoSnr >= 3) {
            levelEvdoSnr = 2;
        } else if (evdoSnr > 0) {
            levelEvdoSnr = 1;
        } else {
            levelEvdoSnr = 0;
        }

        // The result is the weaker of the two readings. For example, dBm -70 gives 3 and SNR 6
        // gives 3, so the level is 3.
        return levelEvdoDbm < levelEvdoSnr ? levelEvdoDbm : levelEvdoSnr;
    }

    @SuppressLint("InlinedApi")
    private void registerSignalListener() {
        if (!signalSupported) {
            return;
        }

        signalListener = new SignalStrengthListener(this);

        TelephonyManager tm = (TelephonyManager) AppContext.getSystemService(Context.TELEPHONY_SERVICE);

        if (tm != null) {
            tm.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } else {
            signalListener = null;
        }

    }

    // Receive broadcast
    @Override
    public void onReceive(Context context, Intent intent) {

        // Double-checked on this monitor, so concurrent broadcasts register at most one listener.
        if (signalSupported && signalListener == null) {
            synchronized (this) {
                if (signalListener == null) {
                    registerSignalListener();
                }
            }
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            onConnectivityChanged();
        }
    }
}
