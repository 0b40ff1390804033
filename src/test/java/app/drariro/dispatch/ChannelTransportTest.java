/*
 * Exercises the channel transport under Robolectric, with TestChannelApp as the application. It
 * covers ChannelSocketSender against a local ChannelServerStub, a send that cannot connect,
 * cancellation of a PacketSendTask, and the requests ChannelAccountManager posts to an EventBus.
 * Replies arrive as Futures of PacketData, so each check blocks with a five-second limit instead
 * of polling.
 */
package app.drariro.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.net.probe.PacketSendListener;

import channel.account.ChannelAccountManager;

import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.base.TestChannelApp;
import com.mi.drariro.sdk.data.OptionsPreferences;

import event.ClientRequestEvent;
import event.ClientRequestEvent.ClientRequestType;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.channel.ChannelServerStub;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestChannelApp.class)
public class ChannelTransportTest {
    /**
     * The payload may be null; the sender test shows that such a packet is still sent and
     * answered.
     */
    private static PacketData packet(String command, byte[] payload) {
        PacketData packet = new PacketData();
        packet.setCommand(command);
        packet.setPayload(payload);
        return packet;
    }

    @Test
    public void aSentPacketGetsTheServersAnswer() throws Exception {
        try (ChannelServerStub server = new ChannelServerStub()) {
            ChannelSocketSender sender = new ChannelSocketSender(server.getHost(), server.getPort());
            // Both packets go out before either answer is awaited, and the later one is awaited
            // first. The test therefore requires each future to receive the reply to its own
            // packet, whatever order get is called in.
            Future<PacketData> first = sender.send(packet("cmd.a", new byte[] {1, 2}));
            Future<PacketData> second = sender.send(packet("cmd.b", null));
            assertEquals("cmd.b", second.get(5, TimeUnit.SECONDS).getCommand());
            PacketData answer = first.get(5, TimeUnit.SECONDS);
            assertEquals("cmd.a", answer.getCommand());
            // The answer carries the same command and payload as the packet that was sent.
            assertArrayEquals(new byte[] {1, 2}, answer.getPayload());
            sender.close();
        }
    }

    @Test
    public void aFailedSendEndsInTheSendException() throws Exception {
        int port;
        // Binding to port 0 picks a free port, and closing it at once leaves that port with no
        // listener, so the send below cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Future<PacketData> future = new ChannelSocketSender("127.0.0.1", port).send(packet("cmd", null));
        try {
            future.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            // Send failures arrive through the future: get wraps the SendException in an
            // ExecutionException, and its message carries error code -1.
            assertTrue(e.getCause() instanceof SendException);
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().startsWith("errCode:-1 errMsg:"));
        }
    }

    @Test
    public void aCancelledTaskStaysCancelled() {
        List<PacketSendListener> listeners = new ArrayList<>();
        // The lambda only records the listener the task hands it, so nothing completes the task
        // until the test calls that listener. The same 3 is passed to onDataSendSuccess below.
        PacketSendTask task = new PacketSendTask((p, seq, l) -> listeners.add(l), packet("cmd", null), 3);
        task.run();
        task.cancel(true);
        // A success that arrives after cancel must not replace the cancelled state, so get still
        // throws CancellationException instead of returning the late packet.
        listeners.get(0).onDataSendSuccess(3, packet("late", null));
        assertTrue(task.isCancelled());
        try {
            task.get();
            fail();
        } catch (CancellationException expected) {
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    public static class Requests {
        final List<ClientRequestType> seen = new ArrayList<>();

        @Subscribe
        public void onRequest(ClientRequestEvent event) {
            seen.add(event.type);
        }
    }

    @Test
    public void accountManagerPostsTheRequestsOfItsChannel() {
        EventBus bus = EventBus.builder().build();
        Requests requests = new Requests();
        bus.register(requests);

        // The preference key used below, channel.7.token, embeds the same 7.
        ChannelAccountManager manager = new ChannelAccountManager(bus, 7);
        // With no token stored, the first initChannelMode posts a login request. Once an account
        // and a token exist, it posts a connection check instead, and requestLogoff adds a logoff.
        manager.initChannelMode();
        manager.setAccountId("acc");
        OptionsPreferences.putString("channel.7.token", "tok").apply();
        manager.initChannelMode();
        manager.requestLogoff();
        assertEquals(List.of(ClientRequestType.ClientRequestLogin, ClientRequestType.ClientRequestCheckConnection,
                ClientRequestType.ClientRequestLogoff), requests.seen);

        manager.setActive(true);
        manager.setChannelState(3);
        // disconnect resets the channel status to 0 and clears the active flag. After that,
        // initChannelMode posts a login again as the fourth request, while the account id is kept.
        manager.disconnect();
        assertEquals(0, manager.getChannelStatus());
        assertEquals(false, manager.isActive());
        manager.initChannelMode();
        assertEquals(ClientRequestType.ClientRequestLogin, requests.seen.get(3));
        assertEquals("acc", manager.getAccount());
    }
}
