/*
 * Keeps one shared Messenger and sends events through it, each as an android.os.Message carrying
 * an event code, an int and an optional payload. setMessenger must be called before sending, or
 * every send returns false.
 */
package com.mi.drariro.sdk.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.Serializable;

/**
 * 发送事件的工具类
 *
 */
public class MessengerSender {

    /**
     * Shared by all callers; null until setMessenger assigns it.
     */
    private static Messenger messenger;

    public static void setMessenger(Messenger messenger) {
        MessengerSender.messenger = messenger;
    }

    /**
     * 发送事件,整形,字符串
     */
    public static final boolean sendEvent(int what, int arg1, Object data) {
        return sendMessage(what, arg1, data, null);
    }

    public static boolean sendMessage(int what, int arg1, Object data, String extra) {
        // Read once into a local so the null check and the send use the same reference.
        Messenger messenger = getMessenger();
        if (messenger != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = arg1;
            if (data != null) {
                // Integers go into arg2, not the bundle, so data 7 gives arg2 7. Strings, Longs
                // and Serializables go under "event.extra", and any other type is not sent.
                if (data instanceof String) {
                    msg.getData().putString("event.extra", data.toString());
                } else if (data instanceof Integer) {
                    msg.arg2 = (Integer) data;
                } else if (data instanceof Long) {
                    msg.getData().putLong("event.extra", (Long) data);
                } else if (data instanceof Serializable) {
                    msg.getData().putSerializable("event.extra", (Serializable) data);
                }
            }
            if (extra != null) {
                msg.getData().putString("event.extra2", extra);
            }
            // A RemoteException becomes false rather than being thrown.
            try {
                messenger.send(msg);
                return true;
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    public static Messenger getMessenger() {
        return messenger;
    }

}
