package com.mi.drariro.sdk.data;

public final class DrariroUtils {

    public static interface ServerPorts {
        int[] ports = new int[]
                {
                        443,
                        80,
                        8080,
                        14000
                };
    }

    /**
     * Null input returns false rather than throwing; the prefix match is case-sensitive.
     */
    public static boolean startsWithDrariro(String cmd) {
        boolean ret = false;
        if (null != cmd) {
            ret = cmd.startsWith("drariro");
        }
        return ret;
    }

}
