package app.device.proto;

import java.io.IOException;

/**
 * Outer holder for the message and enum types; the descriptor and accessor-table fields are read
 * by StatusInfo2 and its Builder when they need reflection metadata.
 */
public final class StatusProto {

    static HsWW.D9dMI.G.bYlo.Tap fileDescriptor;
    private static final HsWW.D9dMI.G.bYlo.G_2 firstDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac firstAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 secondDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac secondAccessorTable;
    /**
     * StatusInfo2 and its Builder both return this descriptor and this accessor table; changing
     * which fields they read changes the metadata for both.
     */
    private static final HsWW.D9dMI.G.bYlo.G_2 statusInfo2Descriptor;
    private static HsWW.D9dMI.G.Oam0.Ac statusInfo2AccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 fourthDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac fourthAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 fifthDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac fifthAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 sixthDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac sixthAccessorTable;

    // Each constant carries its declaration index and its wire value.
    public enum ConnectionMode implements HsWW.D9dMI.G.dOd {
        OFFLINE(0, 1),
        MIGAME(1, 2),
        SERVICE(2, 3);

        private final int number;

        static {
            values();
        }

        ConnectionMode(int index, int value) {
            this.number = value;
        }

        /**
         * Returns the wire value, not the ordinal: MIGAME has ordinal 1 but s() gives 2, and
         * OFFLINE gives 1, so no constant maps to 0.
         */
        @Override
        public final int s() {
            return number;
        }
    }

    /**
     * Immutable status message with eight optional fields. A field counts as set only when its
     * presence bit in bitField0 is on; an unset field still reads as "" or 0.
     */
    public static final class StatusInfo2 extends
            HsWW.D9dMI.G.Oam0
            implements HsWW.D9dMI.G.lCp {
        private static final long serialVersionUID = 0L;
        /**
         * Built with the constructor that skips field setup; the static block below fills in the
         * defaults once the class is loaded.
         */
        private static final StatusInfo2 DEFAULT_INSTANCE = new StatusInfo2(true);
        public static HsWW.D9dMI.G.xwuG<StatusInfo2> PARSER = new StatusInfo2Parser();
        private final HsWW.D9dMI.G.WBAlg unknownFields;
        // One presence bit per field, in tag order.
        private int bitField0;
        /**
         * String fields hold either a String or a byte string. The getters and the byte getters
         * switch the stored form on demand, so the type can differ between calls.
         */
        private Object name;
        private int code;
        private Object host;
        private int port;
        private Object token;
        private Object message;
        /**
         * Declared after message, but level is field 3 and uses bit 0x04. Bit order follows field
         * numbers, not declaration order.
         */
        private int level;
        private int timeout;
        /**
         * -1 means "not computed yet"; any other value is a cached result.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private StatusInfo2(HsWW.D9dMI.G.Oam0.HsWW_2<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        // Reads tagged fields until the end of input or a tag that cannot be kept as unknown.
        private StatusInfo2(HsWW.D9dMI.G.xt_2 input,
                      HsWW.D9dMI.G.ru extensionRegistry) {
            try {
                initFields();
                HsWW.D9dMI.G.WBAlg.G_2 unknownFields =
                        HsWW.D9dMI.G.WBAlg.xt();
                try {
                    boolean done = false;
                    // A tag is the field number shifted left by 3, OR'd with the wire type. For
                    // example, 34 is field 4 (host) with wire type 2 (4<<3|2), and 40 is field 5
                    // (port) with wire type 0 (5<<3|0).
                    while (!done) {
                        int tag = input.Jq7();
                        switch (tag) {
                            // Tag 0 marks the end of input.
                            case 0:
                                done = true;
                                break;
                            // Case order in a Java switch does not matter. This default runs only
                            // for tags with no matching case, even though it appears first.
                            default: {
                                // An unknown tag is kept in unknownFields so that writeTo can emit
                                // it again. A false return ends the loop without an error.
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                HsWW.D9dMI.G.D9dMI_2 bs = input.TW();
                                bitField0 |= 0x00000001;
                                name = bs;
                                break;
                            }
                            case 16: {
                                bitField0 |= 0x00000002;
                                code = input.RLiVY();
                                break;
                            }
                            case 24: {
                                bitField0 |= 0x00000004;
                                level = input.RLiVY();
                                break;
                            }
                            case 34: {
                                HsWW.D9dMI.G.D9dMI_2 bs = input.TW();
                                bitField0 |= 0x00000008;
                                host = bs;
                                break;
                            }
                            case 40: {
                                bitField0 |= 0x00000010;
                                port = input.RLiVY();
                                break;
                            }
                            case 48: {
                                bitField0 |= 0x00000020;
                                timeout = input.RLiVY();
                                break;
                            }
                            case 58: {
                                HsWW.D9dMI.G.D9dMI_2 bs = input.TW();
                                bitField0 |= 0x00000040;
                                token = bs;
                                break;
                            }
                            case 66: {
                                HsWW.D9dMI.G.D9dMI_2 bs = input.TW();
                                bitField0 |= 0x00000080;
                                message = bs;
                                break;
                            }
                        }
                    }
                } catch (HsWW.D9dMI.G.p0 e) {
                    // Attaches the partly parsed message to the exception, so callers can still
                    // recover the fields read before the failure.
                    e.bYlo(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are rewrapped as the parse exception type, so callers
                    // handle only one exception kind.
                    HsWW.D9dMI.G.p0 wrapped = new HsWW.D9dMI.G.p0(
                            e.getMessage());
                    wrapped.bYlo(this);
                    throw wrapped;
                } finally {
                    // Runs on success and on failure, so the partial message attached to a thrown
                    // exception also holds the unknown fields read so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable thrown) {
                // Passes the exception through without a throws clause on this constructor.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Leaves every field at its Java default (null or 0); initFields must run before the
         * getters are used.
         */
        private StatusInfo2(boolean noInit) {
            this.unknownFields = HsWW.D9dMI.G.WBAlg.pJr();
        }

        public static Builder builderFrom(StatusInfo2 prototype) {
            Builder builder = createBuilder();
            builder.mergeFromMessage(prototype);
            return builder;
        }

        public static StatusInfo2 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Decodes the stored bytes on each call. The decoded String replaces the bytes only when
         * bs.Oam0() is true.
         */
        public final String getHost() {
            Object obj = host;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                HsWW.D9dMI.G.D9dMI_2 bs =
                        (HsWW.D9dMI.G.D9dMI_2) obj;
                String s = bs.M();
                if (bs.Oam0()) {
                    host = s;
                }
                return s;
            }
        }

