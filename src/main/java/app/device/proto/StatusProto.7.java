package app.device.proto;
import java.util.Objects;

/**
 * Holds the descriptors and reflection accessor tables for the messages in this file. The builder
 * reads deviceSchema for its type and builderAccessorTable for reflective field access.
 */
public final class StatusProto {
    static com.google.protobuf.Descriptors.FileDescriptor tapInstance;
    private static final com.google.protobuf.Descriptors.Descriptor descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable deviceExtraDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable appIdTable;
    private static final com.google.protobuf.Descriptors.Descriptor deviceNoDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable appDescriptor;
    private static final com.google.protobuf.Descriptors.Descriptor buttonSchema;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable brandDescriptor;
    private static final com.google.protobuf.Descriptors.Descriptor deviceSchema;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable builderAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor sdkVersionDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable deviceInfoTable;
    private static final com.google.protobuf.Descriptors.Descriptor bundleNameDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable bodyDescriptor;

    /**
     * Every field's presence is tracked by one bit in bitField0, not by its value. A field can
     * hold "" or 0 and still count as set, or hold a value with its bit clear.
     */
    public static final class DeviceExtra extends com.google.protobuf.GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
        public static com.google.protobuf.Parser<StatusProto.DeviceExtra> parser = new DeviceExtraParser();
        private static final StatusProto.DeviceExtra defaultInstance = new StatusProto.DeviceExtra(true);
        private int bitField0;
        private Object account;
        private Object session;
        private Object tapCategory;
        private Object device;
        private Object appVersion;
        private Object osVersion2;
        private Object channel;
        private Object carrier2;
        private Object brand2;
        private Object clientIp2;
        private Object osVersion;
        private Object channel2;
        private long fuid;
        private Object extraInfo;
        private Object appVersion2;
        private Object pageUrl;
        private Object sessionId;
        private long devAppId;
        private int carrier;
        private Object platform;
        private Object buildNumber;
        private Object language;
        private Object brand;
        private Object clientIp;
        private Object signature;
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        /**
         * Builder presence bits run from 1 (bit 0) to 16777216 (bit 24), one per field, in
         * declaration order. The builder field a bit guards decides which message field it lands
         * in during buildPartial. So a setter, clearFields, buildPartial and mergeFromDeviceExtra
         * must all use the same bit for a field, or presence and value drift apart.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<StatusProto.DeviceExtra.Builder> implements com.google.protobuf.MessageOrBuilder {
            private Object account;
            private Object session;
            private int bitField0Builder;
            private Object tapCategory;
            private Object device;
            private Object appVersion;
            private Object osVersion2;
            private Object channel;
            private Object buildSource;
            private Object brand2;
            private Object clientIp2;
            private Object osVersion;
            private Object channel2;
            private long clientTimestamp;
            private Object extraInfo;
            private Object appVersion2;
            private Object pageUrl;
            private Object sessionId;
            private long serverTimestamp;
            private int tapFlags;
            private Object platform;
            private Object buildNumber;
            private Object language;
            private Object brand;
            private Object clientIp;
            private Object signature;

            /**
             * Every string field starts as "" and every number as 0, with bitField0Builder at 0,
             * so a fresh builder reports no field as present.
             */
            private Builder() {
                this.account = "";
                this.session = "";
                this.tapCategory = "";
                this.device = "";
                this.appVersion = "";
                this.osVersion2 = "";
                this.channel = "";
                this.buildSource = "";
                this.brand2 = "";
                this.clientIp2 = "";
                this.osVersion = "";
                this.channel2 = "";
                this.extraInfo = "";
                this.appVersion2 = "";
                this.pageUrl = "";
                this.sessionId = "";
                this.platform = "";
                this.buildNumber = "";
                this.language = "";
                this.brand = "";
                this.clientIp = "";
                this.signature = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder sits inside a parent builder. The parent is told of edits
             * through onChanged.
             */
            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.account = "";
                this.session = "";
                this.tapCategory = "";
                this.device = "";
                this.appVersion = "";
                this.osVersion2 = "";
                this.channel = "";
                this.buildSource = "";
                this.brand2 = "";
                this.clientIp2 = "";
                this.osVersion = "";
                this.channel2 = "";
                this.extraInfo = "";
                this.appVersion2 = "";
                this.pageUrl = "";
                this.sessionId = "";
                this.platform = "";
                this.buildNumber = "";
                this.language = "";
                this.brand = "";
                this.clientIp = "";
                this.signature = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    // this message has no nested field builders to create
                }
            }

            private static StatusProto.DeviceExtra.Builder create() {
                return new StatusProto.DeviceExtra.Builder();
            }

            /**
             * super.clear() runs first so the base builder's state, unknown fields included, is
             * reset before the fields here. Each field goes back to its start value together with
             * clearing its own bit. Each mask is the complement of the bit: -2 is ~1 and clears
             * bit 0, -129 is ~128 and clears bit 7, and -16777217 is ~16777216 and clears bit 24.
             */
            public final StatusProto.DeviceExtra.Builder clearFields() {
                super.clear();
                this.account = "";
                this.bitField0Builder &= -2;
                this.session = "";
                this.bitField0Builder &= -3;
                this.tapCategory = "";
                this.bitField0Builder &= -5;
                this.device = "";
                this.bitField0Builder &= -9;
                this.appVersion = "";
                this.bitField0Builder &= -17;
                this.osVersion2 = "";
                this.bitField0Builder &= -33;
                this.channel = "";
                this.bitField0Builder &= -65;
                this.buildSource = "";
                this.bitField0Builder &= -129;
                this.brand2 = "";
                this.bitField0Builder &= -257;
                this.clientIp2 = "";
                this.bitField0Builder &= -513;
                this.osVersion = "";
                this.bitField0Builder &= -1025;
                this.channel2 = "";
                this.bitField0Builder &= -2049;
                this.clientTimestamp = 0;
                this.bitField0Builder &= -4097;
                this.extraInfo = "";
                this.bitField0Builder &= -8193;
                this.appVersion2 = "";
                this.bitField0Builder &= -16385;
                this.pageUrl = "";
                this.bitField0Builder &= -32769;
                this.sessionId = "";
                this.bitField0Builder &= -65537;
                this.serverTimestamp = 0;
                this.bitField0Builder &= -131073;
                this.tapFlags = 0;
                this.bitField0Builder &= -262145;
                this.platform = "";
                this.bitField0Builder &= -524289;
                this.buildNumber = "";
                this.bitField0Builder &= -1048577;
                this.language = "";
                this.bitField0Builder &= -2097153;
                this.brand = "";
                this.bitField0Builder &= -4194305;
                this.clientIp = "";
                this.bitField0Builder &= -8388609;
                this.signature = "";
                this.bitField0Builder &= -16777217;
                return this;
            }

            @Override
            public final StatusProto.DeviceExtra.Builder clear() {
                this.clearFields();
                return this;
            }

            @Override
            public final StatusProto.DeviceExtra build() {
                StatusProto.DeviceExtra result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final StatusProto.DeviceExtra buildPartial() {
                StatusProto.DeviceExtra result = new StatusProto.DeviceExtra(this);
                int from_bitField0 = this.bitField0Builder;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 |= 1;
                }

                result.account = this.account;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }

                result.session = this.session;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }

                result.tapCategory = this.tapCategory;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }

                result.device = this.device;
                if ((from_bitField0 & 16) == 16) {
                    to_bitField0 |= 16;
                }

                result.appVersion = this.appVersion;
                if ((from_bitField0 & 32) == 32) {
                    to_bitField0 |= 32;
                }

                result.osVersion2 = this.osVersion2;
                if ((from_bitField0 & 64) == 64) {
                    to_bitField0 |= 64;
                }

                result.channel = this.channel;
                if ((from_bitField0 & 128) == 128) {
                    to_bitField0 |= 128;
                }

                // The value is read from buildSource and written to carrier2, under bit 128.
                result.carrier2 = this.buildSource;
                if ((from_bitField0 & 256) == 256) {
                    to_bitField0 |= 256;
                }

                result.brand2 = this.brand2;
                if ((from_bitField0 & 512) == 512) {
                    to_bitField0 |= 512;
                }

                result.clientIp2 = this.clientIp2;
                if ((from_bitField0 & 1024) == 1024) {
                    to_bitField0 |= 1024;
                }

                result.osVersion = this.osVersion;
                if ((from_bitField0 & 2048) == 2048) {
                    to_bitField0 |= 2048;
                }

                result.channel2 = this.channel2;
                if ((from_bitField0 & 4096) == 4096) {
                    to_bitField0 |= 4096;
                }

                // The long at bit 4096 goes from clientTimestamp to fuid.
                result.fuid = this.clientTimestamp;
                if ((from_bitField0 & 8192) == 8192) {
                    to_bitField0 |= 8192;
                }

                result.extraInfo = this.extraInfo;
                if ((from_bitField0 & 16384) == 16384) {
                    to_bitField0 |= 16384;
                }

                result.appVersion2 = this.appVersion2;
                if ((from_bitField0 & 32768) == 32768) {
                    to_bitField0 |= 32768;
                }

                result.pageUrl = this.pageUrl;
                if ((from_bitField0 & 65536) == 65536) {
                    to_bitField0 |= 65536;
                }

                result.sessionId = this.sessionId;
                if ((from_bitField0 & 131072) == 131072) {
                    to_bitField0 |= 131072;
                }

                // The long at bit 131072 goes from serverTimestamp to devAppId.
                result.devAppId = this.serverTimestamp;
                if ((from_bitField0 & 262144) == 262144) {
                    to_bitField0 |= 262144;
                }

                // The int at bit 262144 goes from tapFlags to carrier.
                result.carrier = this.tapFlags;
                if ((from_bitField0 & 524288) == 524288) {
                    to_bitField0 |= 524288;
                }

                result.platform = this.platform;
                if ((from_bitField0 & 1048576) == 1048576) {
                    to_bitField0 |= 1048576;
                }

                result.buildNumber = this.buildNumber;
                if ((from_bitField0 & 2097152) == 2097152) {
                    to_bitField0 |= 2097152;
                }

                result.language = this.language;
                if ((from_bitField0 & 4194304) == 4194304) {
                    to_bitField0 |= 4194304;
                }

                result.brand = this.brand;
                if ((from_bitField0 & 8388608) == 8388608) {
                    to_bitField0 |= 8388608;
                }

                result.clientIp = this.clientIp;
                if ((from_bitField0 & 16777216) == 16777216) {
                    to_bitField0 |= 16777216;
                }

                result.signature = this.signature;
                // The bits are set only after all values are copied, so the result never claims a
                // field before its value is in place.
                result.bitField0 = to_bitField0;
                // Called on every buildPartial, clone included, so the builder's built-state
                // bookkeeping runs even when no message is handed out.
                this.onBuilt();
                return result;
            }

            @Override
            public final StatusProto.DeviceExtra.Builder clone() {
                StatusProto.DeviceExtra.Builder clone = create();
                clone.mergeFromDeviceExtra(this.buildPartial());
                return clone;
            }

            /**
             * Only fields that other reports present overwrite this builder, and each one sets its
             * bit. Absent fields leave the current value and bit untouched, so merging twice gives
             * the same result as merging once. String fields are taken by reference, so the
             * builder and other share the same objects.
             */
            public final StatusProto.DeviceExtra.Builder mergeFromDeviceExtra(StatusProto.DeviceExtra other) {
                // An identity check, not equals. Only the shared default instance is skipped; an
                // equal but separate empty message still goes through every has-check.
                if (other == StatusProto.DeviceExtra.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasAccount()) {
                        this.bitField0Builder |= 1;
                        this.account = other.account;
                        this.onChanged();
                    }

                    if (other.hasDeviceId()) {
                        this.bitField0Builder |= 2;
                        this.session = other.session;
                        this.onChanged();
                    }

                    if (other.hasVersion()) {
                        this.bitField0Builder |= 4;
                        this.tapCategory = other.tapCategory;
                        this.onChanged();
                    }

                    if (other.hasDeviceModel()) {
                        this.bitField0Builder |= 8;
                        this.device = other.device;
                        this.onChanged();
                    }

                    if (other.hasUa()) {
                        this.bitField0Builder |= 16;
                        this.appVersion = other.appVersion;
                        this.onChanged();
                    }

                    if (other.hasAppVersion()) {
                        this.bitField0Builder |= 32;
                        this.osVersion2 = other.osVersion2;
                        this.onChanged();
                    }

                    if (other.hasNetworkType()) {
                        this.bitField0Builder |= 64;
                        this.channel = other.channel;
                        this.onChanged();
                    }

                    if (other.hasBrand()) {
                        this.bitField0Builder |= 128;
                        this.buildSource = other.carrier2;
                        this.onChanged();
                    }

                    if (other.hasClientIp()) {
                        this.bitField0Builder |= 256;
                        this.brand2 = other.brand2;
                        this.onChanged();
                    }

                    if (other.hasReferrer()) {
                        this.bitField0Builder |= 512;
                        this.clientIp2 = other.clientIp2;
                        this.onChanged();
                    }

                    if (other.hasExtraInfo()) {
                        this.bitField0Builder |= 1024;
                        this.osVersion = other.osVersion;
                        this.onChanged();
                    }

                    if (other.hasChannel2()) {
                        this.bitField0Builder |= 2048;
                        this.channel2 = other.channel2;
                        this.onChanged();
                    }

                    // The scalar fields go through their setters, which set the bit and call
                    // onChanged themselves. The setter chosen fixes the bit: setClientTimestamp
                    // uses 4096, setServerTimestamp 131072 and setMemoizedSize 262144.
                    if (other.hasFuid()) {
                        this.setClientTimestamp(other.getFuid());
                    }

                    if (other.hasTraceId()) {
                        this.bitField0Builder |= 8192;
                        this.extraInfo = other.extraInfo;
                        this.onChanged();
                    }

                    if (other.hasTraceIdSet()) {
                        this.bitField0Builder |= 16384;
                        this.appVersion2 = other.appVersion2;
                        this.onChanged();
                    }

                    if (other.hasRegion()) {
                        this.bitField0Builder |= 32768;
                        this.pageUrl = other.pageUrl;
                        this.onChanged();
                    }

                    if (other.hasTimezone()) {
                        this.bitField0Builder |= 65536;
                        this.sessionId = other.sessionId;
                        this.onChanged();
                    }

                    if (other.hasDevAppId()) {
                        this.setServerTimestamp(other.getDevAppId());
                    }

                    if (other.hasTimestamp()) {
                        this.setMemoizedSize(other.getPlatform());
                    }

                    if (other.hasSignature()) {
                        this.bitField0Builder |= 524288;
                        this.platform = other.platform;
                        this.onChanged();
                    }

                    if (other.hasThreadId()) {
                        this.bitField0Builder |= 1048576;
                        this.buildNumber = other.buildNumber;
                        this.onChanged();
                    }

                    if (other.hasDuration()) {
                        this.bitField0Builder |= 2097152;
                        this.language = other.language;
                        this.onChanged();
                    }

                    if (other.hasTagId()) {
                        this.bitField0Builder |= 4194304;
                        this.brand = other.brand;
                        this.onChanged();
                    }

                    if (other.hasSpanId()) {
                        this.bitField0Builder |= 8388608;
                        this.clientIp = other.clientIp;
                        this.onChanged();
                    }

                    if (other.hasUnknownId()) {
                        this.bitField0Builder |= 16777216;
                        this.signature = other.signature;
                        this.onChanged();
                    }

                    // Unknown fields are merged last, after all known fields, and are kept
                    // together with them, not replaced.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Only a DeviceExtra takes the direct path. Any other message falls to the base
             * class's reflective merge, which depends on the descriptor that message carries.
             */
            public final StatusProto.DeviceExtra.Builder mergeFromMessage(com.google.protobuf.Message other) {
                if (other instanceof StatusProto.DeviceExtra) {
                    return this.mergeFromDeviceExtra((StatusProto.DeviceExtra) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final StatusProto.DeviceExtra.Builder mergeFrom(com.google.protobuf.Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            /**
             * On a malformed stream the partly read message is still merged before the exception
             * leaves. Fields read before the error stay in this builder. If parsing fails with any
             * other exception, parsedMessage stays null and nothing is merged.
             */
            public final StatusProto.DeviceExtra.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Object parsedMessage = null;

                    try {
                        try {
                            parsedMessage = DeviceExtra.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Captured before the rethrow so that the finally block sees the
                            // fields parsed so far.
                            parsedMessage = e.getUnfinishedMessage();
                            throw e;
                        }
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFromDeviceExtra((StatusProto.DeviceExtra) parsedMessage);
                        }

                    }

                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final StatusProto.DeviceExtra.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.deviceSchema;
            }

            @Override
            public final StatusProto.DeviceExtra getDefaultInstanceForType() {
                return StatusProto.DeviceExtra.getDefaultInstance();
            }

            /**
             * Each setter rejects null with a NullPointerException before touching any state. It
             * sets the bit of the builder field it writes and then notifies a parent builder
             * through onChanged. The bit, not the setter's name, decides which message field the
             * value reaches in buildPartial.
             */
            public final StatusProto.DeviceExtra.Builder setAccount(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 1;
                this.account = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapName(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 32;
                this.osVersion2 = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setLanguage(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 4194304;
                this.brand = value;
                this.onChanged();
                return this;
            }

            /**
             * Numeric setters take any value, 0 and negatives included. The bit is set either way,
             * so setting 0 still marks the field present.
             */
            public final StatusProto.DeviceExtra.Builder setServerTimestamp(long value) {
                this.bitField0Builder |= 131072;
                this.serverTimestamp = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setUaValue(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 16;
                this.appVersion = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapValue(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 512;
                this.clientIp2 = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapKind(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 64;
                this.channel = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setPageName(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 8192;
                this.extraInfo = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapSource(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 256;
                this.brand2 = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setClientIp(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 524288;
                this.platform = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setPageTitle(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 4;
                this.tapCategory = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setLanguageCode(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 8388608;
                this.clientIp = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setCarrier(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 1048576;
                this.buildNumber = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapLabel(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 1024;
                this.osVersion = value;
                this.onChanged();
                return this;
            }

            /**
             * Writes tapFlags under bit 262144, which buildPartial copies into the message's
             * carrier field.
             */
            public final StatusProto.DeviceExtra.Builder setMemoizedSize(int value) {
                this.bitField0Builder |= 262144;
                this.tapFlags = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapTarget(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 2048;
                this.channel2 = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setTapCategory(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 2;
                this.session = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setRegion(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 8;
                this.device = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setPlatform(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 32768;
                this.pageUrl = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setSessionId(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 65536;
                this.sessionId = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setRegionCode(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 2097152;
                this.language = value;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceExtra.Builder setReferrer(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 128;
                this.buildSource = value;
                this.onChanged();
                return this;
            }

            /**
             * mergeFromDeviceExtra uses this setter to carry fuid over, under bit 4096.
             */
            public final StatusProto.DeviceExtra.Builder setClientTimestamp(long value) {
                this.bitField0Builder |= 4096;
                this.clientTimestamp = value;
                this.onChanged();
                return this;
            }

            @Override
            protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessage.FieldAccessorTable table = StatusProto.builderAccessorTable;
                table.ensureFieldAccessorsInitialized(StatusProto.DeviceExtra.class, StatusProto.DeviceExtra.Builder.class);
                return table;
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at runtime, so the original throwable is
                // thrown as is, with no wrapping. The RuntimeException return type lets callers
                // write "throw rethrow(x)", so the compiler treats that path as ending there.
                throw (T) thrown;
            }
        }
    }
}
