package app.device.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message schemas and field accessor tables for the notice and device messages.
 */
public final class StatusProto {

    /**
     * Package-private and not final, so code elsewhere in this package can assign it.
     * getSchemaRegistry returns it, and every descriptor lookup in the static block goes through
     * getSchemaRegistry, so it must refer to the built file before those lookups run.
     */
    static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Assigned once in the static block from message type index 0 of the file; the other
     * descriptors follow the same pattern with indexes 1 to 6.
     */
    private static final Descriptors.Descriptor serverInfoDescriptor;
    /**
     * Not final, but the static block assigns it exactly once. Both ServerInfo and
     * ServerInfoBuilder read it from internalGetFieldAccessorTable, so it is null until
     * StatusProto's static initialisation has finished.
     */
    private static GeneratedMessage.FieldAccessorTable serverInfoAccessorTable;
    private static final Descriptors.Descriptor textMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable textMessageAccessorTable;
    private static final Descriptors.Descriptor statusInfo2Descriptor;
    private static GeneratedMessage.FieldAccessorTable statusInfo2AccessorTable;
    private static final Descriptors.Descriptor statusInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable statusInfoAccessorTable;
    private static final Descriptors.Descriptor deviceExtraDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceExtraAccessorTable;
    private static final Descriptors.Descriptor deviceInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceInfoAccessorTable;
    private static final Descriptors.Descriptor statusResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable statusResponseAccessorTable;

    /**
     * Returns whatever fileDescriptor holds at the time of the call, with no lazy building; before
     * the file has been built and assigned this is null and any descriptor lookup through it
     * throws NullPointerException.
     */
    public static Descriptors.FileDescriptor getSchemaRegistry() {
        return fileDescriptor;

    }

    /**
     * Each constant carries its wire number in number_, which getNumber reports; the descriptor
     * for a constant is looked up by declaration position, not by that number.
     */
    public enum ConnectionMode implements ProtocolMessageEnum {
        /**
         * The wire numbers are 1, 2 and 3, not 0, 1 and 2: OFFLINE.getNumber() returns 1 while
         * OFFLINE.ordinal() is 0.
         */
        OFFLINE(0, 1),
        MIGAME(1, 2),
        SERVICE(2, 3);

        /**
         * Holds the second constructor argument, the value written on the wire; the first argument
         * is not stored.
         */
        private final int number_;

        static {
            values();
        }

        @Override
        public final int getNumber() {
            return this.number_;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes the enum descriptor's values by ordinal(), so the constants here must stay
            // in the same order as the values in the schema; reordering them would hand out the
            // descriptor of a different constant, for example SERVICE getting the first value's
            // descriptor.
            return getDescriptorForType().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            // Picks enum type 0 of the file, so this enum must be the first enum declared in the
            // schema.
            return getSchemaRegistry().getEnumTypes().get(0);
        }

        /**
         * index is accepted and dropped; only value reaches number_, so getNumber and
         * getValueDescriptor cannot disagree through this field.
         */
        private ConnectionMode(int index, int value) {
            this.number_ = value;
        }
    }

    /**
     * Message with two optional text fields, primary text as field 1 and secondary text as field
     * 2, and no required fields. Its Builder has no per-field setters, so instances come from
     * parsing, from merging another TextMessage, or from the reflective paths of
     * GeneratedMessage.Builder.
     */
    public static final class TextMessage extends GeneratedMessage implements MessageOrBuilder {
        /**
         * Public, static and not final. newBuilder's merge path, parseFrom and getParserForType
         * all go through this one instance, so replacing it changes how every TextMessage is read.
         */
        public static Parser<TextMessage> PARSER = new TextMessageParser();

        static final class TextMessageParser extends AbstractParser<TextMessage> {
            @Override
            public TextMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Delegates to the stream constructor, which returns the message even if input
                // ended early; AbstractParser's own parseFrom methods build on this and add the
                // initialization check.
                return new TextMessage(input, extensionRegistry);
            }
        }
        private static final long serialVersionUID = 0;
        /**
         * Shared instance with both fields unset; Builder.mergeFrom compares against it by
         * identity to skip merging it.
         */
        private static final TextMessage defaultInstance;
        /**
         * Presence mask: bit 1 is primary text (field 1) and bit 2 is secondary text (field 2). A
         * field read with an empty value still sets its bit.
         */
        private int bitField0_;
        /**
         * Holds either the raw ByteString from the wire or a decoded String; the getters convert
         * between them on demand and store the result back.
         */
        private Object primaryText_;
        private Object secondaryText_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks the size as not yet computed; getSerializedSize fills it on the first call and
         * returns the stored value afterwards.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields with tags this class does not know, kept so writeTo can emit them again unchanged
         * after the known fields.
         */
        private final UnknownFieldSet unknownFields;

        static {
            // The no-init constructor leaves both text fields null; initFields then sets them to
            // "". Until that line runs, calling a getter on defaultInstance would fail on the null
            // cast.
            TextMessage textMessage = new TextMessage(true);
            defaultInstance = textMessage;
            textMessage.initFields();
        }

