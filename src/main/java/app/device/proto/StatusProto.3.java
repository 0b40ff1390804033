package app.device.proto;

import java.io.IOException;

// DeviceInfo message of StatusProto: its parsing constructor, its field accessors and its
// serialization. Used here and declared elsewhere in StatusProto:
//   DeviceInfo.DeviceInfoBuilder, DeviceInfo.getTraceIdBytes(), rethrow(Throwable),
//   DeviceExtra, DeviceExtra.parser, DeviceExtra.getDefaultInstance()
public final class StatusProto {

    private static final com.google.protobuf.Descriptors.Descriptor contentSchema;
    static com.google.protobuf.Descriptors.FileDescriptor tapInstance;
    private static final com.google.protobuf.Descriptors.Descriptor descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable deviceExtraDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable appIdTable;
    private static final com.google.protobuf.Descriptors.Descriptor deviceNoDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable appDescriptor;
    private static final com.google.protobuf.Descriptors.Descriptor buttonSchema;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable brandDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable builderAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor sdkVersionDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable deviceInfoTable;
    private static final com.google.protobuf.Descriptors.Descriptor bundleNameDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable bodyDescriptor;

    public static final class DeviceInfo extends com.google.protobuf.GeneratedMessage implements HsWW.D9dMI.G.lCp {
        public static com.google.protobuf.Parser<DeviceInfo> PARSER = new DeviceInfoParser();

        private static final DeviceInfo DEFAULT_INSTANCE;

        static {
            // The default instance is built without a builder or input and then given field
            // defaults. Its bitField0 is 0, so every has method returns false on it.
            DEFAULT_INSTANCE = new DeviceInfo(true);
            DEFAULT_INSTANCE.initFields();
        }

        private Object bundleName;
        /**
         * Presence bits: field number n uses bit 1 << (n - 1), from 0x1 for devAppId (field 1) to
         * 0x1000 for extra (field 13). A message with only devAppId and extra set holds 0x1001.
         * The has methods, getSerializedSize and writeTo all read these bits.
         */
        private int bitField0;
        private Object channel;
        private Object deviceId;
        private Object deviceModel;
        private long devAppId;
        private long fuid;
        private int deviceFlags;
        private int retCode;
        private Object extraTag;
        private Object brand;
        private Object deviceNo;
        private Object ua;
        private DeviceExtra extra;
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        /**
         * Unknown fields come from the builder, so fields kept from a parsed message survive a
         * round trip through toBuilder.
         */
        private DeviceInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceInfo(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceInfoBuilder newBuilder() {
            return DeviceInfoBuilder.create();
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void initFields() {
            this.devAppId = 0L;
            this.deviceNo = "";
            this.deviceId = "";
            this.deviceFlags = 0;
            this.brand = "";
            this.channel = "";
            this.fuid = 0L;
            this.retCode = 0;
            this.deviceModel = "";
            this.bundleName = "";
            this.extraTag = "";
            this.ua = "";
            this.extra = DeviceExtra.getDefaultInstance();
        }

        /**
         * Copies every set field of source into a fresh builder; source itself is not changed.
         */
        public static DeviceInfoBuilder newBuilderFrom(DeviceInfo source) {
            DeviceInfoBuilder builder = newBuilder();
            builder.mergeFrom(source);
            return builder;
        }

        @Override
        protected final DeviceInfoBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            return new DeviceInfoBuilder(parent);
        }

        public final boolean hasBundleName() {
            return (this.bitField0 & 0x200) == 512;
        }

        @Override
        public final DeviceInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final boolean hasPlatform() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasDeviceId() {
            return (this.bitField0 & 4) == 4;
        }

        public final DeviceExtra getExtra() {
            return this.extra;
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 0x1000) == 4096;
        }