        private void initFields() {
            name = "";
            code = 0;
            level = 0;
            host = "";
            port = 0;
            timeout = 0;
            token = "";
            message = "";
        }

        public final boolean hasMessage() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public static StatusProto.StatusInfo2 parseFromBytes(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static Builder createBuilder() {
            return Builder.newInstance();
        }

        public final String getMessage() {
            Object obj = message;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                HsWW.D9dMI.G.D9dMI_2 bs =
                        (HsWW.D9dMI.G.D9dMI_2) obj;
                String s = bs.M();
                if (bs.Oam0()) {
                    message = s;
                }
                return s;
            }
        }

        @Override
        public final Builder newBuilderForType() {
            return createBuilder();
        }

        public final int getTimeout() {
            return timeout;
        }

        public final boolean hasPort() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public final boolean hasToken() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public final boolean hasTimeout() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public final String getToken() {
            Object obj = token;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                HsWW.D9dMI.G.D9dMI_2 bs =
                        (HsWW.D9dMI.G.D9dMI_2) obj;
                String s = bs.M();
                if (bs.Oam0()) {
                    token = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and keeps the byte form, so later byte reads skip the
         * encoding. getHost then decodes again.
         */
        public final HsWW.D9dMI.G.D9dMI_2 getHostBytes() {
            Object ref = host;
            if (ref instanceof String) {
                HsWW.D9dMI.G.D9dMI_2 b =
                        HsWW.D9dMI.G.D9dMI_2.bYlo((String) ref);
                host = b;
                return b;
            } else {
                return (HsWW.D9dMI.G.D9dMI_2) ref;
            }
        }

        @Override
        protected final Builder newBuilderForType(
                HsWW.D9dMI.G.Oam0.D9dMI_2 parent) {
            return new Builder(parent);
        }

        public final boolean hasName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public final boolean hasHost() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public final HsWW.D9dMI.G.D9dMI_2 getMessageBytes() {
            Object ref = message;
            if (ref instanceof String) {
                HsWW.D9dMI.G.D9dMI_2 b =
                        HsWW.D9dMI.G.D9dMI_2.bYlo((String) ref);
                message = b;
                return b;
            } else {
                return (HsWW.D9dMI.G.D9dMI_2) ref;
            }
        }

        public final String getName() {
            Object obj = name;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                HsWW.D9dMI.G.D9dMI_2 bs =
                        (HsWW.D9dMI.G.D9dMI_2) obj;
                String s = bs.M();
                if (bs.Oam0()) {
                    name = s;
                }
                return s;
            }
        }

        public final int getPort() {
            return port;
        }

        @Override
        public final StatusProto.StatusInfo2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Builder toBuilder() {
            return builderFrom(this);
        }

        public final boolean hasCode() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        @Override
        public final HsWW.D9dMI.G.xwuG<StatusProto.StatusInfo2> getParserForType() {
            return PARSER;
        }

        @Override
        public final HsWW.D9dMI.G.WBAlg getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The result is memoized. This holds only because built messages are never changed, and
         * getXBytes switches the stored form without changing the encoded length.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            // Only fields whose presence bit is set count toward the size. An unset field adds 0
            // bytes, even if it holds a non-default value.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += HsWW.D9dMI.G.GEmF
                        .D9dMI(1, getNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += HsWW.D9dMI.G.GEmF
                        .RLiVY(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += HsWW.D9dMI.G.GEmF
                        .RLiVY(3, level);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += HsWW.D9dMI.G.GEmF
                        .D9dMI(4, getHostBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += HsWW.D9dMI.G.GEmF
                        .RLiVY(5, port);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += HsWW.D9dMI.G.GEmF
                        .RLiVY(6, timeout);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += HsWW.D9dMI.G.GEmF
                        .D9dMI(7, getTokenBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += HsWW.D9dMI.G.GEmF
                        .D9dMI(8, getMessageBytes());
            }
            // Unknown fields add their own size, so fields kept during parsing are written back
            // out.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public final boolean hasLevel() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        @Override
        protected final HsWW.D9dMI.G.Oam0.Ac internalGetFieldAccessorTable() {
            HsWW.D9dMI.G.Oam0.Ac table = StatusProto.statusInfo2AccessorTable;
            table.D9dMI(StatusInfo2.class, Builder.class);
            return table;
        }

        /**
         * No field is required, so the check has nothing to test and caches 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }

        public final int getLevel() {
            return level;
        }

        public final int getCode() {
            return code;
        }

        public final HsWW.D9dMI.G.D9dMI_2 getTokenBytes() {
            Object ref = token;
            if (ref instanceof String) {
                HsWW.D9dMI.G.D9dMI_2 b =
                        HsWW.D9dMI.G.D9dMI_2.bYlo((String) ref);
                token = b;
                return b;
            } else {
                return (HsWW.D9dMI.G.D9dMI_2) ref;
            }
        }

        @Override
        protected final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(HsWW.D9dMI.G.GEmF output)
                throws IOException {
            // Fills memoizedSize before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order: 1 name, 2 code, 3 level, 4 host, 5 port, 6
            // timeout, 7 token, 8 message. The unknown fields come last.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.imFsSK(1, getNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.KD(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.KD(3, level);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.imFsSK(4, getHostBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.KD(5, port);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.KD(6, timeout);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.imFsSK(7, getTokenBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.imFsSK(8, getMessageBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public final HsWW.D9dMI.G.D9dMI_2 getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                HsWW.D9dMI.G.D9dMI_2 b =
                        HsWW.D9dMI.G.D9dMI_2.bYlo((String) ref);
                name = b;
                return b;
            } else {
                return (HsWW.D9dMI.G.D9dMI_2) ref;
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable builder. Its setters and merges turn on the matching presence bit; resetFields
         * turns all of them off.
         */
        public static final class Builder extends
                HsWW.D9dMI.G.Oam0.HsWW_2 implements HsWW.D9dMI.G.lCp {
            // One presence bit per field, in tag order.
            private int bitField;
            private Object host = "";
            private Object name = "";
            private Object token = "";
            private int level;
            private Object message = "";
            private int timeout;
            private int port;
            private int code;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(HsWW.D9dMI.G.Oam0.D9dMI_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (HsWW.D9dMI.G.Oam0
                        .alwaysUseFieldBuilders) {
                }
            }

            private static Builder newInstance() {
                return new Builder();
            }

            /**
             * Throws if the built message reports that it is not initialized. With no required
             * fields, the isInitialized shown always passes.
             */
            @Override
            public final StatusProto.StatusInfo2 build() {
                StatusInfo2 result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw HsWW.D9dMI.G.s_2.s_3.newUninitializedMessageException(
                        result);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            // Merges a parsed message; on a parse error the partly read message is merged before rethrowing.
            public final StatusProto.StatusInfo2.Builder mergeFromInput(
                    HsWW.D9dMI.G.xt_2 input,
                    HsWW.D9dMI.G.ru extensionRegistry) {
                try {
                    StatusProto.StatusInfo2 parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input,
                                extensionRegistry);
                    } catch (HsWW.D9dMI.G.p0 e) {
                        parsedMessage = (StatusProto.StatusInfo2) e.s();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromMessage(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            public final HsWW.D9dMI.G.M.s_2 clear() {
                resetFields();
                return this;
            }

            public final StatusProto.StatusInfo2.Builder mergeFromMessage(StatusProto.StatusInfo2 other) {
                // The default instance has no presence bits set, so merging it would copy nothing.
                if (other == defaultInstance()) return this;
                // String fields are copied in whatever form the other message holds, String or
                // bytes, without converting. Scalars go through their setters, which also set the
                // bit.
                if (other.hasName()) {
                    bitField |= 0x00000001;
                    name = other.name;
                    onChanged();
                }
                // Only fields that are set in the other message are copied; its unset fields never
                // overwrite values already in this builder.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasHost()) {
                    bitField |= 0x00000008;
                    host = other.host;
                    onChanged();
                }
                if (other.hasPort()) {
                    setPort(other.getPort());
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasToken()) {
                    bitField |= 0x00000040;
                    token = other.token;
                    onChanged();
                }
                if (other.hasMessage()) {
                    bitField |= 0x00000080;
                    message = other.message;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * A message of a different type falls through to the generic merge in the superclass.
             */
            public final StatusProto.StatusInfo2.Builder mergeFromAny(HsWW.D9dMI.G.TjwlK other) {
                if (other instanceof StatusInfo2) {
                    mergeFromMessage((StatusInfo2) other);
                    return this;
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public final StatusProto.StatusInfo2.Builder setCode(int value) {
                bitField |= 0x00000002;
                code = value;
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <K extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws K {
                throw (K) thrown;
            }

            @Override
            public final HsWW.D9dMI.G.TjwlK.s_2 mergeFrom(
                    HsWW.D9dMI.G.xt_2 input,
                    HsWW.D9dMI.G.ru extensionRegistry) {
                mergeFromInput(input, extensionRegistry);
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.s_2.s_3 mergeFrom(HsWW.D9dMI.G.TjwlK m) {
                mergeFromAny(m);
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.s_2.s_3 mergeFrom_2(
                    HsWW.D9dMI.G.xt_2 input,
                    HsWW.D9dMI.G.ru extensionRegistry) {
                mergeFromInput(input, extensionRegistry);
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.Oam0.HsWW_2 clear_4() {
                resetFields();
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.TjwlK.s_2 clear_2() {
                resetFields();
                return this;
            }

            /**
             * Snapshots this builder into a message and merges that into a new builder. Only
             * fields with presence bits set carry over.
             */
            @Override
            public final StatusProto.StatusInfo2.Builder clone_2() {
                return newInstance().mergeFromMessage(buildPartial());
            }

            @Override
            public final HsWW.D9dMI.G.M.s_2 clone_3() {
                return clone_2();
            }

            public final StatusProto.StatusInfo2.Builder setLevel(
                    int value) {
                bitField |= 0x00000004;
                level = value;
                onChanged();
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.s_2.s_3 clear_3() {
                resetFields();
                return this;
            }

            public final StatusProto.StatusInfo2.Builder setPort(int value) {
                bitField |= 0x00000010;
                port = value;
                onChanged();
                return this;
            }

            public final StatusProto.StatusInfo2.Builder setTimeout(int value) {
                bitField |= 0x00000020;
                timeout = value;
                onChanged();
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.TjwlK.s_2 clone() {
                return clone_2();
            }

            @Override
            public final HsWW.D9dMI.G.bYlo.G_2 getDescriptorForType() {
                return StatusProto.statusInfo2Descriptor;
            }

            @Override
            protected final HsWW.D9dMI.G.Oam0.Ac internalGetFieldAccessorTable() {
                HsWW.D9dMI.G.Oam0.Ac table = StatusProto.statusInfo2AccessorTable;
                table.D9dMI(StatusInfo2.class, Builder.class);
                return table;
            }

            /**
             * Every value is copied whether or not it is set. Only bitField0 decides which values
             * count as present in the result.
             */
            @Override
            public final StatusProto.StatusInfo2 buildPartial() {
                StatusInfo2 result = new StatusInfo2(this);
                // Each presence bit is copied to the same position. For example, 0x12 (code and
                // port set) gives the result bitField0 = 0x12.
                int fromBitField = bitField;
                int toBitField = 0;
                if (((fromBitField & 0x00000001) == 0x00000001)) {
                    toBitField |= 0x00000001;
                }
                result.name = name;
                if (((fromBitField & 0x00000002) == 0x00000002)) {
                    toBitField |= 0x00000002;
                }
                result.code = code;
                if (((fromBitField & 0x00000004) == 0x00000004)) {
                    toBitField |= 0x00000004;
                }
                result.level = level;
                if (((fromBitField & 0x00000008) == 0x00000008)) {
                    toBitField |= 0x00000008;
                }
                result.host = host;
                if (((fromBitField & 0x00000010) == 0x00000010)) {
                    toBitField |= 0x00000010;
                }
                result.port = port;
                if (((fromBitField & 0x00000020) == 0x00000020)) {
                    toBitField |= 0x00000020;
                }
                result.timeout = timeout;
                if (((fromBitField & 0x00000040) == 0x00000040)) {
                    toBitField |= 0x00000040;
                }
                result.token = token;
                if (((fromBitField & 0x00000080) == 0x00000080)) {
                    toBitField |= 0x00000080;
                }
                result.message = message;
                // Presence bits are assigned after all values are copied, replacing whatever the
                // result held before.
                result.bitField0 = toBitField;
                onBuilt();
                return result;
            }

            @Override
            public final StatusProto.StatusInfo2 getDefaultInstanceForType() {
                return defaultInstance();
            }

            /**
             * Resets the superclass state first, then sets each field back to its default and
             * clears its bit, so a cleared builder builds the same as a new one.
             */
            public final StatusProto.StatusInfo2.Builder resetFields() {
                super.clear_4();
                name = "";
                bitField = (bitField & ~0x00000001);
                code = 0;
                bitField = (bitField & ~0x00000002);
                level = 0;
                bitField = (bitField & ~0x00000004);
                host = "";
                bitField = (bitField & ~0x00000008);
                port = 0;
                bitField = (bitField & ~0x00000010);
                timeout = 0;
                bitField = (bitField & ~0x00000020);
                token = "";
                bitField = (bitField & ~0x00000040);
                message = "";
                bitField = (bitField & ~0x00000080);
                return this;
            }
        }
    }
}
