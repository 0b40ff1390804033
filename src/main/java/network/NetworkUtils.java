/*
 * Classifies the active connection and reads network-related identifiers. getNetworkType2 yields a
 * number that netStateFromType maps to a NetState. isWifi, getNetStateName, isAdAllowed and
 * prefetchNetState all go through that path, and nothing is cached, so each call queries the
 * system again. Other helpers give the carrier prefix of the subscriber ID and the first IPv4
 * address, either plain or in Base64.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.miui.zeus.mimo.sdk.utils.network.AdNetType;
import com.miui.zeus.mimo.sdk.utils.network.NetState;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class NetworkUtils {

    public static boolean isWifi(Context context) {
        return NetState.WIFI.equals(getNetState(context));
    }

    public static NetState getNetState(Context context) {
        return netStateFromType(getNetworkType2(context));
    }

    public static String getLocalIpBase64() {
        String localIpAddress = getLocalIpAddress();
        if (TextUtils.isEmpty(localIpAddress)) {
            return null;
        }
        // Starts empty, so an encoding failure returns an empty string, while finding no address
        // returns null.
        String base64IP = "";
        try {
            base64IP = Base64.encodeToString(localIpAddress.getBytes(), Base64.NO_WRAP);
        } catch (Exception ignored) {
        }
        return base64IP;
    }

    public static String getNetStateName(Context context) {
        return getNetState(context).name();
    }

    public static boolean isAdAllowed(Context context, int adType) {
        // Every state other than the four checked below, NONE included, denies the ad. Each of
        // those four defers to AdNetType for the given ad type.
        NetState netState = getNetState(context);
        if (netState == NetState.NONE) {
            return false;
        }
        if (netState == NetState.WIFI) {
            return AdNetType.isWifiAllowed(adType);
        } else if (netState == NetState.MN2G) {
            return AdNetType.is2GAllowed(adType);
        } else if (netState == NetState.MN3G) {
            return AdNetType.is3GAllowed(adType);
        } else if (netState == NetState.MN4G) {
            return AdNetType.is4GAllowed(adType);
        }
        return false;
    }

    // Returns -1 for an unmetered (Wi-Fi) connection, the telephony network type
    // for a mobile connection and 0 when there is no connection.
    public static int getNetworkType2(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // isConnectedOrConnecting also accepts a connection that is still being set up.
            if (info != null && info.isConnectedOrConnecting()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    // From JELLY_BEAN on, the choice rests on metering, not transport: a metered
                    // Wi-Fi hotspot reports the telephony type, and an unmetered mobile link
                    // reports -1.
                    if (cm.isActiveNetworkMetered()) {
                        TelephonyManager telephonyManager = (TelephonyManager)context
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        return telephonyManager.getNetworkType();
                    }
                    else {
                        return -1;
                    }
                }
                else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return -1;
                }
                TelephonyManager telephonyManager = (TelephonyManager)context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                return telephonyManager.getNetworkType();
            }
        } catch (Exception ignored) {
        }
        // Reached with no active connection and after any exception, such as a SecurityException
        // when the network-state permission is absent.
        return 0;
    }

    public static boolean prefetchNetState(Context context) {
        // The result is discarded and true is always returned; the call only runs the same system
        // query as getNetState.
        getNetState(context);
        return true;
    }

    public static String getCarrierCode(Context context) {
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager)context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = mTelephonyManager.getSubscriberId();
            // IDs shorter than five characters, empty IDs and any exception all give null.
            return !TextUtils.isEmpty(imsi) && imsi.length() >= 5 ? imsi.substring(0, 5) : null;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Maps the numbers from getNetworkType2: -1 is Wi-Fi, the listed telephony types fall into 2G,
     * 3G or 4G buckets, and any other value, 0 included, is NONE. For example, 13 gives MN4G and 0
     * gives NONE.
     */
    public static NetState netStateFromType(int type) {
        switch (type) {
            case -1:
                return NetState.WIFI;
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return NetState.MN2G;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return NetState.MN3G;
            case 13:
                return NetState.MN4G;
            default:
                return NetState.NONE;
        }
    }

    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the system returns them, and the
            // first non-loopback IPv4 match wins, so with several interfaces the result depends on
            // that order.
            for (NetworkInterface netInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(netInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Also returned when enumeration throws, including when the system yields no interface
        // list.
        return null;
    }
}