        /**
         * A string field holds either a String or a ByteString. The first call on a String encodes
         * it as UTF-8 and stores the bytes back, so later calls and serialization reuse the same
         * ByteString.
         */
        public final com.google.protobuf.ByteString getDeviceIdBytes() {
            Object ref = this.deviceId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.deviceId = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        public final DeviceInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public final com.google.protobuf.ByteString getBundleNameBytes() {
            Object ref = this.bundleName;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.bundleName = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Returns field 8, held in retCode under bit 0x80.
         */
        public final int getSdkVersionCode() {
            return this.retCode;
        }

        /**
         * Reports field 11, which is parsed into extraTag and written through getTraceIdBytes.
         */
        public final boolean hasExtraTag() {
            return (this.bitField0 & 0x400) == 1024;
        }

        @Override
        public final DeviceInfoBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        public final com.google.protobuf.ByteString getChannelBytes() {
            Object ref = this.channel;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.channel = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final long getDevAppId() {
            return this.devAppId;
        }

        public final com.google.protobuf.ByteString getDeviceNoBytes() {
            Object ref = this.deviceNo;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.deviceNo = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final long getFuid() {
            return this.fuid;
        }

        @Override
        public final com.google.protobuf.Parser<DeviceInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Encodes field 9, which is held in deviceModel.
         */
        public final com.google.protobuf.ByteString getSdkVersionBytes() {
            Object ref = this.deviceModel;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.deviceModel = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks a size not yet computed. The first result is stored and returned on every
            // later call.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.b4Y(1, this.devAppId);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(2, getDeviceNoBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(3, getDeviceIdBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.RLiVY(4, this.deviceFlags);
            }
            if ((this.bitField0 & 0x10) == 16) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(5, getOsNameBytes());
            }
            if ((this.bitField0 & 0x20) == 32) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(6, getChannelBytes());
            }
            if ((this.bitField0 & 0x40) == 64) {
                size += com.google.protobuf.CodedOutputStream.b4Y(7, this.fuid);
            }
            if ((this.bitField0 & 0x80) == 128) {
                size += com.google.protobuf.CodedOutputStream.RLiVY(8, this.retCode);
            }
            if ((this.bitField0 & 0x100) == 256) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(9, getSdkVersionBytes());
            }
            if ((this.bitField0 & 0x200) == 512) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(10, getBundleNameBytes());
            }
            if ((this.bitField0 & 0x400) == 1024) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(11, getTraceIdBytes());
            }
            if ((this.bitField0 & 0x800) == 2048) {
                size += com.google.protobuf.CodedOutputStream.D9dMI(12, getUaBytes());
            }
            if ((this.bitField0 & 0x1000) == 4096) {
                size += com.google.protobuf.CodedOutputStream.lCp(13, this.extra);
            }
            // Unknown fields kept from parsing count toward the size, and writeTo writes them
            // after all known fields.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public final com.google.protobuf.ByteString getUaBytes() {
            Object ref = this.ua;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.ua = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasChannel() {
            return (this.bitField0 & 0x20) == 32;
        }

        public final boolean hasDevAppId() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasDeviceNo() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasFuid() {
            return (this.bitField0 & 0x40) == 64;
        }

        public final boolean hasSdkVersion() {
            return (this.bitField0 & 0x100) == 256;
        }

        public final boolean hasUa() {
            return (this.bitField0 & 0x800) == 2048;
        }

        public final boolean hasOsName() {
            return (this.bitField0 & 0x10) == 16;
        }

