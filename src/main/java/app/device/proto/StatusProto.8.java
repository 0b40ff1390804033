package app.device.proto;

import HsWW.D9dMI.G.dOd;
import HsWW.D9dMI.G.lCp;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;

public final class StatusProto {
    private static final Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable deviceExtraDescriptor;
    private static final Descriptors.Descriptor secondDescriptor;
    private static GeneratedMessage.FieldAccessorTable secondAccessorTable;
    private static final Descriptors.Descriptor thirdDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirdAccessorTable;
    private static final Descriptors.Descriptor buttonSchema;
    private static GeneratedMessage.FieldAccessorTable brandDescriptor;
    private static GeneratedMessage.FieldAccessorTable extraAccessorTable;
    private static GeneratedMessage.FieldAccessorTable otherAccessorTable;
    private static final Descriptors.Descriptor lastDescriptor;
    private static GeneratedMessage.FieldAccessorTable lastAccessorTable;

    public enum ConnectionMode implements dOd {
        OFFLINE(0, 1),
        MIGAME(1, 2),
        SERVICE(2, 3);
        
        private final int value;

        static {
            values();
        }

        @Override
        public final int s() {
            // The wire value is the second constructor argument, so OFFLINE gives 1, MIGAME 2 and
            // SERVICE 3. The first argument is not stored.
            return this.value;
        }

        ConnectionMode(int index, int value) {
            this.value = value;
        }
    }

    public static final class StatusInfo extends GeneratedMessage implements lCp {
        public static Parser<StatusInfo> PARSER = new StatusInfoParser();
        private static final long serialVersionUID = 0;
        // Bit i set means field i + 1 is present.
        private int bitField0;
        private Object fifthValue;
        private byte memoizedIsInitialized;
        private int memoizedSize;
        private Object secondValue;
        private Object thirdValue;
        private final UnknownFieldSet unknownFields;
        private Object firstValue;
        private Object fourthValue;
        private static final StatusInfo defaultInstance = new StatusInfo(true);

        static {
            // The private no-arg-style constructor leaves all fields null. This call makes the
            // default instance's getters return "" rather than fail.
            defaultInstance.initFields();
        }

