package app.device.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the ConnectionMode enum, the StatusResponse and DeviceInfo messages, and the
 * descriptors and field accessor tables they look up.
 */
public final class StatusProto {
    private static final Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable deviceExtraDescriptor;
    private static final Descriptors.Descriptor contentSchema;
    private static GeneratedMessage.FieldAccessorTable appIdTable;
    private static final Descriptors.Descriptor deviceNoDescriptor;
    private static GeneratedMessage.FieldAccessorTable appDescriptor;
    private static GeneratedMessage.FieldAccessorTable builderAccessorTable;
    private static final Descriptors.Descriptor sdkVersionDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceInfoTable;
    private static final Descriptors.Descriptor bundleNameDescriptor;
    private static GeneratedMessage.FieldAccessorTable bodyDescriptor;

    public enum ConnectionMode implements HsWW.D9dMI.G.dOd {
        OFFLINE(0, 1),
        MIGAME(1, 2),
        SERVICE(2, 3);

        private final int number;

        static {
            values();
        }

        /**
         * s() returns the second argument, not the ordinal. For example, OFFLINE reports 1
         * although its ordinal is 0.
         */
        ConnectionMode(int index, int value) {
            this.number = value;
        }

        @Override
        public final int s() {
            return this.number;
        }
    }

    /**
     * Message with field 1 retCode (required, tracked by bit 1 of bitField0) and repeated field 2
     * items of ServerInfo.
     */
    public static final class StatusResponse extends GeneratedMessage implements HsWW.D9dMI.G.lCp {
        private static final StatusResponse DEFAULT_INSTANCE;
        public static Parser<StatusResponse> PARSER;
        private static final long serialVersionUID = 0L;
        private int bitField0;
        private List<ServerInfo> items;
        private int retCode;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        static {
            // The default instance skips parsing and gets retCode 0, an empty items list and no
            // has-bits.
            PARSER = new StatusResponseParser();
            DEFAULT_INSTANCE = new StatusResponse(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * buildPartial fills the fields after this constructor runs.
         */
        private StatusResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        // Reads the fields from the stream; fields it does not know go to the unknown field set.
        private StatusResponse(CodedInputStream money, ExtensionRegistryLite extension) {
            try {
                this.initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                int done = 0;
                int mutableBits = 0;
                while (done == 0) {
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = money.readTag();
                            // Tag 0 means end of input. An unknown tag that parseUnknownField
                            // rejects also ends the loop.
                            if (tag != 0) {
                                // A tag is (field number << 3) | wire type. 8 is field 1 as a
                                // varint, and 18 is field 2 as a length-delimited message.
                                if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.retCode = money.RLiVY();
                                    continue;
                                }
                                if (tag == 18) {
                                    // Bit 2 of mutableBits records that items has been swapped for
                                    // a fresh ArrayList. initFields leaves an immutable empty
                                    // list, so the first field-2 record must allocate. For
                                    // example, three such records give one ArrayList and three
                                    // adds.
                                    if ((mutableBits & 2) != 2) {
                                        this.items = new ArrayList<>();
                                        mutableBits |= 2;
                                    }
                                    this.items.add(money.readMessage(ServerInfo.PARSER, extension));
                                    continue;
                                }
                                if (this.parseUnknownField(money, unknownFieldsBuilder, extension, tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message travels with the exception so callers can
                            // recover the fields read before the error.
                            e.setUnfinishedMessage(this);
                            throw e;
                        } catch (IOException e) {
                            // Other I/O errors are rewrapped so every parse failure surfaces as
                            // InvalidProtocolBufferException carrying the unfinished message.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw wrapped;
                        }
                    } catch (Throwable e) {
                        // Even on failure, the list and unknown fields are frozen. The unfinished
                        // message already attached to the exception is this same object, so it
                        // must end in the same state as a complete parse.
                        if ((mutableBits & 2) == 2) {
                            this.items = Collections.unmodifiableList(this.items);
                        }
                        this.unknownFields = unknownFieldsBuilder.build();
                        this.makeExtensionsImmutable();
                        throw e;
                    }
                }
                if ((mutableBits & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Used only for the default instance; initFields sets its fields afterwards.
         */
        private StatusResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StatusResponse.Builder newBuilder() {
            return StatusResponse.Builder.create();
        }

        private void initFields() {
            this.retCode = 0;
            this.items = Collections.emptyList();
        }

        public static StatusResponse parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static StatusResponse.Builder newBuilder(StatusResponse prototype) {
            // The new builder starts as a copy of prototype through a normal merge.
            return newBuilder().mergeFrom3(prototype);
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        @Override
        public final StatusResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected final StatusResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new StatusResponse.Builder(parent);
        }

        public final List<ServerInfo> getItemsList() {
            return this.items;
        }

        @Override
        public final StatusResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final StatusResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final ServerInfo getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public final Parser<StatusResponse> getParserForType() {
            return PARSER;
        }

        public final int getRetCode() {
            return this.retCode;
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. The size is cached because a built message's fields do
            // not change.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // The has-bit decides, not the value. A retCode of 0 that was explicitly set is still
            // counted and written.
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.RLiVY(1, this.retCode);
            }
            for (int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            }
            // Unknown fields are counted and written back, so fields this code does not know
            // survive a parse and reserialize.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasRetCode() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is bound to the message and builder classes on first use before
            // it is returned.
            GeneratedMessage.FieldAccessorTable table = StatusProto.bodyDescriptor;
            table.ensureFieldAccessorsInitialized(StatusResponse.class, StatusResponse.Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            // Tri-state cache: -1 is unknown, 0 is not initialized, 1 is initialized.
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            } else if (memoized == 0) {
                return false;
            } else if (!this.hasRetCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < this.getItemsCount(); ++i) {
                    if (!this.getItems(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // This fills the size cache before anything is written; the return value is not needed
            // here.
            this.getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.KD(1, this.retCode);
            }

            for (int i = 0; i < this.items.size(); ++i) {
                output.writeMessage(2, this.items.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        // Rethrows any exception, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder state: bit 1 of bitField1 is the retCode has-bit, and bit 2 marks items as a
         * list this builder owns. items and itemsBuilder are never both in use.
         */
        public static final class Builder extends GeneratedMessage.Builder implements HsWW.D9dMI.G.lCp {
            private int retCode;
            private int bitField1;
            private List<ServerInfo> items = Collections.emptyList();
            private RepeatedFieldBuilder<ServerInfo, ServerInfo.Builder, Object> itemsBuilder;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Bit 2 of bitField1 means items is an ArrayList owned by this builder. Without it,
             * the list may be an empty constant or shared with a built or merged message, so it is
             * copied before any change.
             */
            private void ensureItemsIsMutable() {
                if ((bitField1 & 2) != 2) {
                    items = new ArrayList<>(items);
                    bitField1 |= 2;
                }

            }

            private RepeatedFieldBuilder<ServerInfo, ServerInfo.Builder, Object> getItemsFieldBuilder() {
                if (this.itemsBuilder == null) {
                    // The field builder takes over the list, and whether this builder owned it.
                    // items is then nulled, so every accessor must check itemsBuilder first.
                    this.itemsBuilder = new RepeatedFieldBuilder<>(this.items, (bitField1 & 2) == 2, this.getParentForChildren(), this.isClean());
                    items = null;
                }

                return this.itemsBuilder;
            }

            private void maybeForceBuilderInitialization() {
                // With alwaysUseFieldBuilders set, the field builder is created up front instead
                // of on first need.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getItemsFieldBuilder();
                }

            }

            private static StatusResponse.Builder create() {
                return new Builder();
            }

            public final int getItemsCount() {
                // The count comes from whichever of items or itemsBuilder currently holds the
                // elements.
                return this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount();
            }

            @Override
            public final Builder clone_2() {
                return create().mergeFrom3(this.buildPartial());
            }

            @Override
            public final StatusResponse build() {
                // build rejects a missing retCode or an uninitialized item. buildPartial does not
                // check.
                StatusResponse statusResponse = this.buildPartial();
                if (statusResponse.isInitialized()) {
                    return statusResponse;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(statusResponse);
                }
            }

            public final Builder clear2() {
                super.clear_4();
                retCode = 0;
                // Clears the retCode has-bit, so hasRetCode is false again after clear.
                bitField1 &= ~1;
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField1 &= ~2;
                } else {
                    itemsBuilder.clear();
                }

                return this;
            }

            public final StatusResponse.Builder setRetCode(int money) {
                bitField1 |= 1;
                retCode = money;
                onChanged();
                return this;
            }

            public final Builder mergeFrom3(StatusResponse statusResponse) {
                // Merging the default instance changes nothing, so it returns early.
                if (statusResponse == StatusResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (statusResponse.hasRetCode()) {
                        this.setRetCode(statusResponse.getRetCode());
                    }

                    if (this.itemsBuilder == null) {
                        if (!statusResponse.items.isEmpty()) {
                            if (this.items.isEmpty()) {
                                // When this builder holds no items, it adopts the other message's
                                // list without copying. The cleared ownership bit (-3 is ~2)
                                // forces a copy on the next add.
                                this.items = statusResponse.items;
                                this.bitField1 &= -3;
                            } else {
                                this.ensureItemsIsMutable();
                                this.items.addAll(statusResponse.items);
                            }

                            this.onChanged();
                        }
                    } else if (!statusResponse.items.isEmpty()) {
                        // An empty field builder is dropped in favour of sharing the other
                        // message's list. It is only recreated when alwaysUseFieldBuilders is set.
                        if (this.itemsBuilder.isEmpty()) {
                            this.itemsBuilder.dispose();
                            this.itemsBuilder = null;
                            this.items = statusResponse.items;
                            this.bitField1 &= -3;
                            this.itemsBuilder = GeneratedMessage.alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null;
                        } else {
                            this.itemsBuilder.addAllMessages(statusResponse.items);
                        }
                    }

                    this.mergeUnknownFields(statusResponse.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final StatusResponse getDefaultInstanceForType() {
                return StatusResponse.getDefaultInstance();
            }

            public final ServerInfo getItems(int index) {
                return this.itemsBuilder == null ? this.items.get(index) : this.itemsBuilder.getMessage(index);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.clear2();
            }

            @Override
            public final GeneratedMessage.Builder clear_4() {
                return this.clear2();
            }

            @Override
            public final Message.Builder clear_2() {
                return this.clear2();
            }

            @Override
            public final AbstractMessage.Builder clear_3() {
                return this.clear2();
            }

            @Override
            public final MessageLite.Builder clone_3() {
                return this.clone_2();
            }

            @Override
            public final Message.Builder clone() {
                return this.clone_2();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.bundleNameDescriptor;
            }

            public final StatusResponse.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    StatusResponse unfinished = null;
                    StatusResponse parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = StatusResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // On a parse error, whatever was read before the failure is merged
                            // into this builder, and then the error is rethrown.
                            unfinished = (StatusResponse) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom3(unfinished);
                        }
                        throw e;
                    }

                    if (parsed != null) {
                        mergeFrom3(parsed);
                    }

                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final boolean hasRetCode() {
                return (bitField1 & 1) == 1;
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessage.FieldAccessorTable table = StatusProto.bodyDescriptor;
                table.ensureFieldAccessorsInitialized(StatusResponse.class, Builder.class);
                return table;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasRetCode()) {
                    return false;
                } else {
                    for (int i = 0; i < this.getItemsCount(); ++i) {
                        if (!this.getItems(i).isInitialized()) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            @Override
            public final Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                return this.mergeFrom2(other);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final StatusResponse buildPartial() {
                StatusResponse result = new StatusResponse(this);
                // Only the retCode has-bit carries over. Bit 2 of bitField1 tracks list ownership
                // in the builder and has no meaning in the message.
                int fromBits = bitField1;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }

                result.retCode = this.retCode;
                List<ServerInfo> builtItems;
                if (this.itemsBuilder == null) {
                    // The list is frozen and the ownership bit cleared, so the built message and
                    // this builder share one unmodifiable list. A later add in the builder copies
                    // it first instead of changing the built message.
                    if ((bitField1 & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField1 &= -3;
                    }

                    builtItems = this.items;
                } else {
                    builtItems = this.itemsBuilder.build();
                }

                result.items = builtItems;
                result.bitField0 = toBits;
                this.onBuilt();
                return result;
            }

            public final Builder mergeFrom2(Message other) {
                if (other instanceof StatusResponse) {
                    return this.mergeFrom3((StatusResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            // Rethrows any exception, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class DeviceInfo extends GeneratedMessage implements HsWW.D9dMI.G.lCp {
        private Object deviceModel;
        private static final long serialVersionUID = 0L;
        public static Parser<DeviceInfo> PARSER = new DeviceInfoParser();
        private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final UnknownFieldSet unknownFields;
        private SdkVersion sdkVersion;
        private int bitField0;
        private Object deviceNo;
        private Object extraTag;
        private Object fuid;
        private Object bundleName;
        private int retCode;
        private long timestamp;
        private Object channel;
    }
}
