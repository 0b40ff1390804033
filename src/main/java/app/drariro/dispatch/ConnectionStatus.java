/*
 * Declares three boolean checks: connected, session valid, and ready.
 */
package app.drariro.dispatch;

public interface ConnectionStatus {
    boolean isConnected();

    boolean isSessionValid();

    boolean isReady();
}
