// Stand-in for the channel server (a server that can't be had here): a plain TCP server on
// 127.0.0.1 that reads channel frames (magic, sequence number, error code, command, payload) and
// answers each one with a frame of the same sequence number, command and payload.
package stub.channel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class ChannelServerStub implements AutoCloseable {
    private final ServerSocket server;

    /** Starts listening on a free port of 127.0.0.1. */
    public ChannelServerStub() throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "channel-server-stub");
        accept.setDaemon(true);
        accept.start();
    }

    public String getHost() {
        return server.getInetAddress().getHostAddress();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                }, "channel-server-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            byte[] magic = new byte[4];
            while (true) {
                in.readFully(magic);
                int seq = in.readInt();
                int errorCode = in.readInt();
                String command = in.readUTF();
                int length = in.readInt();
                byte[] payload = length < 0 ? null : new byte[length];
                if (payload != null) {
                    in.readFully(payload);
                }
                out.write(magic);
                out.writeInt(seq);
                out.writeInt(errorCode);
                out.writeUTF(command);
                out.writeInt(length);
                if (payload != null) {
                    out.write(payload);
                }
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
