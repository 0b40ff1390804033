/*
 * Callback that receives a batch of incoming packets as one list.
 */
package app.drariro.dispatch;

import com.mi.drariro.sdk.aidl.PacketData;

import java.util.ArrayList;

public interface ReceiveListener {
    void onReceive(ArrayList<PacketData> packets);
}
