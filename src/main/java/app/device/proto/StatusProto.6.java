package app.device.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class StatusProto {
    /**
     * Message descriptors and accessor tables used by the nested message classes. The tables are
     * looked up when reflective access is first needed.
     */
    private static final Descriptors.Descriptor buttonSchema;
    private static GeneratedMessage.FieldAccessorTable appIdTable;
    private static GeneratedMessage.FieldAccessorTable appDescriptor;
    private static final Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable bodyDescriptor;
    private static final Descriptors.Descriptor deviceNoDescriptor;
    private static GeneratedMessage.FieldAccessorTable brandDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceExtraDescriptor;
    private static GeneratedMessage.FieldAccessorTable builderAccessorTable;
    private static GeneratedMessage.FieldAccessorTable deviceInfoTable;

    public static final class DeviceExtra
            extends GeneratedMessage
            implements HsWW.D9dMI.G.lCp {
        /**
         * Shared empty instance returned by getDefaultInstanceForType. It is built once, when the
         * class is initialized.
         */
        private static final DeviceExtra defaultInstance;

        static {
            defaultInstance = new DeviceExtra(true);
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        /**
         * Each bit records whether one field was set. The bits are read by the has* methods,
         * getSerializedSize and writeTo.
         */
        private int bitField0;

        // String fields hold either a String or its UTF-8 ByteString.
        private Object signature;
        private Object clientIp;
        private Object session;
        /**
         * Holds field 19. It is only sized and written when presence bit 0x00040000 is set.
         */
        private int timestamp;
        private long devAppId;
        private Object appVersion;
        /**
         * Holds field 13, which shares its sizing and writing calls with devAppId (field 18).
         */
        private long fuid;
        private Object channel;
        private Object carrier;
        private Object osVersion;
        private Object model;
        private Object ua;
        private Object brand;
        private Object version;
        private Object deviceId;
        private Object account;

        @Override
        public final int getSerializedSize() {
            // The size is cached with -1 meaning "not yet computed". It stays valid only while
            // bitField0 and the field values are left unchanged after construction.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Presence bit n (counting from 0) marks field n + 1. For example, 0x00040000 is 1 <<
            // 18, which guards field 19, the timestamp. A field whose bit is clear adds nothing to
            // the size and is not written.
            if ((bitField0 & 0x00000001) == 0x00000001) {
                // A length-delimited field costs tag + length varint + payload. Field 1 holding a
                // 5-byte UTF-8 string takes 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream.computeBytesSize(1, getAccountBytes());
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getDeviceIdBytes());
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getVersionBytes());
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getBrandBytes());
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getUaBytes());
            }
            if ((bitField0 & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getModelBytes());
            }
            if ((bitField0 & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(7, getOsVersionBytes());
            }
            if ((bitField0 & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(8, getPlatformBytes());
            }
            if ((bitField0 & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(9, getCarrierBytes());
            }
            if ((bitField0 & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(10, getDeviceNameBytes());
            }
            if ((bitField0 & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(11, getChannelBytes());
            }
            if ((bitField0 & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(12, getBuildNumberBytes());
            }
            if ((bitField0 & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.b4Y(13, fuid);
            }
            if ((bitField0 & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(14, getExtraInfoBytes());
            }
            if ((bitField0 & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeBytesSize(15, getAppVersionBytes());
            }
            if ((bitField0 & 0x00008000) == 0x00008000) {
                // From field 16 up, the tag needs two bytes. (16 << 3) | 2 = 130, which is above
                // 127, so it no longer fits in a one-byte varint.
                size += CodedOutputStream.computeBytesSize(16, getSpanIdBytes());
            }
            if ((bitField0 & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBytesSize(17, getClientIpBytes());
            }
            if ((bitField0 & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.b4Y(18, devAppId);
            }
            if ((bitField0 & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.RLiVY(19, timestamp);
            }
            if ((bitField0 & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeBytesSize(20, getProcessBytes());
            }
            if ((bitField0 & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeBytesSize(21, getNetworkBytes());
            }
            if ((bitField0 & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeBytesSize(22, getLanguageBytes());
            }
            if ((bitField0 & 0x00400000) == 0x00400000) {
                size += CodedOutputStream.computeBytesSize(23, getSessionBytes());
            }
            if ((bitField0 & 0x00800000) == 0x00800000) {
                size += CodedOutputStream.computeBytesSize(24, getResolutionBytes());
            }
            if ((bitField0 & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeBytesSize(25, getSignatureBytes());
            }
            // Fields parsed but not declared in this schema are counted last. writeTo appends them
            // last as well, so they survive a parse and re-serialize round trip.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The first call encodes the String as UTF-8 and stores the ByteString back in the field,
         * so later calls skip the encoding. A field already holding a ByteString is returned as
         * is.
         */
        public final ByteString getUaBytes() {
            Object ref = ua;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ua = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public final ByteString getSignatureBytes() {
            Object ref = signature;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                signature = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Field 18 has its own presence bit, so an explicit zero still reads as set.
         */
        public final boolean hasDevAppId() {
            return (bitField0 & 0x00020000) == 0x00020000;
        }

        public final boolean hasFuid() {
            return (bitField0 & 0x00001000) == 0x00001000;
        }

        public final boolean hasUa() {
            return (bitField0 & 0x00000010) == 0x00000010;
        }

        public final ByteString getAppVersionBytes() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appVersion = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final DeviceExtra getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // deviceExtraDescriptor must already be assigned here, or this call fails with a
            // NullPointerException. ensureFieldAccessorsInitialized binds the reflective accessors
            // to this class and its Builder before the table is handed out.
            GeneratedMessage.FieldAccessorTable table = StatusProto.deviceExtraDescriptor;
            table.ensureFieldAccessorsInitialized(DeviceExtra.class, DeviceExtra.Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 0 means false and 1 means true. This method only ever
            // stores 1, because it checks no required fields.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final ByteString getSessionBytes() {
            Object ref = session;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                session = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final ByteString getAccountBytes() {
            Object ref = account;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                account = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public final boolean hasTimestamp() {
            return (bitField0 & 0x00040000) == 0x00040000;
        }

        public final boolean hasLanguage() {
            return (bitField0 & 0x00200000) == 0x00200000;
        }

        public final boolean hasAccount() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        public final boolean hasResolution() {
            return (bitField0 & 0x00800000) == 0x00800000;
        }

        public final ByteString getCarrierBytes() {
            Object ref = carrier;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                carrier = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasVersion() {
            return (bitField0 & 0x00000004) == 0x00000004;
        }

        public final ByteString getOsVersionBytes() {
            Object ref = osVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasSession() {
            return (bitField0 & 0x00400000) == 0x00400000;
        }

        public final ByteString getDeviceIdBytes() {
            Object ref = deviceId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceId = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final ByteString getVersionBytes() {
            Object ref = version;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                version = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasNetwork() {
            return (bitField0 & 0x00100000) == 0x00100000;
        }

        /**
         * Delegates Java serialization replacement to GeneratedMessage.
         */
        @Override
        protected final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the size cache. It also leaves every set string field
            // holding its ByteString form, so the writes below do no further UTF-8 encoding.
            getSerializedSize();
            // Fields are written in ascending field number, 1 to 25, in the same order and under
            // the same presence bits as getSerializedSize. The byte count written must equal the
            // cached size.
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getAccountBytes());
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getDeviceIdBytes());
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getVersionBytes());
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getBrandBytes());
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getUaBytes());
            }
            if ((bitField0 & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getModelBytes());
            }
            if ((bitField0 & 0x00000040) == 0x00000040) {
                output.writeBytes(7, getOsVersionBytes());
            }
            if ((bitField0 & 0x00000080) == 0x00000080) {
                output.writeBytes(8, getPlatformBytes());
            }
            if ((bitField0 & 0x00000100) == 0x00000100) {
                output.writeBytes(9, getCarrierBytes());
            }
            if ((bitField0 & 0x00000200) == 0x00000200) {
                output.writeBytes(10, getDeviceNameBytes());
            }
            if ((bitField0 & 0x00000400) == 0x00000400) {
                output.writeBytes(11, getChannelBytes());
            }
            if ((bitField0 & 0x00000800) == 0x00000800) {
                output.writeBytes(12, getBuildNumberBytes());
            }
            if ((bitField0 & 0x00001000) == 0x00001000) {
                output.tHk(13, fuid);
            }
            if ((bitField0 & 0x00002000) == 0x00002000) {
                output.writeBytes(14, getExtraInfoBytes());
            }
            if ((bitField0 & 0x00004000) == 0x00004000) {
                output.writeBytes(15, getAppVersionBytes());
            }
            if ((bitField0 & 0x00008000) == 0x00008000) {
                output.writeBytes(16, getSpanIdBytes());
            }
            if ((bitField0 & 0x00010000) == 0x00010000) {
                output.writeBytes(17, getClientIpBytes());
            }
            if ((bitField0 & 0x00020000) == 0x00020000) {
                output.tHk(18, devAppId);
            }
            if ((bitField0 & 0x00040000) == 0x00040000) {
                output.KD(19, timestamp);
            }
            if ((bitField0 & 0x00080000) == 0x00080000) {
                output.writeBytes(20, getProcessBytes());
            }
            if ((bitField0 & 0x00100000) == 0x00100000) {
                output.writeBytes(21, getNetworkBytes());
            }
            if ((bitField0 & 0x00200000) == 0x00200000) {
                output.writeBytes(22, getLanguageBytes());
            }
            if ((bitField0 & 0x00400000) == 0x00400000) {
                output.writeBytes(23, getSessionBytes());
            }
            if ((bitField0 & 0x00800000) == 0x00800000) {
                output.writeBytes(24, getResolutionBytes());
            }
            if ((bitField0 & 0x01000000) == 0x01000000) {
                output.writeBytes(25, getSignatureBytes());
            }
            // Unknown fields go after all declared fields, matching where getSerializedSize
            // counted them.
            getUnknownFields().writeTo(output);
        }

        public final boolean hasSignature() {
            return (bitField0 & 0x01000000) == 0x01000000;
        }

        public final ByteString getChannelBytes() {
            Object ref = channel;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                channel = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final ByteString getBrandBytes() {
            Object ref = brand;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brand = b;
                return b;
            }
            return (ByteString) ref;
        }
    }
}