        private StatusInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // The builder's field values are not taken here; buildPartial assigns them after
            // construction.
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private StatusInfo(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StatusInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StatusInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so a field missing from the input reads as "" with
            // its bit clear.
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags 10..42 are fields 1..5, all length-delimited.
                        int tag = input.Jq7();
                        // A tag of 0 is returned at end of input and ends the message normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 1;
                            this.firstValue = bs;
                        } else if (tag == 18) {
                            ByteString bs2 = input.readBytes();
                            this.bitField0 |= 2;
                            this.secondValue = bs2;
                        } else if (tag == 26) {
                            ByteString bs3 = input.readBytes();
                            this.bitField0 |= 4;
                            this.thirdValue = bs3;
                        } else if (tag == 34) {
                            ByteString bs5 = input.readBytes();
                            this.bitField0 |= 8;
                            this.fourthValue = bs5;
                        } else if (tag == 42) {
                            ByteString bs4 = input.readBytes();
                            this.bitField0 |= 16;
                            this.fifthValue = bs4;
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the exception; Builder.mergeFrom
                        // merges it before rethrowing.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure, the unknown fields read so far are built and attached. This
                    // lets the unfinished message handed to the caller be merged.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Unknown fields are frozen into an immutable set once the whole input is consumed.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        @Override
        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is filled on first use; later calls find it ready.
            FieldAccessorTable fieldAccessorTable = StatusProto.brandDescriptor;
            fieldAccessorTable.ensureFieldAccessorsInitialized(StatusInfo.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public final Parser<StatusInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public final StatusInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Each string field holds either a String or a ByteString. The getters convert between
            // the two and may cache the result, so never assume one type.
            this.firstValue = "";
            this.secondValue = "";
            this.thirdValue = "";
            this.fourthValue = "";
            this.fifthValue = "";
        }

        public final boolean hasFirstValue() {
            return (this.bitField0 & 1) == 1;
        }

        public final String getFirstValue() {
            Object ref = this.firstValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded string replaces the stored bytes only when bs.Oam0() is true. Otherwise
            // the field keeps its ByteString and every call decodes it again.
            if (bs.Oam0()) {
                this.firstValue = s;
            }
            return s;
        }

        public final ByteString getFirstValueBytes() {
            Object ref = this.firstValue;
            if (ref instanceof String) {
                // The encoded bytes are cached in place of the String. writeTo and
                // getSerializedSize then reuse the same ByteString instead of encoding twice.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.firstValue = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasSecondValue() {
            return (this.bitField0 & 2) == 2;
        }

        public final String getSecondValue() {
            Object ref = this.secondValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.Oam0()) {
                this.secondValue = s;
            }
            return s;
        }

        public final ByteString getSecondValueBytes() {
            Object ref = this.secondValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.secondValue = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasThirdValue() {
            return (this.bitField0 & 4) == 4;
        }

        public final String getThirdValue() {
            Object ref = this.thirdValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.Oam0()) {
                this.thirdValue = s;
            }
            return s;
        }

        public final ByteString getThirdValueBytes() {
            Object ref = this.thirdValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.thirdValue = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasFourthValue() {
            return (this.bitField0 & 8) == 8;
        }

        public final String getFourthValue() {
            Object ref = this.fourthValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.Oam0()) {
                this.fourthValue = s;
            }
            return s;
        }

        public final ByteString getFourthValueBytes() {
            Object ref = this.fourthValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fourthValue = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasFifthValue() {
            return (this.bitField0 & 16) == 16;
        }

        public final String getFifthValue() {
            Object ref = this.fifthValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.Oam0()) {
                this.fifthValue = s;
            }
            return s;
        }

        public final ByteString getFifthValueBytes() {
            Object ref = this.fifthValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fifthValue = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 0 false, 1 true. Only 1 is ever stored here, so this
            // always returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // This call only fills memoizedSize; its result is not needed to write these fields.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                // Fields go out in field-number order and unknown fields last, the same set
                // getSerializedSize counts.
                output.writeBytes(1, getFirstValueBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, getSecondValueBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, getThirdValueBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(4, getFourthValueBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeBytes(5, getFifthValueBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. Once set, the size is reused, and later getter calls
            // change only how a value is stored, not its bytes. Example: a 3-byte value in field 1
            // costs 1 tag byte, 1 length byte and 3 data bytes, so 5.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getFirstValueBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getSecondValueBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getThirdValueBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getFourthValueBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getFifthValueBytes());
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static StatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilderFrom(StatusInfo prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        @Override
        public final Builder toBuilder() {
            return newBuilderFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements lCp {
            private int bitField0;
            /**
             * Builder fields start as "" like the message defaults, so clear and a new builder
             * agree.
             */
            private Object firstValue = "";
            private Object secondValue = "";
            private Object thirdValue = "";
            private Object fourthValue = "";
            private Object fifthValue = "";

            @Override
            protected final FieldAccessorTable internalGetFieldAccessorTable() {
                FieldAccessorTable fieldAccessorTable = StatusProto.brandDescriptor;
                fieldAccessorTable.ensureFieldAccessorsInitialized(StatusInfo.class, Builder.class);
                return fieldAccessorTable;
            }

            private Builder() {
                // Called from both constructors so a root builder and one with a parent start the
                // same way.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is read but nothing depends on it here.
                boolean z = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public final Builder clear() {
                super.clear();
                this.firstValue = "";
                // Each mask is the complement of one presence bit: -2 is ~1, -3 is ~2, -5 is ~4,
                // -9 is ~8 and -17 is ~16. Only that field's bit is cleared.
                this.bitField0 &= -2;
                this.secondValue = "";
                this.bitField0 &= -3;
                this.thirdValue = "";
                this.bitField0 &= -5;
                this.fourthValue = "";
                this.bitField0 &= -9;
                this.fifthValue = "";
                this.bitField0 &= -17;
                return this;
            }

            @Override
            public final Builder clone() {
                // Going through buildPartial carries both values and presence bits into the copy.
                return create().mergeFromMessage(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.buttonSchema;
            }

            @Override
            public final StatusInfo getDefaultInstanceForType() {
                return StatusInfo.getDefaultInstance();
            }

            @Override
            public final StatusInfo build() {
                StatusInfo result = buildPartial();
                // StatusInfo.isInitialized always returns true, so this branch never throws for
                // this message.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final StatusInfo buildPartial() {
                StatusInfo result = new StatusInfo(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The value is copied whether or not its bit is set, so an unset field carries its
                // "" default. Only the presence bits decide what is written.
                result.firstValue = this.firstValue;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.secondValue = this.secondValue;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.thirdValue = this.thirdValue;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.fourthValue = this.fourthValue;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.fifthValue = this.fifthValue;
                // The result gets its presence bits only after every value is copied.
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                // The same message type takes the direct field-by-field path. Other messages go
                // through the descriptor-based merge in the base class.
                if (other instanceof StatusInfo) {
                    return mergeFromMessage((StatusInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StatusInfo partial = null;
                StatusInfo parsed;
                try {
                    try {
                        parsed = StatusInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keep whatever was read before the failure.
                        partial = (StatusInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Fields parsed before the error are kept in this builder, and the exception
                    // still reaches the caller.
                    if (partial != null) {
                        mergeFromMessage(partial);
                    }
                    throw th;
                }
                // parsed is merged only after a complete, successful parse.
                if (parsed != null) {
                    mergeFromMessage(parsed);
                }
                return this;
            }

            public final Builder mergeFromMessage(StatusInfo other) {
                // The default instance has no fields set and no unknown fields, so merging it
                // changes nothing.
                if (other == StatusInfo.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other overwrite this builder. Absent ones leave the
                // current values and bits alone. Values are shared, not copied; both String and
                // ByteString are immutable.
                if (other.hasFirstValue()) {
                    this.bitField0 |= 1;
                    this.firstValue = other.firstValue;
                    onChanged();
                }
                if (other.hasSecondValue()) {
                    this.bitField0 |= 2;
                    this.secondValue = other.secondValue;
                    onChanged();
                }
                if (other.hasThirdValue()) {
                    this.bitField0 |= 4;
                    this.thirdValue = other.thirdValue;
                    onChanged();
                }
                if (other.hasFourthValue()) {
                    this.bitField0 |= 8;
                    this.fourthValue = other.fourthValue;
                    onChanged();
                }
                if (other.hasFifthValue()) {
                    this.bitField0 |= 16;
                    this.fifthValue = other.fifthValue;
                    onChanged();
                }
                // Unknown fields are merged too, so data from unrecognised tags survives a round
                // trip.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
}
