/*
 * Senders write frames under the object lock, and a daemon reader thread started with each
 * connection parses the replies. The pending map joins the two. A listener is put in under its
 * sequence number before its frame goes out. It is removed exactly once, by the matching answer,
 * the timeout, a write error or the end of the connection, whichever comes first.
 */
package app.drariro.dispatch;

import app.log.async.TraceLogger;
import app.net.probe.BufferUtil;
import app.net.probe.MagicBytes;
import app.net.probe.PacketSendListener;

import com.mi.drariro.sdk.aidl.PacketData;

import event.ServerPushEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The channel transport: one TCP connection to the channel server, opened on the first send.
 * Each frame is the magic bytes, the sequence number, the error code, the command and the
 * payload; an answer carries its request's sequence number, and a frame no request waits for is a
 * push from the server.
 */
public class ChannelSocketSender implements MessageSender {
    public static final int ERROR_IO = -1;
    public static final int ERROR_TIMEOUT = -2;
    private static final String TAG = "ChannelSocketSender";
    /**
     * One scheduler thread, shared by all instances, runs every timeout.
     */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final String host;
    private final int port;
    private final Map<Integer, PacketSendListener> pending = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger();
    private volatile ReceiveListener receiveListener;
    private Socket socket;
    private DataOutputStream out;

    public ChannelSocketSender(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setReceiveListener(ReceiveListener listener) {
        this.receiveListener = listener;
    }

    /** Sends the packet under a new sequence number; the future ends with the server's answer. */
    public Future<PacketData> send(PacketData packet) {
        // The task runs on the calling thread before it is returned as the future.
        PacketSendTask task = new PacketSendTask(this, packet, sequence.incrementAndGet());
        task.run();
        return task;
    }

    @Override
    public void sendAsyncWithResponse(PacketData packet, final int seq, PacketSendListener listener) {
        // Registered before the write, so an answer that arrives quickly still finds its listener.
        pending.put(seq, listener);
        try {
            // The lock keeps concurrent frames from interleaving on the stream and keeps connect
            // from opening two sockets.
            synchronized (this) {
                DataOutputStream o = connect();
                o.write(MagicBytes.BYTES);
                o.writeInt(seq);
                o.writeInt(packet.getErrorCode());
                o.writeUTF(packet.getCommand() == null ? "" : packet.getCommand());
                byte[] payload = packet.getPayload();
                // A null payload is written as length -1; a 3-byte payload is written as the int 3
                // followed by its bytes.
                o.writeInt(payload == null ? -1 : payload.length);
                if (payload != null) {
                    o.write(payload);
                }
                o.flush();
            }
        } catch (IOException e) {
            // The socket is closed so that the next send reconnects; String.valueOf turns a null
            // message into the text null.
            fail(seq, ERROR_IO, String.valueOf(e.getMessage()));
            close();
            return;
        }
        // Scheduled only after a successful write; if the answer came first, this fail finds no
        // listener and does nothing.
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                fail(seq, ERROR_TIMEOUT, "no answer in time");
            }
        }, packet.getTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    private void fail(int seq, int code, String message) {
        PacketSendListener listener = pending.remove(seq);
        if (listener != null) {
            listener.onDataSendFailed(code, message);
        }
    }

    private DataOutputStream connect() throws IOException {
        if (socket == null) {
            final Socket s = new Socket(host, port);
            socket = s;
            out = new DataOutputStream(s.getOutputStream());
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The reader is bound to this socket, so after a reconnect the old reader only
                    // ever reads its own closed socket.
                    readLoop(s);
                }
            }, TAG);
            reader.setDaemon(true);
            reader.start();
        }
        return out;
    }

    /**
     * Clearing the fields makes the next connect open a new socket, and closing the socket also
     * ends the reader's blocked read.
     */
    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            out = null;
        }
    }

    private void readLoop(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] magic = new byte[MagicBytes.BYTES.length];
            while (true) {
                in.readFully(magic);
                if (!BufferUtil.startsWithMagic(magic)) {
                    // A frame without the magic bytes ends the connection, because the stream can
                    // no longer be split into frames.
                    throw new IOException(BufferUtil.isHttp(magic) ? "http reply" : "bad frame");
                }
                int seq = in.readInt();
                PacketData packet = new PacketData();
                packet.setErrorCode(in.readInt());
                packet.setCommand(in.readUTF());
                int length = in.readInt();
                // Any negative length leaves the payload unset, matching the -1 the sender writes
                // for null.
                if (length >= 0) {
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    packet.setPayload(payload);
                }
                onFrame(seq, packet);
            }
        } catch (IOException e) {
            TraceLogger.logInfo(TAG, "connection ended: " + e.getMessage());
            synchronized (this) {
                // Only the current socket is closed, so an old reader never tears down a newer
                // connection.
                if (socket == s) {
                    close();
                }
            }
            // The keys are copied because fail removes entries during the loop.
            for (Integer seq : new ArrayList<>(pending.keySet())) {
                fail(seq, ERROR_IO, "connection closed");
            }
        }
    }

    private void onFrame(int seq, PacketData packet) {
        // A frame with no pending listener is a push. The requireChannelLogLevel command starts a
        // ServiceInitThread with the frame's error code, and anything else goes to the receive
        // listener, if one is set, wrapped in a one-element list.
        PacketSendListener listener = pending.remove(seq);
        if (listener != null) {
            listener.onDataSendSuccess(seq, packet);
        } else if (ServerPushEvent.ServerPushType.requireChannelLogLevel.name().equals(packet.getCommand())) {
            new ServiceInitThread(this, packet.getErrorCode()).start();
        } else if (receiveListener != null) {
            receiveListener.onReceive(new ArrayList<>(Collections.singletonList(packet)));
        }
    }
}