        @Override
        protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // The reflection accessors are bound to these classes on the first call, so this must
            // go through ensureFieldAccessorsInitialized on every access.
            com.google.protobuf.GeneratedMessage.FieldAccessorTable table = StatusProto.deviceInfoTable;
            table.ensureFieldAccessorsInitialized(DeviceInfo.class, DeviceInfoBuilder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            // 1 means checked and initialized, 0 means checked and not. Nothing here can fail the
            // check, so the first call stores 1 and every call returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns field 4, held in deviceFlags under bit 0x8.
         */
        public final int getPlatform() {
            return this.deviceFlags;
        }

        /**
         * Encodes field 5, which is held in brand.
         */
        public final com.google.protobuf.ByteString getOsNameBytes() {
            Object ref = this.brand;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.brand = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final boolean hasSdkVersionCode() {
            return (this.bitField0 & 0x80) == 128;
        }

        @Override
        protected final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Computes and memoizes the size first, so the nested extra message already has its
            // size cached when its length prefix is written.
            getSerializedSize();
            // Fields are written in ascending field number and under exactly the bit tests used in
            // getSerializedSize. A field written here but not counted there, or the reverse, makes
            // the length prefix given to an enclosing message wrong.
            if ((this.bitField0 & 1) == 1) {
                output.tHk(1, this.devAppId);
            }
            if ((this.bitField0 & 2) == 2) {
                output.imFsSK(2, getDeviceNoBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.imFsSK(3, getDeviceIdBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.KD(4, this.deviceFlags);
            }
            if ((this.bitField0 & 0x10) == 16) {
                output.imFsSK(5, getOsNameBytes());
            }
            if ((this.bitField0 & 0x20) == 32) {
                output.imFsSK(6, getChannelBytes());
            }
            if ((this.bitField0 & 0x40) == 64) {
                output.tHk(7, this.fuid);
            }
            if ((this.bitField0 & 0x80) == 128) {
                output.KD(8, this.retCode);
            }
            if ((this.bitField0 & 0x100) == 256) {
                output.imFsSK(9, getSdkVersionBytes());
            }
            if ((this.bitField0 & 0x200) == 512) {
                output.imFsSK(10, getBundleNameBytes());
            }
            if ((this.bitField0 & 0x400) == 1024) {
                output.imFsSK(11, getTraceIdBytes());
            }
            if ((this.bitField0 & 0x800) == 2048) {
                output.imFsSK(12, getUaBytes());
            }
            if ((this.bitField0 & 0x1000) == 4096) {
                output.j(13, this.extra);
            }
            getUnknownFields().writeTo(output);
        }

        // Reads fields by tag until the end of input; unrecognised tags are kept as unknown fields.
        private DeviceInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Defaults are set before reading, so fields absent from the input read as 0, ""
                // or the DeviceExtra default instead of null.
                initFields();
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.Jq7();
                        // Each tag is field number << 3 | wire type. 8 is field 1 as a varint
                        // (wire type 0), 18 is field 2 length-delimited (wire type 2), and 106 is
                        // field 13, (13 << 3) | 2. Tag 0 means the input is exhausted.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.devAppId = input.oK();
                                break;
                            case 18:
                                // String fields keep the raw ByteString from the wire; no UTF-8
                                // decoding happens during parsing.
                                com.google.protobuf.ByteString value = input.readBytes();
                                this.bitField0 |= 2;
                                this.deviceNo = value;
                                break;
                            case 26:
                                value = input.readBytes();
                                this.bitField0 |= 4;
                                this.deviceId = value;
                                break;
                            case 32:
                                this.bitField0 |= 8;
                                this.deviceFlags = input.RLiVY();
                                break;
                            case 42:
                                value = input.readBytes();
                                this.bitField0 |= 0x10;
                                this.brand = value;
                                break;
                            case 50:
                                value = input.readBytes();
                                this.bitField0 |= 0x20;
                                this.channel = value;
                                break;
                            case 56:
                                this.bitField0 |= 0x40;
                                this.fuid = input.oK();
                                break;
                            case 64:
                                this.bitField0 |= 0x80;
                                this.retCode = input.RLiVY();
                                break;
                            case 74:
                                value = input.readBytes();
                                this.bitField0 |= 0x100;
                                this.deviceModel = value;
                                break;
                            case 82:
                                value = input.readBytes();
                                this.bitField0 |= 0x200;
                                this.bundleName = value;
                                break;
                            case 90:
                                value = input.readBytes();
                                this.bitField0 |= 0x400;
                                this.extraTag = value;
                                break;
                            case 98:
                                value = input.readBytes();
                                this.bitField0 |= 0x800;
                                this.ua = value;
                                break;
                            // An embedded message may occur more than once on the wire. A later
                            // occurrence is merged into the one already read instead of replacing
                            // it, unlike the scalar and string cases, where the last value read
                            // simply wins.
                            case 106:
                                DeviceExtra.Builder subBuilder = null;
                                if ((this.bitField0 & 0x1000) == 4096) {
                                    subBuilder = this.extra.toBuilder();
                                }
                                this.extra = input.readMessage(DeviceExtra.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.extra);
                                    this.extra = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x1000;
                                break;
                            default:
                                // Unrecognised fields are kept in unknownFields so they are
                                // written out again by writeTo. A false return ends the loop.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly parsed message is attached to the exception so a caller can see
                    // what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Any other I/O error is reported as InvalidProtocolBufferException, so
                    // parsing fails with a single exception type.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure alike, so the unfinished message attached to
                    // an exception still carries the unknown fields read so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
    }
}
