/*
 * Runs the channel SDK's base pieces under Robolectric with TestChannelApp as the Application, so
 * BaseApplication's start-up has already filled the static AppContext and the options before each
 * test. The tests then cover the asynchronous advertising-id lookup and the Parcelable round trip
 * of PacketData and ClientAppInfo. They also cover how MessengerSender packs what, args and
 * extras, and HandlerWorker's ordered dispatch, which continues past a throw. Static state that a
 * test changes is put back, so later tests see the start-up values.
 */
package com.mi.drariro.sdk.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.data.ClientAppInfo;
import com.mi.drariro.sdk.data.OptionsPreferences;
import com.mi.drariro.sdk.service.MessengerSender;

import java.util.ArrayList;
import java.util.List;

import testing.MainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestChannelApp.class)
public class ChannelBaseTest {
    /**
     * The id is filled in off the caller's thread after start-up, so this waits, bounded by 200,
     * for it to turn non-null and may still return null if it never does.
     */
    static String awaitAdvertisingId() throws InterruptedException {
        MainLooper.waitFor(() -> AppContext.advertisingId != null, 200);
        return AppContext.advertisingId;
    }

    @Test
    public void startUpFillsTheContextAndTheOptions() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        assertEquals("client-42", AppContext.getAppInfo().toString());
        // Start-up also stores the client info's text under this option key.
        assertEquals("client-42", OptionsPreferences.getString("protect.client", null));
        String id = awaitAdvertisingId();
        // Only the id's length is checked, not its value.
        assertEquals(36, id.length());
    }

    @Test
    public void advertisingIdIsNullWhenPlayServicesThrow() {
        // The flag is static on the client class; the finally block restores it so later tests get
        // an id again.
        AdvertisingIdClient.available = false;
        try {
            AdvertisingIdTask task = new AdvertisingIdTask();
            String id = task.doInBackground();
            assertNull(id);
            AppContext.advertisingId = "earlier";
            // A null result still overwrites the earlier id, so a failed lookup clears any stale
            // value.
            task.onPostExecute(id);
            assertNull(AppContext.advertisingId);
        } finally {
            AdvertisingIdClient.available = true;
        }
    }

    @Test
    public void packetAndClientInfoSurviveAParcel() {
        PacketData packet = new PacketData();
        packet.setCommand("cmd.ping");
        packet.setPayload(new byte[] {1, 2, 3});
        packet.setCount(9);
        packet.setErrorCode(4);
        packet.setCompressed(true);
        packet.setAckRequired(false);
        // The three objects are written back to back, so after rewinding to position 0 they must
        // be read in the same order.
        Parcel parcel = Parcel.obtain();
        packet.writeToParcel(parcel, 0);
        new ClientAppInfo("app-1").writeToParcel(parcel, 0);
        new PacketData().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        PacketData back = PacketData.CREATOR.createFromParcel(parcel);
        assertEquals("cmd.ping", back.getCommand());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getPayload());
        assertEquals(9, back.getCount());
        assertTrue(back.getCompressed());
        assertFalse(back.getAckRequired());
        assertEquals("app-1", ClientAppInfo.CREATOR.createFromParcel(parcel).toString());
        // A packet whose payload was never set reads back with a null payload, not an empty array.
        assertNull(PacketData.CREATOR.createFromParcel(parcel).getPayload());
        parcel.recycle();
    }

    @Test
    public void messengerSenderDeliversWhatArgsAndExtras() {
        // With no messenger set, sending reports false instead of throwing.
        MessengerSender.setMessenger(null);
        assertFalse(MessengerSender.sendEvent(1, 2, "x"));
        List<Message> got = new ArrayList<>();
        MessengerSender.setMessenger(new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles the message once handleMessage returns, so a copy is kept
                // for the asserts.
                Message copy = Message.obtain(msg);
                got.add(copy);
            }
        }));
        assertTrue(MessengerSender.sendMessage(5, 6, "text", "more"));
        assertTrue(MessengerSender.sendEvent(7, 8, 99));
        assertTrue(MessengerSender.sendEvent(9, 0, 12L));
        // Delivery is queued on the main looper; idling it runs the three sends in the order they
        // were made.
        shadowOf(Looper.getMainLooper()).idle();
        MessengerSender.setMessenger(null);

        assertEquals(3, got.size());
        assertEquals(5, got.get(0).what);
        assertEquals(6, got.get(0).arg1);
        assertEquals("text", got.get(0).getData().getString("event.extra"));
        assertEquals("more", got.get(0).getData().getString("event.extra2"));
        // An int extra travels in arg2, while a long one goes into the data bundle under the same
        // key that a string uses.
        assertEquals(99, got.get(1).arg2);
        assertEquals(12L, got.get(2).getData().getLong("event.extra"));
    }

    @Test
    public void handlerWorkerRunsMessagesInOrderAndSurvivesAThrow() {
        List<Integer> seen = new ArrayList<>();
        HandlerWorker worker = new HandlerWorker("test-worker") {
            @Override
            protected void dispatchMessage(Message message) {
                seen.add(message.what);
                if (message.what == 2) {
                    throw new IllegalStateException("boom");
                }
            }
        };
        for (int what = 1; what <= 3; what++) {
            Message message = worker.obtainMessage();
            message.what = what;
            worker.sendMessage(message);
        }
        shadowOf(worker.thread.getLooper()).idle();
        assertEquals(List.of(1, 2, 3), seen);
        assertNotNull(worker.getHandler());
        // Quits the worker thread's looper so the thread ends with the test.
        worker.thread.quit();
    }
}
