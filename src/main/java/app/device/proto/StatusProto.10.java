package app.device.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class StatusProto {
    private static final Descriptors.Descriptor firstMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable firstMessageAccessorTable;
    private static final Descriptors.Descriptor textMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable textMessageAccessorTable;
    private static final Descriptors.Descriptor thirdMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;
    private static GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthMessageAccessorTable;
    private static final Descriptors.Descriptor sixthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable sixthMessageAccessorTable;

    public enum ConnectionMode implements ProtocolMessageEnum {
        OFFLINE(0, 1),
        MIGAME(1, 2),
        SERVICE(2, 3);

        private final int number_;

        static {
            values();
        }

        @Override
        public final int getNumber() {
            return this.number_;
        }

        /**
         * Only the second argument is stored. It is the wire number getNumber returns, so OFFLINE
         * is 1, not 0. The first argument matches the ordinal and is dropped.
         */
        private ConnectionMode(int index, int value) {
            this.number_ = value;
        }
    }

    public static final class TextMessage extends GeneratedMessage implements MessageOrBuilder {
        /**
         * Parses through the stream constructor above, so partial results and unknown fields
         * behave as described there.
         */
        public static Parser<TextMessage> PARSER = new TextMessageParser();
        private static final long serialVersionUID = 0;
        private static final TextMessage defaultInstance;
        private int bitField0_;
        private Object primaryText_;
        private Object secondaryText_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        static {
            TextMessage textMessage = new TextMessage(true);
            defaultInstance = textMessage;
            textMessage.initFields();
        }

        private TextMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // A tag of 0 means the input is used up, so parsing ends normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.bitField0_ |= 1;
                        this.primaryText_ = input.readBytes();
                    } else if (tag == 18) {
                        this.bitField0_ |= 2;
                        this.secondaryText_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e2) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                invalidProtocolBufferException.setUnfinishedMessage(this);
                throw invalidProtocolBufferException;
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only for the default instance; it starts with an empty unknown-field set.
         */
        private TextMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Builder newBuilder(TextMessage prototype) {
            Builder builder = newBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            this.primaryText_ = "";
            this.secondaryText_ = "";
        }

        public static TextMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static TextMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public final String getPrimaryText() {
            Object obj = this.primaryText_;
            if (obj instanceof String) {
                return (String) obj;
            }
            // Text is held as either a String or a ByteString. The decoded String is cached only
            // when the bytes are valid UTF-8, so invalid input keeps its original bytes for
            // serialisation instead of a lossy decode.
            ByteString byteString = (ByteString) obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.primaryText_ = text;
            }
            return text;
        }

        /**
         * Caches the UTF-8 encoding in place of the String, so repeated serialisation does not
         * re-encode it.
         */
        public final ByteString getPrimaryTextBytes() {
            Object obj = this.primaryText_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.primaryText_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        public final String getSecondaryText() {
            Object obj = this.secondaryText_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.secondaryText_ = text;
            }
            return text;
        }

        public final ByteString getSecondaryTextBytes() {
            Object obj = this.secondaryText_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.secondaryText_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        /**
         * Presence is tracked apart from the value: getSecondaryText returns a value even when
         * this is false.
         */
        public final boolean hasSecondaryText() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final TextMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final Parser<TextMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final int getSerializedSize() {
            // The size is memoised with -1 as "not yet computed". The fields never change content
            // after construction, only between String and ByteString forms, so the cached value
            // stays correct.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getPrimaryTextBytes()) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBytesSize(2, getSecondaryTextBytes());
            }
            this.memoizedSerializedSize = i2 + getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessage.FieldAccessorTable fieldAccessorTable = StatusProto.textMessageAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // Memo holds -1 for unknown, 0 for false and 1 for true. With no required fields this
            // always ends up true.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing, as protobuf output expects sizes to be known
            // first.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getPrimaryTextBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getSecondaryTextBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasPrimaryText() {
            return (this.bitField0_ & 1) == 1;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private Object primaryText_ = "";
            private Object secondaryText_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // this message has no nested message fields to prepare
                }
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public final Builder clear() {
                super.clear();
                this.primaryText_ = "";
                // -2 is ~1, so this clears only the primary-text presence bit; -3 below is ~2 and
                // clears the secondary-text bit.
                this.bitField0_ &= -2;
                this.secondaryText_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public final Builder clone() {
                // Copies through buildPartial, so an unvalidated builder can still be cloned.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.textMessageDescriptor;
            }

            @Override
            public final TextMessage getDefaultInstanceForType() {
                return TextMessage.getDefaultInstance();
            }

            @Override
            public final TextMessage build() {
                TextMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Builds without validation. Values are copied whether or not they were set, but only
             * the set presence bits are carried over, so has* reports exactly what was assigned.
             */
            @Override
            public final TextMessage buildPartial() {
                TextMessage textMessage = new TextMessage(this);
                int i = this.bitField0_;
                int i2 = (i & 1) != 1 ? 0 : 1;
                textMessage.primaryText_ = this.primaryText_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                textMessage.secondaryText_ = this.secondaryText_;
                textMessage.bitField0_ = i2;
                onBuilt();
                return textMessage;
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessage.FieldAccessorTable fieldAccessorTable = StatusProto.textMessageAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
                return fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TextMessage textMessage = null;
                try {
                    textMessage = TextMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read fields are still merged by the finally
                    // block before the exception propagates.
                    textMessage = (TextMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (textMessage != null) {
                        mergeFrom(textMessage);
                    }
                }
            }

            @Override
            public final Builder mergeFrom(Message message) {
                if (message instanceof TextMessage) {
                    return mergeFrom((TextMessage) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final Builder mergeFrom(TextMessage textMessage) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (textMessage == TextMessage.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the source overwrite this builder; absent ones leave
                // current values alone.
                if (textMessage.hasPrimaryText()) {
                    this.bitField0_ |= 1;
                    this.primaryText_ = textMessage.primaryText_;
                    onChanged();
                }
                if (textMessage.hasSecondaryText()) {
                    this.bitField0_ |= 2;
                    this.secondaryText_ = textMessage.secondaryText_;
                    onChanged();
                }
                // Unknown fields are merged as well, so they survive a round trip through the
                // builder.
                mergeUnknownFields(textMessage.getUnknownFields());
                return this;
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
