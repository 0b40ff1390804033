/*
 * Each call makes a fresh random UUID string, 36 characters with hyphens.
 */
package ads.sdk.internal.core.base.utils;

import java.util.UUID;

/** A new id for each ad request, to match the server's answer with it. */
public final class TriggerIds {
    private TriggerIds() {
    }

    public static String getTriggerId() {
        return UUID.randomUUID().toString();
    }
}
