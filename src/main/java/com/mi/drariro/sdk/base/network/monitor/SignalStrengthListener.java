/*
 * Forwards each signal-strength callback to its owner, converting the reading to a level from 0 to
 * 4 (or -1 for null) and storing it in the owner's signalLevel.
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

class SignalStrengthListener extends PhoneStateListener {

    final BaseNetworkMonitor owner;

    SignalStrengthListener(final BaseNetworkMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        owner.signalLevel = owner.computeSignalLevel(signalStrength);
        super.onSignalStrengthsChanged(signalStrength);
    }
}
