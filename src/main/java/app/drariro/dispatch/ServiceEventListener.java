/*
 * Callbacks for service events: update check, token received or expired, server kick, invalid
 * packet.
 */
package app.drariro.dispatch;

public interface ServiceEventListener {
    void onEventShouldCheckUpdate();

    void onEventGetServiceToken();

    void onEventServiceTokenExpired();

    void onEventKickedByServer(int kickedByClientType, long kickedTime, String kickedSource);

    void onEventInvalidPacket();
}
