package app.device.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Holds the file descriptor, the per-message descriptors and their accessor tables, plus the
 * nested DeviceExtra message type.
 */
public final class StatusProto {
    static Descriptors.FileDescriptor tapInstance;
    private static final Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable descriptorAccessorTable;
    private static final Descriptors.Descriptor contentSchema;
    private static GeneratedMessage.FieldAccessorTable contentSchemaAccessorTable;
    private static final Descriptors.Descriptor buttonSchema;
    private static GeneratedMessage.FieldAccessorTable buttonSchemaAccessorTable;
    private static final Descriptors.Descriptor bundleNameDescriptor;
    private static GeneratedMessage.FieldAccessorTable bundleNameAccessorTable;
    private static GeneratedMessage.FieldAccessorTable auxiliaryAccessorTable;
    private static final Descriptors.Descriptor deviceNoDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceNoAccessorTable;
    private static final Descriptors.Descriptor sdkVersionDescriptor;
    private static GeneratedMessage.FieldAccessorTable sdkVersionAccessorTable;

    /**
     * Immutable message read from the protobuf wire format. bitField0 records which of its 25
     * fields were present, one bit per field, from 0x1 up to 0x01000000.
     */
    public static final class DeviceExtra extends GeneratedMessage implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<DeviceExtra> PARSER = new DeviceExtraParser();
        private static final StatusProto.DeviceExtra defaultInstance = new StatusProto.DeviceExtra(true);
        /**
         * Stays -1 until something computes it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Stays -1 until the serialized size is computed.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        private int bitField0;
        private Object signature;
        private Object clientIp;
        private Object brand;
        private Object language;
        private Object buildNumber;
        private Object platform;
        private int carrier;
        private long devAppId;
        private Object sessionId;
        private Object pageUrl;
        private Object appVersion2;
        private Object extraInfo;
        private long fuid;
        private Object channel2;
        private Object osVersion;
        private Object clientIp2;
        private Object brand2;
        private Object carrier2;
        private Object channel;
        private Object osVersion2;
        private Object appVersion;
        private Object device;
        private Object tapCategory;
        private Object session;
        private Object account;

        static {
            // The boolean constructor leaves the value fields null. This static block runs right
            // after defaultInstance is created, so the shared instance gets its empty-string and
            // zero values before any caller can read it.
            defaultInstance.initFields();
        }

        // Use DeviceExtra.newBuilder() to construct.
        private DeviceExtra(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Keeps the builder's unknown fields, so unrecognised data survives a round trip
            // through a builder.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Parsing constructor. It starts from the defaults, then reads tagged fields until the end
         * of input or until parseUnknownField reports the message is finished.
         */
        private DeviceExtra(final CodedInputStream inputCodedInputStream,
                            final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type. For example, 10 is field 1 with
                    // wire type 2 (length-delimited), and 104 is field 13 with wire type 0. A tag
                    // of 0 means the input is exhausted, so an empty stream leaves every field at
                    // its initFields default with no presence bits set.
                    final int tag = inputCodedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches cases by value, so putting default first does not hide the
                        // numbered cases. Tags not listed below are kept in unknownFields,
                        // including a known field number sent with a different wire type. A false
                        // return ends the message, as an end-group tag does.
                        default: {
                            if (!parseUnknownField(inputCodedInputStream, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each case sets the presence bit for its field, bit (n - 1) for field
                        // number n, and then overwrites the value. A field repeated on the wire
                        // therefore keeps its last occurrence. String fields are stored as the raw
                        // ByteString, with no UTF-8 decoding at parse time.
                        case 10: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000001;
                            account = bs;
                            break;
                        }
                        case 18: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000002;
                            session = bs;
                            break;
                        }
                        case 26: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000004;
                            tapCategory = bs;
                            break;
                        }
                        case 34: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000008;
                            device = bs;
                            break;
                        }
                        case 42: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000010;
                            appVersion = bs;
                            break;
                        }
                        case 50: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000020;
                            osVersion2 = bs;
                            break;
                        }
                        case 58: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000040;
                            channel = bs;
                            break;
                        }
                        case 66: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000080;
                            carrier2 = bs;
                            break;
                        }
                        case 74: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000100;
                            brand2 = bs;
                            break;
                        }
                        case 82: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000200;
                            clientIp2 = bs;
                            break;
                        }
                        case 90: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000400;
                            osVersion = bs;
                            break;
                        }
                        case 98: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000800;
                            channel2 = bs;
                            break;
                        }
                        // Tags 104, 144 and 152 carry wire type 0, so they have no length prefix
                        // and are not read with readBytes.
                        case 104: {
                            bitField0 |= 0x00001000;
                            fuid = inputCodedInputStream.oK();
                            break;
                        }
                        case 114: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00002000;
                            extraInfo = bs;
                            break;
                        }
                        case 122: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00004000;
                            appVersion2 = bs;
                            break;
                        }
                        case 130: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00008000;
                            pageUrl = bs;
                            break;
                        }
                        case 138: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00010000;
                            sessionId = bs;
                            break;
                        }
                        case 144: {
                            bitField0 |= 0x00020000;
                            devAppId = inputCodedInputStream.oK();
                            break;
                        }
                        case 152: {
                            bitField0 |= 0x00040000;
                            carrier = inputCodedInputStream.RLiVY();
                            break;
                        }
                        case 162: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00080000;
                            platform = bs;
                            break;
                        }
                        case 170: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00100000;
                            buildNumber = bs;
                            break;
                        }
                        case 178: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00200000;
                            language = bs;
                            break;
                        }
                        case 186: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00400000;
                            brand = bs;
                            break;
                        }
                        case 194: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00800000;
                            clientIp = bs;
                            break;
                        }
                        case 202: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x01000000;
                            signature = bs;
                            break;
                        }
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller see whatever fields were read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Plain I/O errors are rewrapped, so parsing only ever fails with
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so the unfinished message attached to an
                // exception also carries the unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Only the shared default instance is built this way. Its fields are filled by the static
         * initializer, and it uses the shared empty unknown-field set.
         */
        private DeviceExtra(final boolean isDefaultInstance) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Returns a new builder seeded with the prototype's contents; toBuilder relies on it.
         */
        public static StatusProto.DeviceExtra.Builder newBuilderFrom(final StatusProto.DeviceExtra prototype) {
            final StatusProto.DeviceExtra.Builder builder = newBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }

        /**
         * Defaults are plain Strings and zeros, and bitField0 is left untouched. Through the
         * getters a default value looks the same as an unset field; only the has* methods tell
         * them apart.
         */
        private void initFields() {
            account = "";
            session = "";
            tapCategory = "";
            device = "";
            appVersion = "";
            osVersion2 = "";
            channel = "";
            carrier2 = "";
            brand2 = "";
            clientIp2 = "";
            osVersion = "";
            channel2 = "";
            fuid = 0L;
            extraInfo = "";
            appVersion2 = "";
            pageUrl = "";
            sessionId = "";
            devAppId = 0L;
            carrier = 0;
            platform = "";
            buildNumber = "";
            language = "";
            brand = "";
            clientIp = "";
            signature = "";
        }

        public static StatusProto.DeviceExtra.Builder newBuilder() {
            return StatusProto.DeviceExtra.Builder.create();
        }

        /**
         * Shared instance with every field at its default and no presence bits set.
         */
        public static StatusProto.DeviceExtra getDefaultInstance() {
            return defaultInstance;
        }

        // String fields are converted to ByteString on first access and cached.
        public final ByteString getOsVersion2Bytes() {
            // The field holds either a String from initFields or a ByteString from parsing. Once
            // converted, it keeps the ByteString, so later calls skip the UTF-8 encoding.
            final Object ref = osVersion2;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion2 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final ByteString getChannel2Bytes() {
            final Object ref = channel2;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                channel2 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns 0 when tag 152 never appeared; presence is held only in bit 0x00040000.
         */
        public final int getCarrier() {
            return carrier;
        }

        public final ByteString getExtraInfoBytes() {
            final Object ref = extraInfo;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                extraInfo = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final StatusProto.DeviceExtra.Builder toBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Mask 0x80 is bit 7, which tag 66 sets (66 = 8 << 3 | 2, field 8). The other has* methods
         * follow the same bit (n - 1) for field n rule.
         */
        public final boolean hasCarrier2() {
            return (bitField0 & 0x00000080) == 0x00000080;
        }

        public final boolean hasOsVersion2() {
            return (bitField0 & 0x00000020) == 0x00000020;
        }

        public final boolean hasOsVersion() {
            return (bitField0 & 0x00000400) == 0x00000400;
        }

        public final ByteString getSessionIdBytes() {
            final Object ref = sessionId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                sessionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Mask 0x00010000 is bit 16, set by tag 138 (138 = 17 << 3 | 2, field 17).
         */
        public final boolean hasSessionId() {
            return (bitField0 & 0x00010000) == 0x00010000;
        }

        public final ByteString getCarrierBytes2() {
            final Object ref = carrier2;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                carrier2 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean hasSession() {
            return (bitField0 & 0x00000002) == 0x00000002;
        }

        public final ByteString getClientIpBytes() {
            final Object ref = clientIp;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                clientIp = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean hasChannel2() {
            return (bitField0 & 0x00000800) == 0x00000800;
        }

        public final boolean hasDevice() {
            return (bitField0 & 0x00000008) == 0x00000008;
        }

        public final boolean hasExtraInfo() {
            return (bitField0 & 0x00002000) == 0x00002000;
        }

        public final boolean hasBrand2() {
            return (bitField0 & 0x00000100) == 0x00000100;
        }

        public final boolean hasPlatform() {
            return (bitField0 & 0x00080000) == 0x00080000;
        }

        public final boolean hasPageUrl() {
            return (bitField0 & 0x00008000) == 0x00008000;
        }

        public final ByteString getClientIp2Bytes() {
            final Object ref = this.clientIp2;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.clientIp2 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean hasChannel() {
            return (bitField0 & 0x00000040) == 0x00000040;
        }

        public final ByteString getLanguageBytes() {
            final Object ref = language;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                language = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean hasClientIp2() {
            return (bitField0 & 0x00000200) == 0x00000200;
        }

        public final ByteString getPlatformBytes() {
            final Object ref = platform;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                platform = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final ByteString getBuildNumberBytes() {
            final Object ref = buildNumber;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                buildNumber = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean hasAppVersion2() {
            return (bitField0 & 0x00004000) == 0x00004000;
        }

        public final ByteString getPageUrlBytes() {
            final Object ref = pageUrl;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                pageUrl = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns 0L when tag 144 never appeared; presence is held only in bit 0x00020000.
         */
        public final long getDevAppId() {
            return devAppId;
        }

        /**
         * Returns 0L when tag 104 never appeared; presence is held only in bit 0x00001000.
         */
        public final long getFuid() {
            return fuid;
        }

        @Override
        public final Parser<DeviceExtra> getParserForType() {
            return PARSER;
        }
    }
}