        /**
         * Only the unknown fields come from the builder here; buildPartial assigns the text fields
         * and the presence mask after this constructor returns.
         */
        private TextMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets both fields to "" first so that a field missing from the input reads as an
            // empty string instead of null.
            initFields();
            // Collects every tag not handled below; it is built into unknownFields in the finally
            // block whether parsing succeeds or fails.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which is the normal way out of
                    // the loop.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.bitField0_ |= 1;
                        // The bytes are kept undecoded; getPrimaryText turns them into a String
                        // only when asked.
                        this.primaryText_ = input.readBytes();
                    } else if (tag == 18) {
                        this.bitField0_ |= 2;
                        this.secondaryText_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built message lets Builder.mergeFrom recover the fields read
                // before the failure.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                // Other IO failures are rewrapped so callers see only
                // InvalidProtocolBufferException, again carrying the partial message.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                invalidProtocolBufferException.setUnfinishedMessage(this);
                throw invalidProtocolBufferException;
            } finally {
                // Runs on every exit so that even a partial message handed out through
                // getUnfinishedMessage has a built, non-null unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only for the default instance; the text fields stay null until initFields runs in
         * the static block.
         */
        private TextMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Starts from an empty builder and merges prototype, so only the fields whose presence bit
         * is set in prototype are copied, plus its unknown fields.
         */
        public static Builder newBuilder(TextMessage prototype) {
            Builder builder = newBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults for an absent field; hasPrimaryText and hasSecondaryText still report false for
         * them because the mask is not touched here.
         */
        private void initFields() {
            this.primaryText_ = "";
            this.secondaryText_ = "";
        }

        public static TextMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * AbstractParser.parseFrom also checks isInitialized, which here always passes, so only
         * malformed input makes this throw.
         */
        public static TextMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * When the bytes are not valid UTF-8, toStringUtf8 replaces the bad sequences with U+FFFD,
         * but the field keeps the original bytes, so getPrimaryTextBytes and writeTo still emit
         * exactly what was read.
         */
        public final String getPrimaryText() {
            Object obj = this.primaryText_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.primaryText_ = text;
            }
            return text;
        }

        /**
         * After this call the field holds a ByteString, so a later getPrimaryText decodes again
         * and, for valid UTF-8, switches the field back to a String; the two getters can keep
         * swapping the stored form.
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

        /**
         * Same conversion as getPrimaryText, applied to field 2.
         */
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

        /**
         * Same conversion as getPrimaryTextBytes, applied to field 2; writeTo and
         * getSerializedSize call it, so serialising a message leaves this field stored as a
         * ByteString.
         */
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
         * Tells apart a field absent from the input and one sent empty: a tag 18 with length 0
         * sets bit 2, so this returns true while getSecondaryText returns "".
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
        protected final Object writeReplace() throws ObjectStreamException {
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

        /**
         * The cached size is never reset, which relies on the message not changing after
         * construction; the getters only swap between String and ByteString, which leaves the
         * encoded length the same.
         */
        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // For a primary text of "hi": one tag byte, one length byte and two data bytes, so
            // computeBytesSize(1, ...) gives 4.
            int i2 = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getPrimaryTextBytes()) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBytesSize(2, getSecondaryTextBytes());
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            this.memoizedSerializedSize = i2 + getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to this class and its Builder the
            // first time, and later calls find it already bound.
            GeneratedMessage.FieldAccessorTable fieldAccessorTable = StatusProto.textMessageAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the first call stores 1 and every later call
            // returns true from the cache.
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
            // Fills memoizedSerializedSize before writing; the bytes written do not depend on it.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getPrimaryTextBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getSecondaryTextBytes());
            }
            // Known fields go out in field-number order, then the unknown fields, matching what
            // getSerializedSize counted.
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

        /**
         * Builder for TextMessage. It keeps its own presence mask and values, and the only ways to
         * fill it are the mergeFrom overloads or the reflective setters inherited from
         * GeneratedMessage.Builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            /**
             * Starts as "" so buildPartial never copies a null into a message even when the field
             * was never set.
             */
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

            /**
             * -2 is ~1 and -3 is ~2, so the two mask updates clear exactly the presence bits of
             * field 1 and field 2.
             */
            @Override
            public final Builder clear() {
                super.clear();
                this.primaryText_ = "";
                this.bitField0_ &= -2;
                this.secondaryText_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Round-trips through buildPartial, so the copy has the same presence bits, values and
             * unknown fields but none of this builder's parent link.
             */
            @Override
            public final Builder clone() {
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

            /**
             * Throws only when TextMessage.isInitialized fails, which a freshly built instance
             * never does because its cache starts at -1 and no code here stores 0.
             */
            @Override
            public final TextMessage build() {
                TextMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public final TextMessage buildPartial() {
                // Both values are copied whether or not their bits are set; only the presence bits
                // decide what hasPrimaryText, hasSecondaryText and writeTo see.
                TextMessage textMessage = new TextMessage(this);
                int i = this.bitField0_;
                // Starts the new mask from bit 1 of this builder; bit 2 is added below, so any
                // other bits in bitField0_ are not carried over.
                int i2 = (i & 1) != 1 ? 0 : 1;
                textMessage.primaryText_ = this.primaryText_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                textMessage.secondaryText_ = this.secondaryText_;
                textMessage.bitField0_ = i2;
                // Tells the base builder a message was built, so a later change will notify a
                // parent builder again.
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

            /**
             * The finally block merges the parsed message on success and the partial one on
             * failure, so fields read before a parse error are kept in the builder even though the
             * error is rethrown.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TextMessage textMessage = null;
                try {
                    textMessage = TextMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by the stream constructor; it may be
                    // null if the error arose before construction began.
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
                // A TextMessage takes the direct path below; any other Message goes through the
                // reflective merge in the base class, which matches fields by descriptor.
                if (message instanceof TextMessage) {
                    return mergeFrom((TextMessage) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final Builder mergeFrom(TextMessage textMessage) {
                // The default instance has no presence bits and no unknown fields, so merging it
                // would change nothing; the identity check skips the work.
                if (textMessage == TextMessage.getDefaultInstance()) {
                    return this;
                }
                if (textMessage.hasPrimaryText()) {
                    this.bitField0_ |= 1;
                    // Copies the stored object as it is, String or ByteString, so no UTF-8
                    // decoding happens during a merge.
                    this.primaryText_ = textMessage.primaryText_;
                    onChanged();
                }
                if (textMessage.hasSecondaryText()) {
                    this.bitField0_ |= 2;
                    this.secondaryText_ = textMessage.secondaryText_;
                    onChanged();
                }
                // Unknown fields from the source are combined with any this builder already holds
                // rather than replacing them.
                mergeUnknownFields(textMessage.getUnknownFields());
                return this;
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

   /**
    * Message with a required name (field 1), an optional int32 port (field 2) and optional payload
    * bytes (field 3). isInitialized fails without a name, so build and AbstractParser.parseFrom
    * reject a ServerInfo that lacks one.
    */
   public static final class ServerInfo extends GeneratedMessage implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Presence mask: 1 is name, 2 is port and 4 is payload.
       */
      private int bitField0;
      /**
       * Raw ByteString from the wire or a decoded String; getName and getNameBytes switch between
       * the two and store the result back.
       */
      private Object name;
      private int port;
      /**
       * Kept as bytes only, never decoded; initFields makes it ByteString.EMPTY when absent.
       */
      private ByteString payload;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      /**
       * Public, static and not final; getParserForType, the builder's parseFrom and
       * StatusResponse's item parsing all use it.
       */
      public static Parser<ServerInfo> PARSER = new ServerInfoParser();

      static final class ServerInfoParser extends AbstractParser<ServerInfo> {
          @Override
          public ServerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
              return new ServerInfo(input, extensionRegistry);
          }
      }
      /**
       * Static initialisers run in source order, so PARSER already exists when this instance is
       * made, and the static block below gives it its empty defaults.
       */
      private static final ServerInfo DEFAULT_INSTANCE = new ServerInfo(true);

      static {
         DEFAULT_INSTANCE.initFields();
      }

      /**
       * The field values and mask are filled in afterwards by ServerInfoBuilder.buildPartial; only
       * the unknown fields come through here.
       */
      private ServerInfo(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Leaves name and payload null until initFields runs for the default instance.
       */
      private ServerInfo(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static ServerInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public ServerInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      private final UnknownFieldSet unknownFields;

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Declares no checked exceptions: the outer catch passes every throwable through
       * sneakyThrow, so an InvalidProtocolBufferException leaves undeclared.
       * ServerInfoParser.parsePartialFrom declares it, which lets callers of the parser catch it
       * normally.
       */
      private ServerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
         try {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
               boolean done = false;
               while (!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     // Tag 10 is field 1, length-delimited.
                     case 10:
                        {
                           ByteString name = input.readBytes();
                           this.bitField0 |= 1;
                           this.name = name;
                           break;
                        }
                     // Tag 16 is field 2, varint: (2 << 3) | 0 = 16. readInt32 keeps the sign, so
                     // a negative value on the wire is read back as a negative port.
                     case 16:
                        {
                           this.bitField0 |= 2;
                           this.port = input.readInt32();
                           break;
                        }
                     // Tag 26 is field 3, length-delimited; the bytes are stored as they are.
                     case 26:
                        {
                           this.bitField0 |= 4;
                           this.payload = input.readBytes();
                           break;
                        }
                     default:
                        {
                           // Unhandled tags are stored in unknownFields; a false return means an
                           // end-group tag, which stops the loop.
                           if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                              done = true;
                           }
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // setUnfinishedMessage returns the same exception, so it can be attached and thrown
               // in one statement.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure, so the partial message attached to an exception
               // still has its unknown fields.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
         }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         // ensureFieldAccessorsInitialized returns the table itself, so binding and returning
         // happen in one call.
         return StatusProto.serverInfoAccessorTable.ensureFieldAccessorsInitialized(ServerInfo.class, ServerInfo.ServerInfoBuilder.class);
      }

      public Parser<ServerInfo> getParserForType() {
         return PARSER;
      }

      /**
       * Only name is required. For input without tag 10 the first call stores 0 and returns false,
       * and AbstractParser.parseFrom then throws because the message is not initialized.
       */
      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasName()) {
            // Caches the negative answer; the message cannot change afterwards, so the answer
            // stays valid.
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * For name "ab" and port 8080: name takes 1 tag + 1 length + 2 bytes = 4, port takes 1 tag +
       * 2 varint bytes = 3, so the total is 7 plus any unknown fields.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size = size + CodedOutputStream.computeBytesSize(1, this.getNameBytes());
            }

            if ((this.bitField0 & 2) == 2) {
               // A negative port is sign-extended to ten varint bytes, so computeInt32Size(2, -1)
               // is 11.
               size = size + CodedOutputStream.computeInt32Size(2, this.port);
            }

            if ((this.bitField0 & 4) == 4) {
               size = size + CodedOutputStream.computeBytesSize(3, this.payload);
            }

            size = size + this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public final boolean hasName() {
         return (this.bitField0 & 1) == 1;
      }

      /**
       * The name field holds either a String or a ByteString, so both accessors must accept either
       * type. The decoded String is cached back only when bs.isValidUtf8() is true. Otherwise every call
       * decodes again.
       */
      public final String getName() {
         // Returns "" when name is absent, because initFields stored "" and the presence mask is
         // not consulted.
         Object ref = this.name;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.name = s;
            }

            return s;
         }
      }

      /**
       * Used by getSerializedSize and writeTo, so serialising leaves name stored as a ByteString
       * until the next getName.
       */
      public final ByteString getNameBytes() {
         Object ref = this.name;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean hasPort() {
         return (this.bitField0 & 2) == 2;
      }

      /**
       * Returns 0 both when port is absent and when it was sent as 0; hasPort tells the two apart.
       */
      public final int getPort() {
         return this.port;
      }

      public final boolean hasPayload() {
         return (this.bitField0 & 4) == 4;
      }

      /**
       * Returns ByteString.EMPTY when absent, never null.
       */
      public final ByteString getPayload() {
         return this.payload;
      }

      /**
       * Defaults for absent fields; the presence mask is left as it is.
       */
      private void initFields() {
         this.name = "";
         this.port = 0;
         this.payload = ByteString.EMPTY;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Writes fields 1, 2 and 3 in order, then the unknown fields, exactly what getSerializedSize
       * counted.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getNameBytes());
         }

         if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.port);
         }

         if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.payload);
         }

         this.getUnknownFields().writeTo(output);
      }

      @Override
      protected ServerInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         return new ServerInfo.ServerInfoBuilder(parent);
      }

      /**
       * A fresh builder with nothing set; build on it throws until a name is merged in.
       */
      public static ServerInfo.ServerInfoBuilder newBuilder() {
         return ServerInfo.ServerInfoBuilder.newBuilderInstance();
      }

      @Override
      public final ServerInfoBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * mergeInfo returns the same builder, so the result can be returned directly.
       */
      public static ServerInfo.ServerInfoBuilder newBuilderFrom(ServerInfo prototype) {
         return newBuilder().mergeInfo(prototype);
      }

      @Override
      public final ServerInfoBuilder toBuilder() {
         return newBuilderFrom(this);
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      /**
       * Builder for ServerInfo. Port and payload have setters; no method here sets name directly,
       * and mergeInfo copies it from another ServerInfo.
       */
      public static final class ServerInfoBuilder extends GeneratedMessage.Builder<ServerInfoBuilder> implements MessageOrBuilder {
         private int bitField0;
         /**
          * Starts as "" so buildPartial copies a non-null value even when no name was merged.
          */
         private Object name = "";
         private int port;
         /**
          * Left unset by its declaration; both constructors assign ByteString.EMPTY.
          */
         private ByteString payload;

         private static ServerInfoBuilder newBuilderInstance() {
            return new ServerInfo.ServerInfoBuilder();
         }

         @Override
         public final ServerInfo getDefaultInstanceForType() {
            return ServerInfo.getDefaultInstance();
         }

         public final Descriptors.Descriptor getDescriptorForType() {
            return StatusProto.statusInfo2Descriptor;
         }

         @Override
         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return StatusProto.serverInfoAccessorTable.ensureFieldAccessorsInitialized(ServerInfo.class, ServerInfo.ServerInfoBuilder.class);
         }

         private ServerInfoBuilder() {
            this.payload = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private ServerInfoBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.payload = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }

         }

         /**
          * Example: newBuilder().setPort(80).build() throws, because no name bit is set and
          * isInitialized fails; buildPartial on the same builder returns the message without that
          * check.
          */
         @Override
         public final ServerInfo build() {
            ServerInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public final ServerInfo buildPartial() {
            // Values are copied unconditionally; the new mask carries only the bits set in this
            // builder, so the message's has methods agree with what was set or merged.
            ServerInfo result = new ServerInfo(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            // Copied as it is, String or ByteString, so no conversion happens while building.
            result.name = this.name;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.port = this.port;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.payload = this.payload;
            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         /**
          * A ServerInfo goes through mergeInfo; any other Message is merged reflectively by the
          * base class using descriptors.
          */
         public final ServerInfoBuilder mergeFromMessage(Message other) {
            if (other instanceof ServerInfo) {
               return this.mergeInfo((ServerInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         @Override
         public final ServerInfoBuilder mergeFrom(Message other) {
            this.mergeFromMessage(other);
            return this;
         }

         /**
          * Mirrors the message's rule: the builder counts as initialized once a name has been
          * merged in.
          */
         @Override
         public final boolean isInitialized() {
            return this.hasName();
         }

         /**
          * Despite its name it merges into this builder and returns it. On a parse error the
          * finally block merges the unfinished message first, so the fields read before the
          * failure stay here, and then the error is rethrown.
          */
         public final ServerInfoBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
               ServerInfo parsedInfo = null;
               try {
                  parsedInfo = ServerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedInfo = (ServerInfo)e.getUnfinishedMessage();
                  throw e;
               } finally {
                  // Also runs on success, when parsedInfo is the fully parsed message.
                  if (parsedInfo != null) {
                     this.mergeInfo(parsedInfo);
                  }
               }

               return this;
            } catch (Throwable undeclared) {
               // Passes the original exception on undeclared, since this method declares none.
               throw sneakyThrow(undeclared);
            }
         }

         @Override
         public final ServerInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this.parseFrom(input, extensionRegistry);
            return this;
         }

         public final boolean hasName() {
            return (this.bitField0 & 1) == 1;
         }

         /**
          * Sets bit 2 as well, so 0 counts as present and is written out.
          */
         public final ServerInfo.ServerInfoBuilder setPort(int value) {
            this.bitField0 |= 2;
            this.port = value;
            this.onChanged();
            return this;
         }

         /**
          * A null payload throws NullPointerException before the mask or field changes.
          */
         public final ServerInfo.ServerInfoBuilder setPayload(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0 |= 4;
            this.payload = value;
            this.onChanged();
            return this;
         }

         /**
          * Built without the initialization check, so a builder without a name can still be
          * cloned.
          */
         @Override
         public final ServerInfoBuilder clone() {
            return newBuilderInstance().mergeInfo(this.buildPartial());
         }

         /**
          * Merging the default instance does nothing. Otherwise each field present in other
          * overwrites this builder's value, fields absent in other keep their current value, and
          * unknown fields are combined.
          */
         public final ServerInfoBuilder mergeInfo(ServerInfo other) {
            if (other == ServerInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasName()) {
                  this.bitField0 |= 1;
                  // Copies the stored object directly, keeping it as bytes if it was never
                  // decoded.
                  this.name = other.name;
                  this.onChanged();
               }

               if (other.hasPort()) {
                  // Goes through setPort, which also sets the presence bit and calls onChanged.
                  this.setPort(other.getPort());
               }

               if (other.hasPayload()) {
                  this.setPayload(other.getPayload());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * -2, -3 and -5 are ~1, ~2 and ~4, clearing the name, port and payload bits one by one as
          * each value is reset.
          */
         public final ServerInfo.ServerInfoBuilder resetFields() {
            super.clear();
            this.name = "";
            this.bitField0 &= -2;
            this.port = 0;
            this.bitField0 &= -3;
            this.payload = ByteString.EMPTY;
            this.bitField0 &= -5;
            return this;
         }

         @Override
         public final ServerInfoBuilder clear() {
            // Delegates so clear and resetFields always reset the same set of fields.
            this.resetFields();
            return this;
         }

         // Rethrows a checked exception without declaring it.
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }

    /**
     * Message with eight optional fields, none required. Numbers 1 to 8 are name, code, level,
     * host, port, timeout, token and message, in that order, and presence bits 0x01 to 0x80 follow
     * the same order.
     */
    public static final class StatusInfo2 extends
            GeneratedMessage
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Created before PARSER and given its defaults in the static block below.
         */
        private static final StatusInfo2 DEFAULT_INSTANCE = new StatusInfo2(true);
        public static Parser<StatusInfo2> PARSER = new StatusInfo2Parser();

        static final class StatusInfo2Parser extends AbstractParser<StatusInfo2> {
            @Override
            public StatusInfo2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StatusInfo2(input, extensionRegistry);
            }
        }
        /**
         * Tags this class does not handle, written back by writeTo after the eight known fields.
         */
        private final UnknownFieldSet unknownFields;
        // One presence bit per field, in tag order.
        private int bitField0;
        /**
         * name, host, token and message each hold a raw ByteString or a decoded String, switched
         * by their getters.
         */
        private Object name;
        private int code;
        private Object host;
        private int port;
        private Object token;
        private Object message;
        /**
         * level is field 3 and bit 0x04 even though it is declared after message; the parse switch
         * and writeTo decide the numbering, not declaration order.
         */
        private int level;
        private int timeout;
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; the message does not change after construction,
         * so the stored size stays valid.
         */
        private int memoizedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * The builder's buildPartial sets every field and the mask after this returns.
         */
        private StatusInfo2(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        // Reads tagged fields until the end of input or a tag that cannot be kept as unknown.
        private StatusInfo2(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // The default label is written first, but a switch picks its branch by
                        // value; default runs only when no case matches, so its position has no
                        // effect.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10: field 1, length-delimited, stored as raw bytes.
                            case 10: {
                                ByteString bs = input.readBytes();
                                bitField0 |= 0x00000001;
                                name = bs;
                                break;
                            }
                            // Tag 16: field 2 as a varint.
                            case 16: {
                                bitField0 |= 0x00000002;
                                code = input.readInt32();
                                break;
                            }
                            // Tag 24 is field 3 as a varint, (3 << 3) | 0 = 24, stored into level
                            // with bit 0x04.
                            case 24: {
                                bitField0 |= 0x00000004;
                                level = input.readInt32();
                                break;
                            }
                            // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34, stored into
                            // host with bit 0x08.
                            case 34: {
                                ByteString bs = input.readBytes();
                                bitField0 |= 0x00000008;
                                host = bs;
                                break;
                            }
                            // Tag 40 is field 5 (port) and tag 48 below is field 6 (timeout), both
                            // varints.
                            case 40: {
                                bitField0 |= 0x00000010;
                                port = input.readInt32();
                                break;
                            }
                            case 48: {
                                bitField0 |= 0x00000020;
                                timeout = input.readInt32();
                                break;
                            }
                            // Tag 58 is field 7 (token) and tag 66 below is field 8 (message),
                            // both length-delimited.
                            case 58: {
                                ByteString bs = input.readBytes();
                                bitField0 |= 0x00000040;
                                token = bs;
                                break;
                            }
                            case 66: {
                                ByteString bs = input.readBytes();
                                bitField0 |= 0x00000080;
                                message = bs;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this instance lets StatusInfo2.Builder.mergeFromInput keep what
                    // was read before the failure.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
                            e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                } finally {
                    // Runs on every exit, so the unknown field set is built even for a message
                    // that failed halfway.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable thrown) {
                // The constructor declares no exceptions, so this passes the original throwable on
                // without wrapping.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Used once for the default instance; all string fields stay null until initFields runs.
         */
        private StatusInfo2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Uses mergeFromMessage directly, so only fields present in prototype are copied into the
         * new builder.
         */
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
         * bs.isValidUtf8() is true.
         */
        public final String getHost() {
            Object obj = host;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                ByteString bs =
                        (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    host = s;
                }
                return s;
            }
        }

        /**
         * Every field gets its empty value; the mask is left as it is, so has methods still report
         * absence.
         */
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

        /**
         * Bit 0x80 is field 8, the last one.
         */
        public final boolean hasMessage() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        /**
         * There are no required fields, so AbstractParser.parseFrom's initialization check always
         * passes and only malformed bytes cause the exception.
         */
        public static StatusProto.StatusInfo2 parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder createBuilder() {
            return Builder.newInstance();
        }

        /**
         * Decodes field 8 the same way getHost does for field 4.
         */
        public final String getMessage() {
            Object obj = message;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                ByteString bs =
                        (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    message = s;
                }
                return s;
            }
        }

        @Override
        public final Builder newBuilderForType() {
            return createBuilder();
        }

        /**
         * 0 when timeout is absent as well as when it was sent as 0; hasTimeout tells them apart.
         */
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

        /**
         * Same decoding rule as getHost, for field 7.
         */
        public final String getToken() {
            Object obj = token;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                ByteString bs =
                        (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token = s;
                }
                return s;
            }
        }

        /**
         * Called by getSerializedSize and writeTo, so after serialising the field is stored as
         * bytes.
         */
        public final ByteString getHostBytes() {
            Object ref = host;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                host = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        protected final Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public final boolean hasName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public final boolean hasHost() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public final ByteString getMessageBytes() {
            Object ref = message;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                message = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same decoding rule as getHost, for field 1; "" when absent.
         */
        public final String getName() {
            Object obj = name;
            if (obj instanceof String) {
                return (String) obj;
            } else {
                ByteString bs =
                        (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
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
        public final Parser<StatusProto.StatusInfo2> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * For code 2 and host "a.b": code takes 1 tag + 1 varint byte = 2 and host takes 1 + 1 + 3
         * = 5, so the total is 7 plus unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, code);
            }
            // level is written as field 3, between code and host, matching tag 24 in the parser.
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, level);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getHostBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, port);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, timeout);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getTokenBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getMessageBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public final boolean hasLevel() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessage.FieldAccessorTable table = StatusProto.statusInfo2AccessorTable;
            table.ensureFieldAccessorsInitialized(StatusInfo2.class, Builder.class);
            return table;
        }

        /**
         * Nothing is required, so the first call stores 1 and every later call returns true.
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

        public final ByteString getTokenBytes() {
            Object ref = token;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                token = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the cached size first; the fields are then written in number order 1 to 8 and
            // the unknown fields last.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, level);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getHostBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, port);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, timeout);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getTokenBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getMessageBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public final ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Extends the raw GeneratedMessage.Builder type, so overrides such as clear and the two
         * mergeFrom overloads declare raw return types, and a call chained onto them sees the base
         * type instead of StatusInfo2.Builder.
         */
        public static final class Builder extends
                GeneratedMessage.Builder implements MessageOrBuilder {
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

            /**
             * All string fields start as "" and the ints as 0, with no presence bits set.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage
                        .alwaysUseFieldBuilders) {
                }
            }

            private static Builder newInstance() {
                return new Builder();
            }

            /**
             * Can only throw if StatusInfo2.isInitialized fails, and that method never returns
             * false for a new instance.
             */
            @Override
            public final StatusProto.StatusInfo2 build() {
                StatusInfo2 result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(
                        result);
            }

            /**
             * StatusInfo2 has no required fields, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            // Merges a parsed message; on a parse error the partly read message is merged before rethrowing.
            public final StatusProto.StatusInfo2.Builder mergeFromInput(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                try {
                    StatusProto.StatusInfo2 parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input,
                                extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (StatusProto.StatusInfo2) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromMessage(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable thrown) {
                    // Passes the original exception on unwrapped, since this method declares none.
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Returns the raw base builder type; resetFields does the actual work.
             */
            @Override
            public final GeneratedMessage.Builder clear() {
                resetFields();
                return this;
            }

            /**
             * String fields are copied as stored objects without decoding; the int fields go
             * through their setters, which set the bit and call onChanged each time.
             */
            public final StatusProto.StatusInfo2.Builder mergeFromMessage(StatusProto.StatusInfo2 other) {
                if (other == defaultInstance()) return this;
                if (other.hasName()) {
                    bitField |= 0x00000001;
                    name = other.name;
                    onChanged();
                }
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
             * StatusInfo2 goes through mergeFromMessage; other message types are merged
             * reflectively by the base class.
             */
            public final StatusProto.StatusInfo2.Builder mergeFromAny(Message other) {
                if (other instanceof StatusInfo2) {
                    mergeFromMessage((StatusInfo2) other);
                    return this;
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Sets bit 0x02, so 0 counts as present and is written.
             */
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

            /**
             * Both mergeFrom overrides forward to the named merge methods and return this with the
             * raw base type.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                mergeFromInput(input, extensionRegistry);
                return this;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromAny(other);
                return this;
            }

            /**
             * Copies presence bits, values and unknown fields into a new builder without a parent.
             */
            @Override
            public final StatusProto.StatusInfo2.Builder clone() {
                return newInstance().mergeFromMessage(buildPartial());
            }

            /**
             * Field 3, bit 0x04.
             */
            public final StatusProto.StatusInfo2.Builder setLevel(
                    int value) {
                bitField |= 0x00000004;
                level = value;
                onChanged();
                return this;
            }

            /**
             * Field 5, bit 0x10.
             */
            public final StatusProto.StatusInfo2.Builder setPort(int value) {
                bitField |= 0x00000010;
                port = value;
                onChanged();
                return this;
            }

            /**
             * Field 6, bit 0x20.
             */
            public final StatusProto.StatusInfo2.Builder setTimeout(int value) {
                bitField |= 0x00000020;
                timeout = value;
                onChanged();
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.statusInfo2Descriptor;
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessage.FieldAccessorTable table = StatusProto.statusInfo2AccessorTable;
                table.ensureFieldAccessorsInitialized(StatusInfo2.class, Builder.class);
                return table;
            }

            /**
             * Each value is copied whether or not it was set; the new mask keeps only this
             * builder's bits 0x01 to 0x80.
             */
            @Override
            public final StatusProto.StatusInfo2 buildPartial() {
                StatusInfo2 result = new StatusInfo2(this);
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
                result.bitField0 = toBitField;
                onBuilt();
                return result;
            }

            @Override
            public final StatusProto.StatusInfo2 getDefaultInstanceForType() {
                return defaultInstance();
            }

            /**
             * Clears each presence bit right after resetting its value, leaving the builder as
             * after construction but with the base state cleared too.
             */
            public final StatusProto.StatusInfo2.Builder resetFields() {
                super.clear();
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

    /**
     * Message with five optional strings: title, content, button text, action URL and backup
     * action URL as fields 1 to 5, with presence bits 1, 2, 4, 8 and 16. None is required.
     */
    public static final class StatusInfo extends GeneratedMessage implements MessageOrBuilder {
        public static Parser<StatusInfo> PARSER = new StatusInfoParser();

        static final class StatusInfoParser extends AbstractParser<StatusInfo> {
            @Override
            public StatusInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StatusInfo(input, extensionRegistry);
            }
        }
        private static final long serialVersionUID = 0;
        // Bit i set means field i + 1 is present.
        private int bitField0;
        private Object backupActionUrl;
        /**
         * Declared without an initializer, so every constructor must set it to -1. Left at the
         * byte default of 0, isInitialized would return false for every instance and build would
         * always throw.
         */
        private byte memoizedIsInitialized;
        private int memoizedSize;
        private Object content;
        private Object buttonText;
        /**
         * Assigned on every path out of the stream constructor, including failures.
         */
        private final UnknownFieldSet unknownFields;
        private Object title;
        private Object actionUrl;
        /**
         * Declared after the other fields, but class initialisation runs static initialisers in
         * source order, so PARSER already exists when this instance is made.
         */
        private static final StatusInfo defaultInstance = new StatusInfo(true);

        static {
            defaultInstance.initFields();
        }

        private StatusInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Same initialisation as the other constructors; see memoizedIsInitialized.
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

        /**
         * Unlike the other messages, this constructor declares InvalidProtocolBufferException
         * itself and does not need an undeclared rethrow.
         */
        private StatusInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // The try sits inside the loop, so each iteration is guarded, but any throw ends the
            // loop and the constructor at once.
            while (!done) {
                try {
                    try {
                        // Tags 10..42 are fields 1..5, all length-delimited.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 1;
                            this.title = bs;
                        } else if (tag == 18) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 2;
                            this.content = bs;
                        } else if (tag == 26) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 4;
                            this.buttonText = bs;
                        } else if (tag == 34) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 8;
                            this.actionUrl = bs;
                        } else if (tag == 42) {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 16;
                            this.backupActionUrl = bs;
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The attached partial message is what Builder.mergeFrom reads through
                        // getUnfinishedMessage.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Serves as the failure side of a finally: unknown fields are built before the
                    // exception leaves, so the partial message is usable.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // The normal exit repeats the same finishing steps as the failure path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        @Override
        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            FieldAccessorTable fieldAccessorTable = StatusProto.statusInfoAccessorTable;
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

        /**
         * Empty defaults for all five fields; presence bits stay clear.
         */
        private void initFields() {
            this.title = "";
            this.content = "";
            this.buttonText = "";
            this.actionUrl = "";
            this.backupActionUrl = "";
        }

        /**
         * Bit 1 is field 1; an empty title sent on the wire still sets it.
         */
        public final boolean hasTitle() {
            return (this.bitField0 & 1) == 1;
        }

        public final String getTitle() {
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded string replaces the stored bytes only when bs.isValidUtf8() is true. Otherwise
            // the field keeps its ByteString and every call decodes it again.
            if (bs.isValidUtf8()) {
                this.title = s;
            }
            return s;
        }

        /**
         * Converts a decoded title back to bytes and stores them; used when sizing and writing.
         */
        public final ByteString getTitleBytes() {
            Object ref = this.title;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Same decoding as getTitle, for field 2.
         */
        public final String getContent() {
            Object ref = this.content;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.content = s;
            }
            return s;
        }

        /**
         * Same conversion as getTitleBytes, for field 2.
         */
        public final ByteString getContentBytes() {
            Object ref = this.content;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasButtonText() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Same decoding as getTitle, for field 3.
         */
        public final String getButtonText() {
            Object ref = this.buttonText;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.buttonText = s;
            }
            return s;
        }

        public final ByteString getButtonTextBytes() {
            Object ref = this.buttonText;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.buttonText = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasActionUrl() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * Same decoding as getTitle, for field 4.
         */
        public final String getActionUrl() {
            Object ref = this.actionUrl;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.actionUrl = s;
            }
            return s;
        }

        public final ByteString getActionUrlBytes() {
            Object ref = this.actionUrl;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.actionUrl = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean hasBackupActionUrl() {
            return (this.bitField0 & 16) == 16;
        }

        /**
         * Same decoding as getTitle, for field 5.
         */
        public final String getBackupActionUrl() {
            Object ref = this.backupActionUrl;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.backupActionUrl = s;
            }
            return s;
        }

        public final ByteString getBackupActionUrlBytes() {
            Object ref = this.backupActionUrl;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.backupActionUrl = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * No required fields: a new instance starts at -1 and the first call stores 1.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Fills the cached size first; fields 1 to 5 are written in order, only when present, then
         * the unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, getTitleBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, getContentBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, getButtonTextBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(4, getActionUrlBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeBytes(5, getBackupActionUrlBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * For title "Hi" and an empty content with its bit set: title takes 1 + 1 + 2 = 4 and
         * content takes 1 + 1 + 0 = 2, so 6 plus unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getContentBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getButtonTextBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getActionUrlBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getBackupActionUrlBytes());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The initialization check in AbstractParser always passes here, so only malformed input
         * throws.
         */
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

        /**
         * Only fields whose presence bits are set in prototype reach the builder.
         */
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

        /**
         * Builder for StatusInfo. It has no field setters; it is filled by merging messages or
         * input, or by the reflective setters of the base builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;
            private Object title = "";
            private Object content = "";
            private Object buttonText = "";
            private Object actionUrl = "";
            private Object backupActionUrl = "";

            @Override
            protected final FieldAccessorTable internalGetFieldAccessorTable() {
                FieldAccessorTable fieldAccessorTable = StatusProto.statusInfoAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(StatusInfo.class, Builder.class);
                return fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -9 and -17 are ~8 and ~16; together with -2, -3 and -5 they clear all five presence
             * bits in field order.
             */
            @Override
            public final Builder clear() {
                super.clear();
                this.title = "";
                this.bitField0 &= -2;
                this.content = "";
                this.bitField0 &= -3;
                this.buttonText = "";
                this.bitField0 &= -5;
                this.actionUrl = "";
                this.bitField0 &= -9;
                this.backupActionUrl = "";
                this.bitField0 &= -17;
                return this;
            }

            @Override
            public final Builder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.statusInfoDescriptor;
            }

            @Override
            public final StatusInfo getDefaultInstanceForType() {
                return StatusInfo.getDefaultInstance();
            }

            /**
             * Only throws if StatusInfo.isInitialized fails, which a new instance never does.
             */
            @Override
            public final StatusInfo build() {
                StatusInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final StatusInfo buildPartial() {
                // All five values are copied regardless of presence; the new mask takes only this
                // builder's bits.
                StatusInfo result = new StatusInfo(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // Plain assignment, since nothing has been set in to_bitField0_ yet.
                    to_bitField0_ = 0 | 1;
                }
                result.title = this.title;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.content = this.content;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.buttonText = this.buttonText;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.actionUrl = this.actionUrl;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.backupActionUrl = this.backupActionUrl;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * StatusInfo goes through mergeFromMessage; other message types are merged
             * reflectively.
             */
            @Override
            public final Builder mergeFrom(Message other) {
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
                // Always assigned on the normal path, because the inner catch rethrows; the null
                // check below does not hide a skipped assignment.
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
                    // Runs only on failure, merging the partial message before the exception is
                    // passed on.
                    if (partial != null) {
                        mergeFromMessage(partial);
                    }
                    throw th;
                }
                // On success the fully parsed message is merged, so both paths leave the read
                // fields in this builder.
                if (parsed != null) {
                    mergeFromMessage(parsed);
                }
                return this;
            }

            /**
             * Present fields overwrite, absent ones leave this builder unchanged, stored objects
             * are copied without decoding, and unknown fields are combined.
             */
            public final Builder mergeFromMessage(StatusInfo other) {
                if (other == StatusInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTitle()) {
                    this.bitField0 |= 1;
                    this.title = other.title;
                    onChanged();
                }
                if (other.hasContent()) {
                    this.bitField0 |= 2;
                    this.content = other.content;
                    onChanged();
                }
                if (other.hasButtonText()) {
                    this.bitField0 |= 4;
                    this.buttonText = other.buttonText;
                    onChanged();
                }
                if (other.hasActionUrl()) {
                    this.bitField0 |= 8;
                    this.actionUrl = other.actionUrl;
                    onChanged();
                }
                if (other.hasBackupActionUrl()) {
                    this.bitField0 |= 16;
                    this.backupActionUrl = other.backupActionUrl;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so the builder can always build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Message with 25 optional fields: 22 strings, int64 fields 13 and 18, and int32 field 19.
     * Presence bit 1 << (n - 1) marks field n, from 0x1 for field 1 to 0x1000000 for field 25.
     * Several getters and has methods carry names that differ from the field they read, so follow
     * the bit or the field number rather than the name.
     */
    public static final class DeviceExtra
            extends GeneratedMessage
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * getParserForType returns this instance; the static parser field further down is a second
         * instance used by DeviceInfo and by Builder.mergeFromStream.
         */
        public static Parser<DeviceExtra> PARSER = new DeviceExtraParser();

        static final class DeviceExtraParser extends AbstractParser<DeviceExtra> {
            @Override
            public DeviceExtra parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeviceExtra(input, extensionRegistry);
            }
        }
        private static final StatusProto.DeviceExtra defaultInstance = new StatusProto.DeviceExtra(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        /**
         * Field n is present when bit 1 << (n - 1) is set; for example fuid, field 13, is bit
         * 0x1000.
         */
        private int bitField0;
        /**
         * The field each member holds is fixed by the parse switch below, for example signature is
         * field 25 and account is field 1, not by the order of these declarations.
         */
        private Object signature;
        private Object clientIp;
        private Object brand;
        private Object language;
        private Object buildNumber;
        private Object platform;
        /**
         * Field 19, an int32, read at tag 152.
         */
        private int carrier;
        /**
         * Field 18, an int64, read at tag 144.
         */
        private long devAppId;
        private Object sessionId;
        private Object pageUrl;
        private Object appVersion2;
        private Object extraInfo;
        /**
         * Field 13, an int64, read at tag 104.
         */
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
            defaultInstance.initFields();
        }

        // Use DeviceExtra.newBuilder() to construct.
        private DeviceExtra(final GeneratedMessage.Builder<?> builder) {
            // Field values and the mask are assigned afterwards by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Declares InvalidProtocolBufferException, so no undeclared rethrow is needed here.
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
                    final int tag = inputCodedInputStream.readTag();
                    // Each case maps a tag to one member and one presence bit; tag = (field << 3)
                    // | wire type, with wire type 2 for strings and 0 for the numeric fields.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Written before the cases, but runs only when no case matches; a false
                        // return from parseUnknownField means an end-group tag and ends the loop.
                        default: {
                            if (!parseUnknownField(inputCodedInputStream, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10: field 1, account, bit 0x1.
                        case 10: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000001;
                            account = bs;
                            break;
                        }
                        // Tag 18: field 2, stored in session.
                        case 18: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000002;
                            session = bs;
                            break;
                        }
                        // Tag 26: field 3, stored in tapCategory.
                        case 26: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000004;
                            tapCategory = bs;
                            break;
                        }
                        // Tag 34: field 4, stored in device.
                        case 34: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000008;
                            device = bs;
                            break;
                        }
                        // Tag 42: field 5, stored in appVersion.
                        case 42: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000010;
                            appVersion = bs;
                            break;
                        }
                        // Tag 50: field 6, stored in osVersion2.
                        case 50: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000020;
                            osVersion2 = bs;
                            break;
                        }
                        // Tag 58: field 7, stored in channel.
                        case 58: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000040;
                            channel = bs;
                            break;
                        }
                        // Tag 66: field 8, stored in carrier2.
                        case 66: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000080;
                            carrier2 = bs;
                            break;
                        }
                        // Tag 74: field 9, stored in brand2.
                        case 74: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000100;
                            brand2 = bs;
                            break;
                        }
                        // Tag 82: field 10, stored in clientIp2.
                        case 82: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000200;
                            clientIp2 = bs;
                            break;
                        }
                        // Tag 90: field 11, stored in osVersion.
                        case 90: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000400;
                            osVersion = bs;
                            break;
                        }
                        // Tag 98: field 12, stored in channel2.
                        case 98: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00000800;
                            channel2 = bs;
                            break;
                        }
                        // Tag 104 is field 13 as a varint, (13 << 3) | 0 = 104; readInt64 keeps
                        // negative values.
                        case 104: {
                            bitField0 |= 0x00001000;
                            fuid = inputCodedInputStream.readInt64();
                            break;
                        }
                        // Tag 114: field 14, stored in extraInfo.
                        case 114: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00002000;
                            extraInfo = bs;
                            break;
                        }
                        // Tag 122: field 15, stored in appVersion2.
                        case 122: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00004000;
                            appVersion2 = bs;
                            break;
                        }
                        // Tag 130 is field 16, (16 << 3) | 2 = 130; from field 16 on, the tag no
                        // longer fits in one varint byte and takes two on the wire.
                        case 130: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00008000;
                            pageUrl = bs;
                            break;
                        }
                        // Tag 138: field 17, stored in sessionId.
                        case 138: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00010000;
                            sessionId = bs;
                            break;
                        }
                        // Tag 144: field 18 as an int64 varint.
                        case 144: {
                            bitField0 |= 0x00020000;
                            devAppId = inputCodedInputStream.readInt64();
                            break;
                        }
                        // Tag 152: field 19 as an int32 varint, stored in carrier.
                        case 152: {
                            bitField0 |= 0x00040000;
                            carrier = inputCodedInputStream.readInt32();
                            break;
                        }
                        // Tag 162: field 20, stored in platform.
                        case 162: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00080000;
                            platform = bs;
                            break;
                        }
                        // Tag 170: field 21, stored in buildNumber.
                        case 170: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00100000;
                            buildNumber = bs;
                            break;
                        }
                        // Tag 178: field 22, stored in language.
                        case 178: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00200000;
                            language = bs;
                            break;
                        }
                        // Tag 186: field 23, stored in brand.
                        case 186: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00400000;
                            brand = bs;
                            break;
                        }
                        // Tag 194: field 24, stored in clientIp.
                        case 194: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x00800000;
                            clientIp = bs;
                            break;
                        }
                        // Tag 202 is field 25, (25 << 3) | 2 = 202, the highest field; it sets bit
                        // 0x1000000.
                        case 202: {
                            final ByteString bs = inputCodedInputStream.readBytes();
                            bitField0 |= 0x01000000;
                            signature = bs;
                            break;
                        }
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // The partial message rides on the exception so Builder.mergeFromStream and
                // DeviceInfo parsing can recover it.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so a failed parse still leaves a built unknown field set on
                // the partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Leaves the string members null until initFields runs for the default instance in the
         * static block.
         */
        private DeviceExtra(final boolean isDefaultInstance) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * mergeFrom(Message) leads to mergeFromDeviceExtra, so only fields present in prototype
         * are copied.
         */
        public static StatusProto.DeviceExtra.Builder newBuilderFrom(final StatusProto.DeviceExtra prototype) {
            final StatusProto.DeviceExtra.Builder builder = newBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }

        /**
         * Empty strings and zeros for every field, with no presence bits set.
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

        public static StatusProto.DeviceExtra getDefaultInstance() {
            return defaultInstance;
        }

        // String fields are converted to ByteString on first access and cached.
        public final ByteString getOsVersion2Bytes() {
            // Field 6; getModelBytes returns the same value.
            final Object ref = osVersion2;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion2 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 12; written by getSerializedSize and writeTo under that number.
         */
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
         * Field 19; 0 when absent. getPlatform returns the same value.
         */
        public final int getCarrier() {
            return carrier;
        }

        /**
         * Field 14.
         */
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
         * Bit 0x80, field 8; hasBrand tests the same bit.
         */
        public final boolean hasCarrier2() {
            return (bitField0 & 0x00000080) == 0x00000080;
        }

        /**
         * Bit 0x20, field 6; hasAppVersion tests the same bit.
         */
        public final boolean hasOsVersion2() {
            return (bitField0 & 0x00000020) == 0x00000020;
        }

        /**
         * Bit 0x400, field 11.
         */
        public final boolean hasOsVersion() {
            return (bitField0 & 0x00000400) == 0x00000400;
        }

        /**
         * Field 17.
         */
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
         * Bit 0x10000, field 17; hasTimezone tests the same bit.
         */
        public final boolean hasSessionId() {
            return (bitField0 & 0x00010000) == 0x00010000;
        }

        /**
         * Reads carrier2, field 8, and is the getter written for that field.
         */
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

        /**
         * Bit 0x2, field 2; hasDeviceId tests the same bit.
         */
        public final boolean hasSession() {
            return (bitField0 & 0x00000002) == 0x00000002;
        }

        /**
         * Field 24; getResolutionBytes delegates here.
         */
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

        /**
         * Bit 0x800, field 12.
         */
        public final boolean hasChannel2() {
            return (bitField0 & 0x00000800) == 0x00000800;
        }

        /**
         * Bit 0x8, field 4; hasDeviceModel tests the same bit.
         */
        public final boolean hasDevice() {
            return (bitField0 & 0x00000008) == 0x00000008;
        }

        /**
         * Bit 0x2000, field 14; hasTraceId tests the same bit.
         */
        public final boolean hasExtraInfo() {
            return (bitField0 & 0x00002000) == 0x00002000;
        }

        /**
         * Bit 0x100, field 9; hasClientIp tests the same bit.
         */
        public final boolean hasBrand2() {
            return (bitField0 & 0x00000100) == 0x00000100;
        }

        /**
         * Bit 0x80000, field 20, the string platform; getPlatform instead returns the int field
         * 19.
         */
        public final boolean hasPlatform() {
            return (bitField0 & 0x00080000) == 0x00080000;
        }

        /**
         * Bit 0x8000, field 16; hasRegion tests the same bit.
         */
        public final boolean hasPageUrl() {
            return (bitField0 & 0x00008000) == 0x00008000;
        }

        /**
         * Field 10; getDeviceNameBytes delegates here.
         */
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

        /**
         * Bit 0x40, field 7; hasNetworkType tests the same bit.
         */
        public final boolean hasChannel() {
            return (bitField0 & 0x00000040) == 0x00000040;
        }

        /**
         * Field 22.
         */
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

        /**
         * Bit 0x200, field 10; hasReferrer tests the same bit.
         */
        public final boolean hasClientIp2() {
            return (bitField0 & 0x00000200) == 0x00000200;
        }

        /**
         * Field 20; getProcessBytes delegates here.
         */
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

        /**
         * Field 21; getNetworkBytes delegates here.
         */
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

        /**
         * Bit 0x4000, field 15; hasTraceIdSet tests the same bit.
         */
        public final boolean hasAppVersion2() {
            return (bitField0 & 0x00004000) == 0x00004000;
        }

        /**
         * Field 16; getSpanIdBytes delegates here.
         */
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
         * Field 18; 0 when absent.
         */
        public final long getDevAppId() {
            return devAppId;
        }

        /**
         * Field 13; 0 when absent.
         */
        public final long getFuid() {
            return fuid;
        }

        @Override
        public final Parser<DeviceExtra> getParserForType() {
            return PARSER;
        }
        /**
         * Public, static and not final, and separate from PARSER; it builds messages through the
         * same stream constructor, so both parse the same way.
         */
        public static Parser<StatusProto.DeviceExtra> parser = new DeviceExtraParser();

        /**
         * Each field is counted under the number it was read from, even where the getter's name
         * differs from the member: field 2 goes through getDeviceIdBytes, which reads session. For
         * pageUrl "x", field 16 costs 2 tag bytes + 1 length byte + 1 data byte = 4.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getAccountBytes());
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                // getDeviceIdBytes reads session, which the parser filled from field 2.
                size += CodedOutputStream.computeBytesSize(2, getDeviceIdBytes());
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                // getVersionBytes reads tapCategory, field 3.
                size += CodedOutputStream.computeBytesSize(3, getVersionBytes());
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                // getBrandBytes reads device, field 4.
                size += CodedOutputStream.computeBytesSize(4, getBrandBytes());
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                // getUaBytes reads appVersion, field 5.
                size += CodedOutputStream.computeBytesSize(5, getUaBytes());
            }
            if ((bitField0 & 0x00000020) == 0x00000020) {
                // getModelBytes reads osVersion2, field 6.
                size += CodedOutputStream.computeBytesSize(6, getModelBytes());
            }
            if ((bitField0 & 0x00000040) == 0x00000040) {
                // getOsVersionBytes reads channel, field 7.
                size += CodedOutputStream.computeBytesSize(7, getOsVersionBytes());
            }
            if ((bitField0 & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(8, getCarrierBytes2());
            }
            if ((bitField0 & 0x00000100) == 0x00000100) {
                // getCarrierBytes reads brand2, field 9.
                size += CodedOutputStream.computeBytesSize(9, getCarrierBytes());
            }
            if ((bitField0 & 0x00000200) == 0x00000200) {
                // getDeviceNameBytes reads clientIp2, field 10.
                size += CodedOutputStream.computeBytesSize(10, getDeviceNameBytes());
            }
            if ((bitField0 & 0x00000400) == 0x00000400) {
                // getChannelBytes reads osVersion, field 11.
                size += CodedOutputStream.computeBytesSize(11, getChannelBytes());
            }
            if ((bitField0 & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(12, getChannel2Bytes());
            }
            if ((bitField0 & 0x00001000) == 0x00001000) {
                // A negative fuid is encoded as a ten-byte varint, so computeInt64Size(13, -1) is
                // 11.
                size += CodedOutputStream.computeInt64Size(13, fuid);
            }
            if ((bitField0 & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(14, getExtraInfoBytes());
            }
            if ((bitField0 & 0x00004000) == 0x00004000) {
                // getAppVersionBytes reads appVersion2, field 15, not appVersion.
                size += CodedOutputStream.computeBytesSize(15, getAppVersionBytes());
            }
            if ((bitField0 & 0x00008000) == 0x00008000) {
                // getSpanIdBytes reads pageUrl; this is the first field whose tag takes two bytes.
                size += CodedOutputStream.computeBytesSize(16, getSpanIdBytes());
            }
            if ((bitField0 & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBytesSize(17, getSessionIdBytes());
            }
            if ((bitField0 & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt64Size(18, devAppId);
            }
            if ((bitField0 & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeInt32Size(19, carrier);
            }
            if ((bitField0 & 0x00080000) == 0x00080000) {
                // getProcessBytes reads platform, field 20.
                size += CodedOutputStream.computeBytesSize(20, getProcessBytes());
            }
            if ((bitField0 & 0x00100000) == 0x00100000) {
                // getNetworkBytes reads buildNumber, field 21.
                size += CodedOutputStream.computeBytesSize(21, getNetworkBytes());
            }
            if ((bitField0 & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeBytesSize(22, getLanguageBytes());
            }
            if ((bitField0 & 0x00400000) == 0x00400000) {
                // getSessionBytes reads brand, field 23.
                size += CodedOutputStream.computeBytesSize(23, getSessionBytes());
            }
            if ((bitField0 & 0x00800000) == 0x00800000) {
                // getResolutionBytes reads clientIp, field 24.
                size += CodedOutputStream.computeBytesSize(24, getResolutionBytes());
            }
            if ((bitField0 & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeBytesSize(25, getSignatureBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Reads appVersion, which holds field 5.
         */
        public final ByteString getUaBytes() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appVersion = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Field 25.
         */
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
         * Bit 0x20000, field 18.
         */
        public final boolean hasDevAppId() {
            return (bitField0 & 0x00020000) == 0x00020000;
        }

        /**
         * Bit 0x1000, field 13.
         */
        public final boolean hasFuid() {
            return (bitField0 & 0x00001000) == 0x00001000;
        }

        /**
         * Bit 0x10, field 5.
         */
        public final boolean hasUa() {
            return (bitField0 & 0x00000010) == 0x00000010;
        }

        /**
         * Reads appVersion2, which holds field 15.
         */
        public final ByteString getAppVersionBytes() {
            Object ref = appVersion2;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appVersion2 = b;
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
            // deviceExtraAccessorTable must already be assigned here, or this call fails with a
            // NullPointerException. ensureFieldAccessorsInitialized binds the reflective accessors
            // to this class and its Builder before the table is handed out.
            GeneratedMessage.FieldAccessorTable table = StatusProto.deviceExtraAccessorTable;
            table.ensureFieldAccessorsInitialized(DeviceExtra.class, DeviceExtra.Builder.class);
            return table;
        }

        /**
         * No field is required, so the first call stores 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Reads brand, which holds field 23, not session.
         */
        public final ByteString getSessionBytes() {
            Object ref = brand;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brand = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Field 1.
         */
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

        /**
         * Bit 0x40000, field 19, the int32 carrier.
         */
        public final boolean hasTimestamp() {
            return (bitField0 & 0x00040000) == 0x00040000;
        }

        /**
         * Bit 0x200000, field 22; hasDuration tests the same bit.
         */
        public final boolean hasLanguage() {
            return (bitField0 & 0x00200000) == 0x00200000;
        }

        /**
         * Bit 0x1, field 1.
         */
        public final boolean hasAccount() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        /**
         * Bit 0x800000, field 24; hasSpanId tests the same bit.
         */
        public final boolean hasResolution() {
            return (bitField0 & 0x00800000) == 0x00800000;
        }

        /**
         * Reads brand2, which holds field 9.
         */
        public final ByteString getCarrierBytes() {
            Object ref = brand2;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brand2 = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x4, field 3.
         */
        public final boolean hasVersion() {
            return (bitField0 & 0x00000004) == 0x00000004;
        }

        /**
         * Reads channel, which holds field 7.
         */
        public final ByteString getOsVersionBytes() {
            Object ref = channel;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                channel = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x400000, field 23.
         */
        public final boolean hasTagId() {
            return (bitField0 & 0x00400000) == 0x00400000;
        }

        /**
         * Reads session, which holds field 2.
         */
        public final ByteString getDeviceIdBytes() {
            Object ref = session;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                session = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Reads tapCategory, which holds field 3.
         */
        public final ByteString getVersionBytes() {
            Object ref = tapCategory;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tapCategory = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x100000, field 21; hasThreadId tests the same bit.
         */
        public final boolean hasNetwork() {
            return (bitField0 & 0x00100000) == 0x00100000;
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Calls the same getters in the same order as getSerializedSize. DeviceInfo writes this
         * message with a length prefix taken from the cached size, so the two methods must keep
         * counting and writing the same fields, or the prefix would not match the bytes that
         * follow.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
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
                output.writeBytes(8, getCarrierBytes2());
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
                output.writeBytes(12, getChannel2Bytes());
            }
            if ((bitField0 & 0x00001000) == 0x00001000) {
                output.writeInt64(13, fuid);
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
                output.writeBytes(17, getSessionIdBytes());
            }
            if ((bitField0 & 0x00020000) == 0x00020000) {
                output.writeInt64(18, devAppId);
            }
            if ((bitField0 & 0x00040000) == 0x00040000) {
                output.writeInt32(19, carrier);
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
            getUnknownFields().writeTo(output);
        }

        /**
         * Bit 0x1000000, field 25; hasUnknownId tests the same bit.
         */
        public final boolean hasSignature() {
            return (bitField0 & 0x01000000) == 0x01000000;
        }

        /**
         * Reads osVersion, which holds field 11.
         */
        public final ByteString getChannelBytes() {
            Object ref = osVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Reads device, which holds field 4.
         */
        public final ByteString getBrandBytes() {
            Object ref = device;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                device = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Field 6, the same value as getOsVersion2Bytes; it also converts osVersion2 to bytes.
         */
        public final ByteString getModelBytes() {
            return getOsVersion2Bytes();
        }

        /**
         * Field 10, the same value as getClientIp2Bytes.
         */
        public final ByteString getDeviceNameBytes() {
            return getClientIp2Bytes();
        }

        /**
         * Field 16, the same value as getPageUrlBytes.
         */
        public final ByteString getSpanIdBytes() {
            return getPageUrlBytes();
        }

        /**
         * Field 20, the same value as getPlatformBytes.
         */
        public final ByteString getProcessBytes() {
            return getPlatformBytes();
        }

        /**
         * Field 21, the same value as getBuildNumberBytes.
         */
        public final ByteString getNetworkBytes() {
            return getBuildNumberBytes();
        }

        /**
         * Field 24, the same value as getClientIpBytes.
         */
        public final ByteString getResolutionBytes() {
            return getClientIpBytes();
        }

        /**
         * The has methods from here on test bits that other has methods above also test;
         * Builder.mergeFromDeviceExtra uses several of them, so each must keep testing the bit of
         * the field it is paired with there.
         */
        public final boolean hasDeviceId() {
            return (bitField0 & 0x00000002) == 0x00000002;
        }

        /**
         * Bit 0x8, field 4, the same as hasDevice.
         */
        public final boolean hasDeviceModel() {
            return (bitField0 & 0x00000008) == 0x00000008;
        }

        /**
         * Bit 0x20, field 6, the same as hasOsVersion2.
         */
        public final boolean hasAppVersion() {
            return (bitField0 & 0x00000020) == 0x00000020;
        }

        /**
         * Bit 0x40, field 7, the same as hasChannel.
         */
        public final boolean hasNetworkType() {
            return (bitField0 & 0x00000040) == 0x00000040;
        }

        /**
         * Bit 0x80, field 8, the same as hasCarrier2.
         */
        public final boolean hasBrand() {
            return (bitField0 & 0x00000080) == 0x00000080;
        }

        /**
         * Bit 0x100, field 9, the same as hasBrand2.
         */
        public final boolean hasClientIp() {
            return (bitField0 & 0x00000100) == 0x00000100;
        }

        /**
         * Bit 0x200, field 10, the same as hasClientIp2.
         */
        public final boolean hasReferrer() {
            return (bitField0 & 0x00000200) == 0x00000200;
        }

        /**
         * Bit 0x2000, field 14, the same as hasExtraInfo.
         */
        public final boolean hasTraceId() {
            return (bitField0 & 0x00002000) == 0x00002000;
        }

        /**
         * Bit 0x4000, field 15, the same as hasAppVersion2.
         */
        public final boolean hasTraceIdSet() {
            return (bitField0 & 0x00004000) == 0x00004000;
        }

        /**
         * Bit 0x8000, field 16, the same as hasPageUrl.
         */
        public final boolean hasRegion() {
            return (bitField0 & 0x00008000) == 0x00008000;
        }

        /**
         * Bit 0x10000, field 17, the same as hasSessionId.
         */
        public final boolean hasTimezone() {
            return (bitField0 & 0x00010000) == 0x00010000;
        }

        /**
         * Bit 0x100000, field 21, the same as hasNetwork.
         */
        public final boolean hasThreadId() {
            return (bitField0 & 0x00100000) == 0x00100000;
        }

        /**
         * Bit 0x200000, field 22, the same as hasLanguage.
         */
        public final boolean hasDuration() {
            return (bitField0 & 0x00200000) == 0x00200000;
        }

        /**
         * Bit 0x800000, field 24, the same as hasResolution.
         */
        public final boolean hasSpanId() {
            return (bitField0 & 0x00800000) == 0x00800000;
        }

        /**
         * Bit 0x1000000, field 25, the same as hasSignature.
         */
        public final boolean hasUnknownId() {
            return (bitField0 & 0x01000000) == 0x01000000;
        }

        /**
         * Returns the int32 field 19, like getCarrier, not the string stored in platform.
         */
        public final int getPlatform() {
            return getCarrier();
        }

        /**
         * Builder for DeviceExtra. Its presence bits sit at the same positions as the message's,
         * but four members have their own names: buildSource holds field 8, clientTimestamp field
         * 13, serverTimestamp field 18 and tapFlags field 19. buildPartial maps each back to the
         * message member. Setter names often differ from the field they set, so each setter below
         * names its field.
         */
        public static final class Builder extends GeneratedMessage.Builder<StatusProto.DeviceExtra.Builder> implements MessageOrBuilder {
            private Object account;
            private Object session;
            /**
             * Bit 1 << (n - 1) marks field n as set, matching the message's bitField0.
             */
            private int bitField0Builder;
            private Object tapCategory;
            private Object device;
            private Object appVersion;
            private Object osVersion2;
            private Object channel;
            /**
             * Field 8; buildPartial copies it into carrier2.
             */
            private Object buildSource;
            private Object brand2;
            private Object clientIp2;
            private Object osVersion;
            private Object channel2;
            /**
             * Field 13; buildPartial copies it into fuid.
             */
            private long clientTimestamp;
            private Object extraInfo;
            private Object appVersion2;
            private Object pageUrl;
            private Object sessionId;
            /**
             * Field 18; buildPartial copies it into devAppId.
             */
            private long serverTimestamp;
            /**
             * Field 19; buildPartial copies it into carrier.
             */
            private int tapFlags;
            private Object platform;
            private Object buildNumber;
            private Object language;
            private Object brand;
            private Object clientIp;
            private Object signature;

            /**
             * Every string member starts as "" so buildPartial never copies a null; the long and
             * int members keep Java's default 0.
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
             * Same defaults as the no-argument constructor, plus a parent that onChanged notifies.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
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
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // this message has no nested field builders to create
                }
            }

            private static StatusProto.DeviceExtra.Builder create() {
                return new StatusProto.DeviceExtra.Builder();
            }

            /**
             * Each mask is the complement of one presence bit, for example -4097 is ~0x1000 for
             * field 13 and -16777217 is ~0x1000000 for field 25, so every bit is cleared right
             * after its value is reset.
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

            /**
             * Delegates so clear and clearFields reset the same fields.
             */
            @Override
            public final StatusProto.DeviceExtra.Builder clear() {
                this.clearFields();
                return this;
            }

            /**
             * Can only throw if DeviceExtra.isInitialized fails, which a new instance never does.
             */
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
                // All 25 values are copied whether set or not, and only the bits set here reach
                // the message, so what was never set stays absent.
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

                // buildSource becomes carrier2, field 8.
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

                // clientTimestamp becomes fuid, field 13.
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

                // serverTimestamp becomes devAppId, field 18.
                result.devAppId = this.serverTimestamp;
                if ((from_bitField0 & 262144) == 262144) {
                    to_bitField0 |= 262144;
                }

                // tapFlags becomes carrier, field 19.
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
                result.bitField0 = to_bitField0;
                this.onBuilt();
                return result;
            }

            /**
             * Round-trips through buildPartial, so presence, values and unknown fields are copied
             * but not the parent link.
             */
            @Override
            public final StatusProto.DeviceExtra.Builder clone() {
                StatusProto.DeviceExtra.Builder clone = create();
                clone.mergeFromDeviceExtra(this.buildPartial());
                return clone;
            }

            /**
             * Tests presence through has methods whose names differ from the fields, but each
             * tests the bit of the member copied next; for example hasDeviceId tests 0x2 before
             * session is copied. Present fields overwrite, absent fields leave this builder
             * unchanged, and string members are copied without decoding.
             */
            public final StatusProto.DeviceExtra.Builder mergeFromDeviceExtra(StatusProto.DeviceExtra other) {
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
                        // Field 8 from the message goes into buildSource.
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

                    if (other.hasOsVersion()) {
                        this.bitField0Builder |= 1024;
                        this.osVersion = other.osVersion;
                        this.onChanged();
                    }

                    if (other.hasChannel2()) {
                        this.bitField0Builder |= 2048;
                        this.channel2 = other.channel2;
                        this.onChanged();
                    }

                    if (other.hasFuid()) {
                        // Field 13 arrives through setClientTimestamp, which sets bit 0x1000.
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
                        // Field 18 arrives through setServerTimestamp, which sets bit 0x20000.
                        this.setServerTimestamp(other.getDevAppId());
                    }

                    if (other.hasTimestamp()) {
                        // hasTimestamp tests field 19, and setMemoizedSize stores the value in
                        // tapFlags, which buildPartial writes to carrier.
                        this.setMemoizedSize(other.getPlatform());
                    }

                    if (other.hasPlatform()) {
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

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * A DeviceExtra goes through mergeFromDeviceExtra; other types are merged reflectively
             * by the base class.
             */
            public final StatusProto.DeviceExtra.Builder mergeFromMessage(Message other) {
                if (other instanceof StatusProto.DeviceExtra) {
                    return this.mergeFromDeviceExtra((StatusProto.DeviceExtra) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final StatusProto.DeviceExtra.Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            /**
             * Reads through DeviceExtra.parser rather than PARSER. The finally block merges the
             * partial message on failure and the full message on success, and errors leave
             * undeclared through rethrow.
             */
            public final StatusProto.DeviceExtra.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Object parsedMessage = null;

                    try {
                        try {
                            parsedMessage = DeviceExtra.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Taken as Object and cast when merged; a null here, for an error
                            // raised before construction, skips the merge.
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
            public final StatusProto.DeviceExtra.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * No required fields, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.deviceExtraDescriptor;
            }

            @Override
            public final StatusProto.DeviceExtra getDefaultInstanceForType() {
                return StatusProto.DeviceExtra.getDefaultInstance();
            }

            /**
             * Field 1, bit 1; null throws NullPointerException before anything changes, as in
             * every string setter below.
             */
            public final StatusProto.DeviceExtra.Builder setAccount(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 1;
                this.account = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 6, bit 32, stored in osVersion2.
             */
            public final StatusProto.DeviceExtra.Builder setTapName(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 32;
                this.osVersion2 = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 23, bit 0x400000, stored in brand.
             */
            public final StatusProto.DeviceExtra.Builder setLanguage(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 4194304;
                this.brand = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 18, bit 0x20000.
             */
            public final StatusProto.DeviceExtra.Builder setServerTimestamp(long value) {
                this.bitField0Builder |= 131072;
                this.serverTimestamp = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 5, bit 16, stored in appVersion.
             */
            public final StatusProto.DeviceExtra.Builder setUaValue(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 16;
                this.appVersion = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 10, bit 512, stored in clientIp2.
             */
            public final StatusProto.DeviceExtra.Builder setTapValue(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 512;
                this.clientIp2 = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 7, bit 64, stored in channel.
             */
            public final StatusProto.DeviceExtra.Builder setTapKind(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 64;
                this.channel = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 14, bit 8192, stored in extraInfo.
             */
            public final StatusProto.DeviceExtra.Builder setPageName(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 8192;
                this.extraInfo = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 9, bit 256, stored in brand2.
             */
            public final StatusProto.DeviceExtra.Builder setTapSource(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 256;
                this.brand2 = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 20, bit 0x80000, stored in platform.
             */
            public final StatusProto.DeviceExtra.Builder setClientIp(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 524288;
                this.platform = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 3, bit 4, stored in tapCategory.
             */
            public final StatusProto.DeviceExtra.Builder setPageTitle(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 4;
                this.tapCategory = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 24, bit 0x800000, stored in clientIp.
             */
            public final StatusProto.DeviceExtra.Builder setLanguageCode(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 8388608;
                this.clientIp = value;
                this.onChanged();
                return this;
            }

            /**
             * Takes a String and sets field 21, bit 0x100000, stored in buildNumber, not the int32
             * field 19.
             */
            public final StatusProto.DeviceExtra.Builder setCarrier(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 1048576;
                this.buildNumber = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 11, bit 1024, stored in osVersion.
             */
            public final StatusProto.DeviceExtra.Builder setTapLabel(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 1024;
                this.osVersion = value;
                this.onChanged();
                return this;
            }

            /**
             * Sets field 19, bit 0x40000, through tapFlags; it does not touch any cached size.
             */
            public final StatusProto.DeviceExtra.Builder setMemoizedSize(int value) {
                this.bitField0Builder |= 262144;
                this.tapFlags = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 12, bit 2048, stored in channel2.
             */
            public final StatusProto.DeviceExtra.Builder setTapTarget(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 2048;
                this.channel2 = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 2, bit 2, stored in session.
             */
            public final StatusProto.DeviceExtra.Builder setTapCategory(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 2;
                this.session = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 4, bit 8, stored in device.
             */
            public final StatusProto.DeviceExtra.Builder setRegion(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 8;
                this.device = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 16, bit 0x8000, stored in pageUrl.
             */
            public final StatusProto.DeviceExtra.Builder setPlatform(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 32768;
                this.pageUrl = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 17, bit 0x10000.
             */
            public final StatusProto.DeviceExtra.Builder setSessionId(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 65536;
                this.sessionId = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 22, bit 0x200000, stored in language.
             */
            public final StatusProto.DeviceExtra.Builder setRegionCode(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 2097152;
                this.language = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 8, bit 128, stored in buildSource.
             */
            public final StatusProto.DeviceExtra.Builder setReferrer(String value) {
                Objects.requireNonNull(value);
                this.bitField0Builder |= 128;
                this.buildSource = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 13, bit 0x1000.
             */
            public final StatusProto.DeviceExtra.Builder setClientTimestamp(long value) {
                this.bitField0Builder |= 4096;
                this.clientTimestamp = value;
                this.onChanged();
                return this;
            }

            /**
             * Same binding as the message's table lookup, from the builder side.
             */
            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessage.FieldAccessorTable table = StatusProto.deviceExtraAccessorTable;
                table.ensureFieldAccessorsInitialized(StatusProto.DeviceExtra.class, StatusProto.DeviceExtra.Builder.class);
                return table;
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with 13 optional fields: int64 fields 1 and 7, int32 fields 4 and 8, strings at 2,
     * 3, 5, 6 and 9 to 12, and a nested DeviceExtra at field 13. Presence bit 1 << (n - 1) marks
     * field n, from 0x1 up to 0x1000. No field is required.
     */
    public static final class DeviceInfo extends GeneratedMessage implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<DeviceInfo> PARSER = new DeviceInfoParser();

        static final class DeviceInfoParser extends AbstractParser<DeviceInfo> {
            @Override
            public DeviceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeviceInfo(input, extensionRegistry);
            }
        }

        /**
         * Assigned in the static block below; initFields there calls
         * DeviceExtra.getDefaultInstance, so DeviceExtra's class is initialised first.
         */
        private static final DeviceInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DeviceInfo(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Field 10.
         */
        private Object bundleName;
        /**
         * Field n is present when bit 1 << (n - 1) is set, for example bit 0x1000 for extra, field
         * 13.
         */
        private int bitField0;
        /**
         * Field 6.
         */
        private Object channel;
        /**
         * Field 3; the builder keeps it under the name model.
         */
        private Object deviceId;
        /**
         * Field 9; the builder keeps it under the name sdkVersion.
         */
        private Object deviceModel;
        private long devAppId;
        private long fuid;
        /**
         * Field 4, int32; getPlatform and getDeviceFlags return it.
         */
        private int deviceFlags;
        /**
         * Field 8, int32; the builder keeps it as osType.
         */
        private int retCode;
        private Object traceId;
        /**
         * Field 5; read back through getOsNameBytes.
         */
        private Object brand;
        private Object deviceNo;
        private Object ua;
        /**
         * Field 13. initFields sets it to the DeviceExtra default instance, so it is not null even
         * when absent.
         */
        private DeviceExtra extra;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        /**
         * Values and mask are filled in by DeviceInfoBuilder.buildPartial afterwards.
         */
        private DeviceInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * A fresh builder with nothing set.
         */
        public static DeviceInfoBuilder newBuilder() {
            return DeviceInfoBuilder.create();
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Defaults for every field, including an empty DeviceExtra; presence bits stay clear.
         */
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
            this.traceId = "";
            this.ua = "";
            this.extra = DeviceExtra.getDefaultInstance();
        }

        /**
         * mergeFrom(Message) leads to mergeFromDeviceInfo, so only present fields are copied.
         */
        public static DeviceInfoBuilder newBuilderFrom(DeviceInfo source) {
            DeviceInfoBuilder builder = newBuilder();
            builder.mergeFrom(source);
            return builder;
        }

        @Override
        protected final DeviceInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new DeviceInfoBuilder(parent);
        }

        /**
         * 0x200 and 512 are the same value; bit 0x200 is field 10.
         */
        public final boolean hasBundleName() {
            return (this.bitField0 & 0x200) == 512;
        }

        @Override
        public final DeviceInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Bit 8, field 4, the int32 read by getPlatform.
         */
        public final boolean hasPlatform() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * Bit 4, field 3.
         */
        public final boolean hasDeviceId() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Returns the DeviceExtra default instance when field 13 is absent, never null.
         */
        public final DeviceExtra getExtra() {
            return this.extra;
        }

        /**
         * 0x1000 and 4096 are the same value; bit 0x1000 is field 13.
         */
        public final boolean hasExtra() {
            return (this.bitField0 & 0x1000) == 4096;
        }

        public final ByteString getDeviceIdBytes() {
            Object ref = this.deviceId;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.deviceId = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final DeviceInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public final ByteString getBundleNameBytes() {
            Object ref = this.bundleName;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.bundleName = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Returns field 8.
         */
        public final int getSdkVersionCode() {
            return this.retCode;
        }

        /**
         * Reports field 11, which is parsed into traceId and written through getTraceIdBytes.
         */
        public final boolean hasExtraTag() {
            return (this.bitField0 & 0x400) == 1024;
        }

        @Override
        public final DeviceInfoBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        public final ByteString getChannelBytes() {
            Object ref = this.channel;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.channel = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Field 1; 0 when absent.
         */
        public final long getDevAppId() {
            return this.devAppId;
        }

        public final ByteString getDeviceNoBytes() {
            Object ref = this.deviceNo;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.deviceNo = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Field 7; 0 when absent.
         */
        public final long getFuid() {
            return this.fuid;
        }

        @Override
        public final Parser<DeviceInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Reads deviceModel, field 9.
         */
        public final ByteString getSdkVersionBytes() {
            Object ref = this.deviceModel;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.deviceModel = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * For devAppId 1 and an empty extra with its bit set: field 1 takes 1 tag + 1 varint byte
         * = 2 and field 13 takes 1 tag + 1 length byte + 0 = 2, so 4 plus unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.devAppId);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getDeviceNoBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getDeviceIdBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.deviceFlags);
            }
            if ((this.bitField0 & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getOsNameBytes());
            }
            if ((this.bitField0 & 0x20) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getChannelBytes());
            }
            if ((this.bitField0 & 0x40) == 64) {
                size += CodedOutputStream.computeInt64Size(7, this.fuid);
            }
            if ((this.bitField0 & 0x80) == 128) {
                size += CodedOutputStream.computeInt32Size(8, this.retCode);
            }
            if ((this.bitField0 & 0x100) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getSdkVersionBytes());
            }
            if ((this.bitField0 & 0x200) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getBundleNameBytes());
            }
            if ((this.bitField0 & 0x400) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, getTraceIdBytes());
            }
            if ((this.bitField0 & 0x800) == 2048) {
                size += CodedOutputStream.computeBytesSize(12, getUaBytes());
            }
            if ((this.bitField0 & 0x1000) == 4096) {
                // computeMessageSize asks extra for its own serialized size, which fills extra's
                // cache; writeTo relies on the same figure for the length prefix.
                size += CodedOutputStream.computeMessageSize(13, this.extra);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Field 12.
         */
        public final ByteString getUaBytes() {
            Object ref = this.ua;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.ua = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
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
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessage.FieldAccessorTable table = StatusProto.deviceInfoAccessorTable;
            table.ensureFieldAccessorsInitialized(DeviceInfo.class, DeviceInfoBuilder.class);
            return table;
        }

        /**
         * DeviceExtra has no required fields either, so extra is not checked and the first call
         * stores 1.
         */
        @Override
        public final boolean isInitialized() {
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
         * Returns field 4, the int32 stored in deviceFlags.
         */
        public final int getPlatform() {
            return this.deviceFlags;
        }

        /**
         * Reads brand, which holds field 5.
         */
        public final ByteString getOsNameBytes() {
            Object ref = this.brand;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.brand = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x80, field 8.
         */
        public final boolean hasSdkVersionCode() {
            return (this.bitField0 & 0x80) == 128;
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The getSerializedSize call first caches this message's size and the nested extra's, so
         * writeMessage writes a length prefix that matches the bytes of extra that follow.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.devAppId);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, getDeviceNoBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, getDeviceIdBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeInt32(4, this.deviceFlags);
            }
            if ((this.bitField0 & 0x10) == 16) {
                output.writeBytes(5, getOsNameBytes());
            }
            if ((this.bitField0 & 0x20) == 32) {
                output.writeBytes(6, getChannelBytes());
            }
            if ((this.bitField0 & 0x40) == 64) {
                output.writeInt64(7, this.fuid);
            }
            if ((this.bitField0 & 0x80) == 128) {
                output.writeInt32(8, this.retCode);
            }
            if ((this.bitField0 & 0x100) == 256) {
                output.writeBytes(9, getSdkVersionBytes());
            }
            if ((this.bitField0 & 0x200) == 512) {
                output.writeBytes(10, getBundleNameBytes());
            }
            if ((this.bitField0 & 0x400) == 1024) {
                output.writeBytes(11, getTraceIdBytes());
            }
            if ((this.bitField0 & 0x800) == 2048) {
                output.writeBytes(12, getUaBytes());
            }
            if ((this.bitField0 & 0x1000) == 4096) {
                // Writes tag 106, the cached length of extra, and then extra's own bytes.
                output.writeMessage(13, this.extra);
            }
            getUnknownFields().writeTo(output);
        }

        // Reads fields by tag until the end of input; unrecognised tags are kept as unknown fields.
        private DeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            // The outer catch turns every throwable into an undeclared rethrow, since this
            // constructor declares none.
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8: field 1 as an int64 varint.
                            case 8:
                                this.bitField0 |= 1;
                                this.devAppId = input.readInt64();
                                break;
                            case 18:
                                // value is declared in this case but stays in scope for all later
                                // cases of the switch, which assign it before use; moving or
                                // removing this case means re-declaring it elsewhere.
                                ByteString value = input.readBytes();
                                this.bitField0 |= 2;
                                this.deviceNo = value;
                                break;
                            case 26:
                                value = input.readBytes();
                                this.bitField0 |= 4;
                                this.deviceId = value;
                                break;
                            // Tag 32: field 4 as an int32 varint.
                            case 32:
                                this.bitField0 |= 8;
                                this.deviceFlags = input.readInt32();
                                break;
                            // Tag 42: field 5, stored in brand.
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
                            // Tag 56: field 7 as an int64 varint.
                            case 56:
                                this.bitField0 |= 0x40;
                                this.fuid = input.readInt64();
                                break;
                            // Tag 64: field 8 as an int32 varint, stored in retCode.
                            case 64:
                                this.bitField0 |= 0x80;
                                this.retCode = input.readInt32();
                                break;
                            // Tag 74: field 9, stored in deviceModel.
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
                            // Tag 90: field 11, stored in traceId.
                            case 90:
                                value = input.readBytes();
                                this.bitField0 |= 0x400;
                                this.traceId = value;
                                break;
                            case 98:
                                value = input.readBytes();
                                this.bitField0 |= 0x800;
                                this.ua = value;
                                break;
                            // Tag 106 is field 13, length-delimited, (13 << 3) | 2 = 106: a nested
                            // DeviceExtra.
                            case 106:
                                DeviceExtra.Builder subBuilder = null;
                                // A second occurrence of field 13 is merged into the first rather
                                // than replacing it, so the earlier value is kept in a builder
                                // first.
                                if ((this.bitField0 & 0x1000) == 4096) {
                                    subBuilder = this.extra.toBuilder();
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with DeviceExtra.parser.
                                this.extra = input.readMessage(DeviceExtra.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    // Fields set in the later occurrence overwrite, the rest keep
                                    // their earlier values: account "a" followed by a second extra
                                    // with only session "s" gives one extra with both.
                                    subBuilder.mergeFrom(this.extra);
                                    this.extra = subBuilder.buildPartial();
                                }
                                // The bit is set only after the nested read succeeded.
                                this.bitField0 |= 0x1000;
                                break;
                            default:
                                // Unknown tags are kept; a false return, for an end-group tag,
                                // ends the loop.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partial message so DeviceInfoBuilder.mergeFromStream can
                    // recover it.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on every exit, including failure.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * The type parameter of sneakyThrow is inferred here as RuntimeException, so the call
         * compiles without a throws clause while the original checked exception still escapes.
         */
        private static RuntimeException rethrow(Throwable thrown) {
            return sneakyThrow(thrown);
        }

        /**
         * Tests bit 4, field 3, and is the check mergeFromDeviceInfo uses before copying deviceId.
         */
        public final boolean hasModel() {
            return hasDeviceId();
        }

        /**
         * Bit 8, field 4.
         */
        public final boolean hasDeviceFlags() {
            return hasPlatform();
        }

        public final int getDeviceFlags() {
            return getPlatform();
        }

        /**
         * Bit 0x10, field 5.
         */
        public final boolean hasBrand() {
            return hasOsName();
        }

        /**
         * Bit 0x80, field 8.
         */
        public final boolean hasOsType() {
            return hasSdkVersionCode();
        }

        public final int getOsType() {
            return getSdkVersionCode();
        }

        /**
         * Bit 0x400, field 11.
         */
        public final boolean hasTraceId() {
            return hasExtraTag();
        }

        /**
         * Field 11; the traceId member is replaced by its byte form.
         */
        public final ByteString getTraceIdBytes() {
            Object object = this.traceId;
            if (object instanceof String) {
                ByteString byteString;
                this.traceId = byteString = ByteString.copyFromUtf8((String)object);
                return byteString;
            }
            return (ByteString)object;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable object) throws T {
            throw (T)object;
        }

        /**
         * Builder for DeviceInfo, extending the raw base builder type. Three members have their
         * own names: model holds field 3, osType field 8 and sdkVersion field 9. The nested extra
         * lives either in extraValue or, once created, in extraBuilder, never in both.
         */
        public static final class DeviceInfoBuilder
        extends GeneratedMessage.Builder
        implements MessageOrBuilder {
            private long devAppId;
            /**
             * Field n is set when bit 1 << (n - 1) is set, the same layout as the message.
             */
            private int bitField;
            private Object deviceNo = "";
            /**
             * Field 3; buildPartial copies it into deviceId.
             */
            private Object model = "";
            private int deviceFlags;
            private Object brand = "";
            private Object channel = "";
            private long fuid;
            /**
             * Field 8; buildPartial copies it into retCode.
             */
            private int osType;
            /**
             * Field 9; buildPartial copies it into deviceModel.
             */
            private Object sdkVersion = "";
            private Object bundleName = "";
            private Object traceId = "";
            private Object ua = "";
            /**
             * Holds the nested message while extraBuilder is null; getExtraFieldBuilder moves it
             * into the field builder and sets this to null.
             */
            private StatusProto.DeviceExtra extraValue = StatusProto.DeviceExtra.getDefaultInstance();
            /**
             * Created on demand by getExtraFieldBuilder; once it exists every read and write of
             * field 13 goes through it.
             */
            private SingleFieldBuilder<StatusProto.DeviceExtra, StatusProto.DeviceExtra.Builder, MessageOrBuilder> extraBuilder;

            /**
             * When the base class forces field builders, the extra field builder is created at
             * construction rather than on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (StatusProto.DeviceInfo.alwaysUseFieldBuilders) {
                    this.getExtraFieldBuilder();
                }
            }

            private static StatusProto.DeviceInfo.DeviceInfoBuilder create() {
                return new StatusProto.DeviceInfo.DeviceInfoBuilder();
            }

            /**
             * On a parse error the finally block merges the partial message before the error
             * leaves through sneakyThrow; on success it merges the full message.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    StatusProto.DeviceInfo deviceInfo = null;
                    try {
                        deviceInfo = StatusProto.DeviceInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Keep whatever was parsed before the failure.
                        deviceInfo = (StatusProto.DeviceInfo)invalidProtocolBufferException.getUnfinishedMessage();
                        throw invalidProtocolBufferException;
                    }
                    finally {
                        if (deviceInfo != null) {
                            this.mergeFromDeviceInfo(deviceInfo);
                        }
                    }
                    return this;
                }
                catch (Throwable throwable) {
                    throw StatusProto.DeviceInfo.DeviceInfoBuilder.sneakyThrow(throwable);
                }
            }

            /**
             * Copies presence, values, the nested extra and unknown fields into a new builder
             * without a parent.
             */
            @Override
            public final StatusProto.DeviceInfo.DeviceInfoBuilder clone() {
                return StatusProto.DeviceInfo.DeviceInfoBuilder.create().mergeFromDeviceInfo(this.buildPartial());
            }

            /**
             * Field 7, bit 0x40.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setFuid(long l) {
                this.bitField |= 0x40;
                this.fuid = l;
                this.onChanged();
                return this;
            }

            /**
             * Can only throw if DeviceInfo.isInitialized fails, which a new instance never does.
             */
            @Override
            public final StatusProto.DeviceInfo build() {
                StatusProto.DeviceInfo deviceInfo = this.buildPartial();
                if (deviceInfo.isInitialized()) {
                    return deviceInfo;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(deviceInfo);
            }

            @Override
            public final StatusProto.DeviceInfo getDefaultInstanceForType() {
                return StatusProto.DeviceInfo.getDefaultInstance();
            }

            /**
             * Each mask is the complement of one presence bit, from 0xFFFFFFFE for field 1 to
             * 0xFFFFEFFF for field 13.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder clearAllFields() {
                super.clear();
                this.devAppId = 0L;
                this.bitField &= 0xFFFFFFFE;
                this.deviceNo = "";
                this.bitField &= 0xFFFFFFFD;
                this.model = "";
                this.bitField &= 0xFFFFFFFB;
                this.deviceFlags = 0;
                this.bitField &= 0xFFFFFFF7;
                this.brand = "";
                this.bitField &= 0xFFFFFFEF;
                this.channel = "";
                this.bitField &= 0xFFFFFFDF;
                this.fuid = 0L;
                this.bitField &= 0xFFFFFFBF;
                this.osType = 0;
                this.bitField &= 0xFFFFFF7F;
                this.sdkVersion = "";
                this.bitField &= 0xFFFFFEFF;
                this.bundleName = "";
                this.bitField &= 0xFFFFFDFF;
                this.traceId = "";
                this.bitField &= 0xFFFFFBFF;
                this.ua = "";
                this.bitField &= 0xFFFFF7FF;
                // Without a field builder the value is reset to the default; with one, the field
                // builder's own message is cleared.
                if (this.extraBuilder == null) {
                    this.extraValue = StatusProto.DeviceExtra.getDefaultInstance();
                } else {
                    this.extraBuilder.clear();
                }
                this.bitField &= 0xFFFFEFFF;
                return this;
            }

            /**
             * Replaces the nested message. Without a field builder, null throws
             * NullPointerException before anything changes.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setExtra(StatusProto.DeviceExtra deviceExtra) {
                if (this.extraBuilder == null) {
                    if (deviceExtra == null) {
                        throw new NullPointerException();
                    }
                    this.extraValue = deviceExtra;
                    this.onChanged();
                } else {
                    // With a field builder the new value goes through it, so a parent builder is
                    // notified in the field builder's own way.
                    this.extraBuilder.setMessage(deviceExtra);
                }
                // Set in both branches, so the extra is marked present even when it is the default
                // instance.
                this.bitField |= 0x1000;
                return this;
            }

            /**
             * Field 1, bit 1.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setDevAppId(long l) {
                this.bitField |= 1;
                this.devAppId = l;
                this.onChanged();
                return this;
            }

            /**
             * Field 11, bit 0x400; null throws NullPointerException first.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setTraceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x400;
                this.traceId = value;
                this.onChanged();
                return this;
            }

            /**
             * A DeviceInfo goes through mergeFromDeviceInfo; other types are merged reflectively
             * by the base class.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeFromMessage(Message message) {
                if (message instanceof StatusProto.DeviceInfo) {
                    return this.mergeFromDeviceInfo((StatusProto.DeviceInfo)message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Field 6, bit 0x20.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setChannel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x20;
                this.channel = value;
                this.onChanged();
                return this;
            }

            /**
             * Reads from whichever holder is active, extraValue or the field builder.
             */
            public final StatusProto.DeviceExtra getExtra() {
                return this.extraBuilder == null ? this.extraValue : this.extraBuilder.getMessage();
            }

            /**
             * Field 9, bit 0x100; buildPartial stores it into deviceModel.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setSdkVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x100;
                this.sdkVersion = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 8, bit 0x80; buildPartial stores it into retCode.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setOsType(int n) {
                this.bitField |= 0x80;
                this.osType = n;
                this.onChanged();
                return this;
            }

            /**
             * Field 12, bit 0x800.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setUa(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x800;
                this.ua = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 4, bit 8.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setDeviceFlags(int n) {
                this.bitField |= 8;
                this.deviceFlags = n;
                this.onChanged();
                return this;
            }

            /**
             * Delegates so clear and clearAllFields behave the same.
             */
            @Override
            public final GeneratedMessage.Builder clear() {
                return this.clearAllFields();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.deviceInfoDescriptor;
            }

            /**
             * Merging the default instance does nothing. Present fields overwrite this builder's
             * values, absent ones leave them unchanged, the nested extra is merged field by field
             * and unknown fields are combined.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeFromDeviceInfo(StatusProto.DeviceInfo deviceInfo) {
                if (deviceInfo == StatusProto.DeviceInfo.getDefaultInstance()) {
                    return this;
                }
                if (deviceInfo.hasDevAppId()) {
                    this.setDevAppId(deviceInfo.getDevAppId());
                }
                if (deviceInfo.hasDeviceNo()) {
                    this.bitField |= 2;
                    this.deviceNo = deviceInfo.deviceNo;
                    this.onChanged();
                }
                if (deviceInfo.hasModel()) {
                    this.bitField |= 4;
                    // The message's deviceId, field 3, goes into model.
                    this.model = deviceInfo.deviceId;
                    this.onChanged();
                }
                if (deviceInfo.hasDeviceFlags()) {
                    this.setDeviceFlags(deviceInfo.getDeviceFlags());
                }
                if (deviceInfo.hasBrand()) {
                    this.bitField |= 0x10;
                    this.brand = deviceInfo.brand;
                    this.onChanged();
                }
                if (deviceInfo.hasChannel()) {
                    this.bitField |= 0x20;
                    this.channel = deviceInfo.channel;
                    this.onChanged();
                }
                if (deviceInfo.hasFuid()) {
                    this.setFuid(deviceInfo.getFuid());
                }
                if (deviceInfo.hasOsType()) {
                    this.setOsType(deviceInfo.getOsType());
                }
                if (deviceInfo.hasSdkVersion()) {
                    this.bitField |= 0x100;
                    // The message's deviceModel, field 9, goes into sdkVersion.
                    this.sdkVersion = deviceInfo.deviceModel;
                    this.onChanged();
                }
                if (deviceInfo.hasBundleName()) {
                    this.bitField |= 0x200;
                    this.bundleName = deviceInfo.bundleName;
                    this.onChanged();
                }
                if (deviceInfo.hasTraceId()) {
                    this.bitField |= 0x400;
                    this.traceId = deviceInfo.traceId;
                    this.onChanged();
                }
                if (deviceInfo.hasUa()) {
                    this.bitField |= 0x800;
                    this.ua = deviceInfo.ua;
                    this.onChanged();
                }
                if (deviceInfo.hasExtra()) {
                    // Merges rather than replaces; see mergeExtra for how existing values combine.
                    this.mergeExtra(deviceInfo.getExtra());
                }
                this.mergeUnknownFields(deviceInfo.getUnknownFields());
                return this;
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessage.FieldAccessorTable fieldAccessorTable = StatusProto.deviceInfoAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(StatusProto.DeviceInfo.class, StatusProto.DeviceInfo.DeviceInfoBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Field 10, bit 0x200.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setBundleName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x200;
                this.bundleName = value;
                this.onChanged();
                return this;
            }

            /**
             * Both mergeFrom overrides forward to the named merge methods and return the raw base
             * builder type.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                return this.mergeFromStream(codedInputStream, extensionRegistryLite);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                return this.mergeFromMessage(message);
            }

            /**
             * Field 2, bit 2.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setDeviceNo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.deviceNo = value;
                this.onChanged();
                return this;
            }

            /**
             * Field 3, bit 4; buildPartial stores it into deviceId.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.model = value;
                this.onChanged();
                return this;
            }

            /**
             * Values are copied whether set or not, and only this builder's bits reach the
             * message, so unset fields stay absent.
             */
            @Override
            public final StatusProto.DeviceInfo buildPartial() {
                StatusProto.DeviceInfo deviceInfo = new StatusProto.DeviceInfo(this);
                int n = this.bitField;
                int n2 = 0;
                if ((n & 1) == 1) {
                    n2 = 0 | 1;
                }
                deviceInfo.devAppId = this.devAppId;
                if ((n & 2) == 2) {
                    n2 |= 2;
                }
                deviceInfo.deviceNo = this.deviceNo;
                if ((n & 4) == 4) {
                    n2 |= 4;
                }
                // model becomes the message's deviceId, field 3.
                deviceInfo.deviceId = this.model;
                if ((n & 8) == 8) {
                    n2 |= 8;
                }
                deviceInfo.deviceFlags = this.deviceFlags;
                if ((n & 0x10) == 16) {
                    n2 |= 0x10;
                }
                deviceInfo.brand = this.brand;
                if ((n & 0x20) == 32) {
                    n2 |= 0x20;
                }
                deviceInfo.channel = this.channel;
                if ((n & 0x40) == 64) {
                    n2 |= 0x40;
                }
                deviceInfo.fuid = this.fuid;
                if ((n & 0x80) == 128) {
                    n2 |= 0x80;
                }
                // osType becomes retCode, field 8.
                deviceInfo.retCode = this.osType;
                if ((n & 0x100) == 256) {
                    n2 |= 0x100;
                }
                // sdkVersion becomes deviceModel, field 9.
                deviceInfo.deviceModel = this.sdkVersion;
                if ((n & 0x200) == 512) {
                    n2 |= 0x200;
                }
                deviceInfo.bundleName = this.bundleName;
                if ((n & 0x400) == 1024) {
                    n2 |= 0x400;
                }
                deviceInfo.traceId = this.traceId;
                if ((n & 0x800) == 2048) {
                    n2 |= 0x800;
                }
                deviceInfo.ua = this.ua;
                if ((n & 0x1000) == 4096) {
                    n2 |= 0x1000;
                }
                // With a field builder the nested message is built from it; otherwise the stored
                // value, the default instance if never set, is used.
                deviceInfo.extra = this.extraBuilder == null ? this.extraValue : this.extraBuilder.build();
                deviceInfo.bitField0 = n2;
                this.onBuilt();
                return deviceInfo;
            }

            /**
             * With no extra set, or only the default instance, the incoming message is stored as
             * it is. Otherwise the two are merged field by field: an existing extra with account
             * "a" merged with one that has only session "s" gives an extra with both.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeExtra(StatusProto.DeviceExtra deviceExtra) {
                if (this.extraBuilder == null) {
                    // The default-instance check skips a pointless merge into an empty message.
                    if ((this.bitField & 0x1000) == 4096 && this.extraValue != StatusProto.DeviceExtra.getDefaultInstance()) {
                        StatusProto.DeviceExtra.Builder builder = StatusProto.DeviceExtra.newBuilderFrom(this.extraValue);
                        builder.mergeFromDeviceExtra(deviceExtra);
                        deviceExtra = builder.buildPartial();
                    }
                    this.extraValue = deviceExtra;
                    this.onChanged();
                } else {
                    // With a field builder, merging is left to it.
                    this.extraBuilder.mergeFrom(deviceExtra);
                }
                this.bitField |= 0x1000;
                return this;
            }

            /**
             * Field 5, bit 0x10.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder setBrand(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x10;
                this.brand = value;
                this.onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable object) throws T {
                throw (T)object;
            }

            /**
             * Only the field-builder setup runs here; the field initialisers already gave every
             * string "" and extraValue the default instance.
             */
            private DeviceInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private DeviceInfoBuilder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * The field builder starts from the current value, reports changes to this builder's
             * parent and takes over this builder's clean state. extraValue is then set to null so
             * the value lives in exactly one place.
             */
            private SingleFieldBuilder<StatusProto.DeviceExtra, StatusProto.DeviceExtra.Builder, MessageOrBuilder> getExtraFieldBuilder() {
                if (this.extraBuilder == null) {
                    this.extraBuilder = new SingleFieldBuilder<>(this.getExtra(), this.getParentForChildren(), this.isClean());
                    this.extraValue = null;
                }
                return this.extraBuilder;
            }
        }
    }

    /**
     * Message with a required int32 retCode (field 1) and a repeated list of ServerInfo items
     * (field 2). isInitialized requires retCode and also every item to be initialized, which means
     * every item needs a name.
     */
    public static final class StatusResponse extends GeneratedMessage implements MessageOrBuilder {
        private static final StatusResponse DEFAULT_INSTANCE;
        /**
         * Assigned in the static block before DEFAULT_INSTANCE is built.
         */
        public static Parser<StatusResponse> PARSER;

        static final class StatusResponseParser extends AbstractParser<StatusResponse> {
            @Override
            public StatusResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StatusResponse(input, extensionRegistry);
            }
        }
        private static final long serialVersionUID = 0L;
        private int bitField0;
        /**
         * Either the shared Collections.emptyList() from initFields or an unmodifiable wrapper
         * made once parsing or building finishes.
         */
        private List<ServerInfo> items;
        /**
         * Field 1; bit 1 of bitField0 records its presence.
         */
        private int retCode;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        static {
            // PARSER is assigned first so it exists before the default instance is built.
            PARSER = new StatusResponseParser();
            DEFAULT_INSTANCE = new StatusResponse(true);
            DEFAULT_INSTANCE.initFields();
        }

        private StatusResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        // Reads the fields from the stream; fields it does not know go to the unknown field set.
        private StatusResponse(CodedInputStream input, ExtensionRegistryLite extension) {
            // The outer catch rethrows any throwable undeclared, since this constructor declares
            // none.
            try {
                this.initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                // An int used as a flag: 0 keeps reading and 1 stops.
                int done = 0;
                // Bit 2 records that items has been replaced by this constructor's own ArrayList,
                // which must be wrapped as unmodifiable before the message is handed out.
                int mutableBits = 0;
                while (done == 0) {
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // 0 at the end of input falls through to done = 1.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint.
                                if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.retCode = input.readInt32();
                                    // continue skips the done = 1 below and reads the next tag.
                                    continue;
                                }
                                // Tag 18 is field 2, length-delimited; each occurrence adds one
                                // ServerInfo, in the order read.
                                if (tag == 18) {
                                    // The first item replaces the shared empty list with a new
                                    // ArrayList, since the empty list cannot be added to.
                                    if ((mutableBits & 2) != 2) {
                                        this.items = new ArrayList<>();
                                        mutableBits |= 2;
                                    }
                                    // readMessage parses the item within its length prefix through
                                    // parsePartialFrom, so an item without a name is accepted
                                    // here; isInitialized catches it later.
                                    this.items.add(input.readMessage(ServerInfo.PARSER, extension));
                                    continue;
                                }
                                // A true return means the tag was stored as unknown and reading
                                // goes on; false, for an end-group tag, falls through to stop.
                                if (this.parseUnknownField(input, unknownFieldsBuilder, extension, tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw e;
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw wrapped;
                        }
                    } catch (Throwable e) {
                        // On failure the list is still wrapped, so the partial message attached to
                        // the exception does not hold a modifiable list.
                        if ((mutableBits & 2) == 2) {
                            this.items = Collections.unmodifiableList(this.items);
                        }
                        this.unknownFields = unknownFieldsBuilder.build();
                        this.makeExtensionsImmutable();
                        throw e;
                    }
                }
                // The normal path wraps the list the same way; with no items read, items stays the
                // shared empty list.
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
         * Leaves items null until initFields runs for the default instance.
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

        /**
         * Collections.emptyList() is shared and cannot be modified, so parsing and the builder
         * replace it before adding to it.
         */
        private void initFields() {
            this.retCode = 0;
            this.items = Collections.emptyList();
        }

        /**
         * AbstractParser.parseFrom checks isInitialized, so this throws when retCode is missing or
         * any item lacks a name.
         */
        public static StatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Copies retCode when present, the item list and the unknown fields.
         */
        public static StatusResponse.Builder newBuilder(StatusResponse prototype) {
            return newBuilder().mergeFromMessage(prototype);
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

        /**
         * Returns the stored list itself, not a copy; this class leaves it either as
         * Collections.emptyList() or wrapped in Collections.unmodifiableList.
         */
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

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
         */
        public final ServerInfo getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public final Parser<StatusResponse> getParserForType() {
            return PARSER;
        }

        /**
         * 0 when absent as well as when sent as 0; hasRetCode tells them apart.
         */
        public final int getRetCode() {
            return this.retCode;
        }

        /**
         * For retCode 0 and one item of 7 bytes: field 1 takes 1 + 1 = 2 and the item takes 1 tag
         * + 1 length + 7 = 9, so 11 plus unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.retCode);
            }
            // Items have no presence bit; an empty list contributes nothing.
            for (int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            }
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
            GeneratedMessage.FieldAccessorTable table = StatusProto.statusResponseAccessorTable;
            table.ensureFieldAccessorsInitialized(StatusResponse.class, StatusResponse.Builder.class);
            return table;
        }

        /**
         * Missing retCode stores 0 and fails at once; otherwise every item is checked, and the
         * first item without a name also stores 0.
         */
        @Override
        public final boolean isInitialized() {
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
                    // Each item caches its own answer, so repeated checks do not re-examine it.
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
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the cached sizes, including each item's, so writeMessage's length prefixes
            // match the item bytes.
            this.getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.retCode);
            }

            // Items are written in list order, each with tag 18 and a length prefix.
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
         * Builder for StatusResponse. The item list lives either in items or, once created, in
         * itemsBuilder, never in both. items may be a list shared with a message, so it is copied
         * before the builder first changes it.
         */
        public static final class Builder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private int retCode;
            /**
             * Bit 1 means retCode is set; bit 2 means items is this builder's own ArrayList and
             * may be changed in place.
             */
            private int bitField1;
            /**
             * Starts as the shared empty list, which must be copied before anything is added.
             */
            private List<ServerInfo> items = Collections.emptyList();
            /**
             * Null until getItemsFieldBuilder creates it; after that, item reads and writes go
             * through it.
             */
            private RepeatedFieldBuilder<ServerInfo, ServerInfo.ServerInfoBuilder, MessageOrBuilder> itemsBuilder;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Copies the list once, so a list shared with a message or the empty list is never
             * modified; later calls see bit 2 and reuse the copy.
             */
            private void ensureItemsIsMutable() {
                if ((bitField1 & 2) != 2) {
                    items = new ArrayList<>(items);
                    bitField1 |= 2;
                }

            }

            /**
             * Tells the field builder whether the current list is this builder's own copy, so it
             * knows whether it may change it in place. items is then set to null so the list has
             * one owner.
             */
            private RepeatedFieldBuilder<ServerInfo, ServerInfo.ServerInfoBuilder, MessageOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder == null) {
                    this.itemsBuilder = new RepeatedFieldBuilder<>(this.items, (bitField1 & 2) == 2, this.getParentForChildren(), this.isClean());
                    items = null;
                }

                return this.itemsBuilder;
            }

            /**
             * Creates the item field builder at construction when the base class forces field
             * builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getItemsFieldBuilder();
                }

            }

            private static StatusResponse.Builder create() {
                return new Builder();
            }

            /**
             * Counts from whichever holder is active.
             */
            public final int getItemsCount() {
                return this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount();
            }

            /**
             * Built without the initialization check, so a builder without retCode can still be
             * cloned.
             */
            @Override
            public final Builder clone() {
                return create().mergeFromMessage(this.buildPartial());
            }

            /**
             * newBuilder().build() throws, since retCode is unset; setRetCode(0) alone is enough
             * for build to succeed while the list is empty.
             */
            @Override
            public final StatusResponse build() {
                StatusResponse statusResponse = this.buildPartial();
                if (statusResponse.isInitialized()) {
                    return statusResponse;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(statusResponse);
                }
            }

            /**
             * Without a field builder the list goes back to the shared empty list and loses its
             * owned bit; with one, the field builder is cleared instead.
             */
            public final Builder resetFields() {
                super.clear();
                retCode = 0;
                bitField1 &= ~1;
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField1 &= ~2;
                } else {
                    itemsBuilder.clear();
                }

                return this;
            }

            /**
             * Bit 1 is set even for 0, so 0 counts as present and satisfies isInitialized.
             */
            public final StatusResponse.Builder setRetCode(int value) {
                bitField1 |= 1;
                retCode = value;
                onChanged();
                return this;
            }

            /**
             * Items from the other message are appended after this builder's own, not merged
             * element by element; retCode overwrites only when present there.
             */
            public final Builder mergeFromMessage(StatusResponse statusResponse) {
                if (statusResponse == StatusResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (statusResponse.hasRetCode()) {
                        this.setRetCode(statusResponse.getRetCode());
                    }

                    if (this.itemsBuilder == null) {
                        if (!statusResponse.items.isEmpty()) {
                            // With nothing yet in this builder, the other message's list is
                            // adopted as it is instead of being copied.
                            if (this.items.isEmpty()) {
                                this.items = statusResponse.items;
                                // Clearing the owned bit makes the next change copy the adopted
                                // list instead of altering the other message's items.
                                this.bitField1 &= -3;
                            } else {
                                // With items already present, the list is made this builder's own
                                // before appending.
                                this.ensureItemsIsMutable();
                                this.items.addAll(statusResponse.items);
                            }

                            this.onChanged();
                        }
                    } else if (!statusResponse.items.isEmpty()) {
                        // An empty field builder is discarded and the other list adopted, which
                        // avoids copying it element by element.
                        if (this.itemsBuilder.isEmpty()) {
                            this.itemsBuilder.dispose();
                            this.itemsBuilder = null;
                            this.items = statusResponse.items;
                            this.bitField1 &= -3;
                            // The field builder is recreated at once only when the base class
                            // forces field builders; otherwise it stays null until asked for.
                            this.itemsBuilder = GeneratedMessage.alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null;
                        } else {
                            // Appends the other message's items after the existing ones.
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

            /**
             * Reads from whichever holder is active; an out-of-range index throws.
             */
            public final ServerInfo getItems(int index) {
                return this.itemsBuilder == null ? this.items.get(index) : this.itemsBuilder.getMessage(index);
            }

            /**
             * Delegates to resetFields and returns the raw base type.
             */
            @Override
            public final GeneratedMessage.Builder clear() {
                return this.resetFields();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return StatusProto.statusResponseDescriptor;
            }

            /**
             * On failure the partial message is merged before the error is rethrown; on success
             * the parsed message is merged. Errors leave undeclared through sneakyThrow.
             */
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
                            unfinished = (StatusResponse) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable e) {
                        // Runs only on failure, before the error is passed on.
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }

                    // parsed is assigned on every path that reaches here, since failures rethrow
                    // above.
                    if (parsed != null) {
                        mergeFromMessage(parsed);
                    }

                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Bit 1 of bitField1.
             */
            public final boolean hasRetCode() {
                return (bitField1 & 1) == 1;
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessage.FieldAccessorTable table = StatusProto.statusResponseAccessorTable;
                table.ensureFieldAccessorsInitialized(StatusResponse.class, Builder.class);
                return table;
            }

            /**
             * Same rule as the message: retCode must be set and every item must have a name.
             */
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
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                return this.mergeFromAny(other);
            }

            /**
             * retCode is copied whether set or not; the new mask is 1 only when this builder's bit
             * 1 is set.
             */
            @Override
            public final StatusResponse buildPartial() {
                StatusResponse result = new StatusResponse(this);
                int fromBits = bitField1;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }

                result.retCode = this.retCode;
                List<ServerInfo> builtItems;
                if (this.itemsBuilder == null) {
                    // The owned list is wrapped and its bit cleared, because the message now
                    // shares it; the next change in this builder then copies it instead of
                    // altering the built message.
                    if ((bitField1 & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField1 &= -3;
                    }

                    builtItems = this.items;
                } else {
                    // With a field builder the list is produced by it.
                    builtItems = this.itemsBuilder.build();
                }

                result.items = builtItems;
                result.bitField0 = toBits;
                this.onBuilt();
                return result;
            }

            /**
             * A StatusResponse goes through mergeFromMessage; other types are merged reflectively
             * by the base class.
             */
            public final Builder mergeFromAny(Message other) {
                if (other instanceof StatusResponse) {
                    return this.mergeFromMessage((StatusResponse) other);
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

    /**
     * Runs once when StatusProto is initialised, after the nested message classes are declared. It
     * builds the file descriptor and then fills the seven descriptor and accessor-table pairs that
     * the messages and builders read.
     */
    static

    {
        String[] descriptorData = {"", "", "", ""};
        SchemaLoader loader = new SchemaLoader();
        // internalBuildGeneratedFileFrom joins the string parts, parses them as a serialized file
        // descriptor with no dependencies and hands the result to loader. The lookups below go
        // through getSchemaRegistry, so they only work once fileDescriptor refers to that built
        // file.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], loader);
        // Message types are picked by position in the file: index 0 here, then 1 to 6 below.
        // Reordering the messages in the schema would pair these classes with other messages'
        // descriptors.
        serverInfoDescriptor = getSchemaRegistry().getMessageTypes().get(0);

        // One name per field, in descriptor order; ensureFieldAccessorsInitialized later uses
        // these names to look up the reflective accessors on the message and builder classes.
        String[] serverInfoFields = new String[]{"NoticeId", "NoticeConfigType", "Config"};
        serverInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(serverInfoDescriptor, serverInfoFields);

        // Index 1, with one name for each of TextMessage's two fields.
        textMessageDescriptor = getSchemaRegistry().getMessageTypes().get(1);
        String[] textMessageFields = new String[]{"Title", "Content"};
        textMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(textMessageDescriptor, textMessageFields);
        // Index 2, with eight names for StatusInfo2's eight fields.
        statusInfo2Descriptor = getSchemaRegistry().getMessageTypes().get(2);
        String[] statusInfo2Fields = new String[]{"ImagePortraitUrl", "PortraitWidth", "PortraitHeight", "ImageLandscapeUrl", "LandscapeWidth", "LandscapeHeight", "ActionUrl", "BackupActionUrl"};
        statusInfo2AccessorTable = new GeneratedMessage.FieldAccessorTable(statusInfo2Descriptor, statusInfo2Fields);
        // Index 3, with five names for StatusInfo's five fields.
        statusInfoDescriptor = getSchemaRegistry().getMessageTypes().get(3);
        String[] statusInfoFields = new String[]{"Title", "Content", "ButtonText", "ActionUrl", "BackupActionUrl"};
        statusInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(statusInfoDescriptor, statusInfoFields);
        // Index 4; the array below has 25 entries, one for each field DeviceExtra parses.
        deviceExtraDescriptor = getSchemaRegistry().getMessageTypes().get(4);
        String[] deviceExtraFields = new String[]{"ImeiMd5", "ImeiSha1", "ImeiSha2", "MacMd5", "", "Network", "Android", "", "Region", "Lang", "Carrier", "Timezone", "Fuid", "ClientVersion", "ServerTime", "LocalTime", "", "DevAppId", "SdkType", "SdkJarVersion", "SdkServiceVersion", "SessionId", "UnionId", "Extra", "ProtectCid"};
        deviceExtraAccessorTable = new GeneratedMessage.FieldAccessorTable(deviceExtraDescriptor, deviceExtraFields);
        // Index 5; the array below has 13 entries, one for each DeviceInfo field including the
        // nested extra.
        deviceInfoDescriptor = getSchemaRegistry().getMessageTypes().get(5);
        String[] deviceInfoFields = new String[]{"DevAppId", "DeviceNo", "GamePackageName", "GameVersionCode", "GameVersionName", "Channel", "Fuid", "SdkType", "SdkVersion", "UnionId", "Model", "", "StatInfo"};
        deviceInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(deviceInfoDescriptor, deviceInfoFields);
        // Index 6, the last message type, with two entries for retCode and the item list.
        statusResponseDescriptor = getSchemaRegistry().getMessageTypes().get(6);
        String[] statusResponseFields = new String[]{"", "NoticeConfig"};
        statusResponseAccessorTable = new GeneratedMessage.FieldAccessorTable(statusResponseDescriptor, statusResponseFields);
    }
}
