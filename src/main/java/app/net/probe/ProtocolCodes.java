/*
 * Maps protocol and type codes to names by array position, and type names back to codes.
 */
package app.net.probe;

/** Names of the server protocols and types kept in ServerInfo. */
public final class ProtocolCodes {
    private static final String[] PROTOCOLS = {"unknown", "tcp", "http"};
    private static final String[] TYPES = {"unknown", "tcp", "http", "https"};

    private ProtocolCodes() {
    }

    private static String name(String[] names, int code) {
        // Out-of-range codes, negative ones included, give the first name, unknown.
        return code >= 0 && code < names.length ? names[code] : names[0];
    }

    public static String protocolName(int protocol) {
        return name(PROTOCOLS, protocol);
    }

    public static String typeName(int type) {
        return name(TYPES, type);
    }

    /** The type code of a type name; 0 for a name it doesn't know. */
    public static int parseType(String name) {
        // Starting at 1 means unknown is never matched. The name is trimmed and compared without
        // case, so " HTTPS " gives 3 and null gives 0.
        for (int i = 1; i < TYPES.length; i++) {
            if (TYPES[i].equalsIgnoreCase(name == null ? "" : name.trim())) {
                return i;
            }
        }
        return 0;
    }
}
