package app.device.proto;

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
import java.util.Objects;

public final class StatusProto {
   private static final Descriptors.Descriptor deviceNoDescriptor;
   private static GeneratedMessage.FieldAccessorTable deviceExtraDescriptor;
   private static final Descriptors.Descriptor secondMessageDescriptor;
   private static GeneratedMessage.FieldAccessorTable secondMessageAccessorTable;
   private static final Descriptors.Descriptor thirdMessageDescriptor;
   private static GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;
   private static GeneratedMessage.FieldAccessorTable extraMessageAccessorTable;
   private static final Descriptors.Descriptor fourthMessageDescriptor;
   private static GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;
   private static final Descriptors.Descriptor fifthMessageDescriptor;
   private static GeneratedMessage.FieldAccessorTable fifthMessageAccessorTable;

   public static enum ConnectionMode implements HsWW.D9dMI.G.dOd {
      OFFLINE(0, 1),
      MIGAME(1, 2),
      SERVICE(2, 3);

      private final int number;

      static {
         values();
      }

      private ConnectionMode(int index, int number) {
         this.number = number;
      }

      /**
       * This returns the second constructor argument (1, 2, 3), not the ordinal (0, 1, 2).
       */
      @Override
      public final int s() {
         return this.number;
      }
   }

   public static final class ServerInfo extends GeneratedMessage implements HsWW.D9dMI.G.lCp {
      private static final long serialVersionUID = 0L;
      private int bitField0;
      private Object name;
      private int port;
      private ByteString payload;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      public static Parser<ServerInfo> PARSER = new ServerInfoParser();
      /**
       * The boolean constructor leaves the fields unset; the static block that follows fills in
       * the defaults. All has-bits stay 0, so every hasX() on the default instance is false.
       */
      private static final ServerInfo DEFAULT_INSTANCE = new ServerInfo(true);

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private ServerInfo(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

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

      private ServerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
         try {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
               boolean done = false;
               while (!done) {
                  int tag = input.Jq7();
                  switch(tag) {
                     // Tag 0 ends the loop, which is how the end of input shows up here.
                     case 0:
                        done = true;
                        break;
                     // Tag 10 is field 1 shifted left 3 bits, plus wire type 2 (length-delimited):
                     // the name field.
                     case 10:
                        {
                           // The name is kept as raw bytes; getName turns it into a String only
                           // when first asked.
                           ByteString name = input.readBytes();
                           this.bitField0 |= 1;
                           this.name = name;
                           break;
                        }
                     // Tag 16 is field 2 with wire type 0 (varint): the port.
                     case 16:
                        {
                           this.bitField0 |= 2;
                           this.port = input.RLiVY();
                           break;
                        }
                     // Tag 26 is field 3 with wire type 2: the payload.
                     case 26:
                        {
                           this.bitField0 |= 4;
                           this.payload = input.readBytes();
                           break;
                        }
                     // Other tags go to unknownFields and are written back out by writeTo. A false
                     // result from parseUnknownField also ends the loop.
                     default:
                        {
                           if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                              done = true;
                           }
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaching this partial message lets ServerInfoBuilder.parseFrom merge whatever
               // fields were read before the failure.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
               // This runs even when parsing fails, so the unfinished message attached below still
               // carries the unknown fields read before the error.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         } catch (Throwable undeclared) {
            // The constructor declares no checked exceptions, so sneakyThrow lets the
            // InvalidProtocolBufferException raised below reach the parser's caller unchanged.
            throw sneakyThrow(undeclared);
         }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         // The accessor table is set up on first use, from both the message class and the builder
         // class.
         return StatusProto.deviceExtraDescriptor.ensureFieldAccessorsInitialized(ServerInfo.class, ServerInfo.ServerInfoBuilder.class);
      }

      public Parser<ServerInfo> getParserForType() {
         return PARSER;
      }

      /**
       * The memo byte means -1 not yet checked, 0 false, 1 true. name is the only required field;
       * port and payload may be absent.
       */
      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * The size is computed once and cached. This holds only while the fields stay unchanged
       * after the message is built.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // The has-bits are 1 for name, 2 for port and 4 for payload. A field is counted and
            // written only when its bit is set, even if it holds a default such as 0 or "".
            if ((this.bitField0 & 1) == 1) {
               size = size + CodedOutputStream.computeBytesSize(1, this.getNameBytes());
            }

            if ((this.bitField0 & 2) == 2) {
               size = size + CodedOutputStream.RLiVY(2, this.port);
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
       * type. The decoded String is cached back only when bs.Oam0() is true. Otherwise every call
       * decodes again.
       */
      public final String getName() {
         Object ref = this.name;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.Oam0()) {
               this.name = s;
            }

            return s;
         }
      }

      /**
       * A cached String is converted to UTF-8 and stored back as bytes, so name can switch type
       * between calls.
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

      public final int getPort() {
         return this.port;
      }

      public final boolean hasPayload() {
         return (this.bitField0 & 4) == 4;
      }

      public final ByteString getPayload() {
         return this.payload;
      }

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
       * Fields are written in field-number order 1, 2, 3, followed by the unknown fields, matching
       * the sizes counted in getSerializedSize.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getNameBytes());
         }

         if ((this.bitField0 & 2) == 2) {
            output.KD(2, this.port);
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

      public static ServerInfo.ServerInfoBuilder newBuilder() {
         return ServerInfo.ServerInfoBuilder.newBuilderInstance();
      }

      @Override
      public final ServerInfoBuilder newBuilderForType() {
         return newBuilder();
      }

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
       * A new builder starts with name "", port 0, an empty payload and no has-bits set.
       */
      public static final class ServerInfoBuilder extends GeneratedMessage.Builder<ServerInfoBuilder> implements HsWW.D9dMI.G.lCp {
         private int bitField0;
         private Object name = "";
         private int port;
         private ByteString payload;

         private static ServerInfoBuilder newBuilderInstance() {
            return new ServerInfo.ServerInfoBuilder();
         }

         @Override
         public final ServerInfo getDefaultInstanceForType() {
            return ServerInfo.getDefaultInstance();
         }

         public final Descriptors.Descriptor getDescriptorForType() {
            return StatusProto.deviceNoDescriptor;
         }

         @Override
         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return StatusProto.deviceExtraDescriptor.ensureFieldAccessorsInitialized(ServerInfo.class, ServerInfo.ServerInfoBuilder.class);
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

         @Override
         public final ServerInfo build() {
            // This throws when name was never set; use buildPartial to get a message without that
            // check.
            ServerInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Values are copied whether or not their bit is set. Only the copied bits decide what
          * hasX() reports and what gets serialized.
          */
         @Override
         public final ServerInfo buildPartial() {
            ServerInfo result = new ServerInfo(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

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

         @Override
         public final boolean isInitialized() {
            return this.hasName();
         }

         public final ServerInfoBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
               ServerInfo parsedInfo = null;
               try {
                  parsedInfo = ServerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  // The partial message is kept so the finally block merges it before the
                  // exception propagates; the builder ends up holding every field read up to the
                  // error.
                  parsedInfo = (ServerInfo)e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedInfo != null) {
                     this.mergeInfo(parsedInfo);
                  }
               }

               return this;
            } catch (Throwable undeclared) {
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

         public final ServerInfo.ServerInfoBuilder setPort(int value) {
            this.bitField0 |= 2;
            this.port = value;
            this.onChanged();
            return this;
         }

         public final ServerInfo.ServerInfoBuilder setPayload(ByteString value) {
            // A null payload is rejected here, before any has-bit changes.
            Objects.requireNonNull(value);
            this.bitField0 |= 4;
            this.payload = value;
            this.onChanged();
            return this;
         }

         @Override
         public final ServerInfoBuilder clone() {
            // Cloning goes through buildPartial, so a builder without a name can still be cloned.
            return newBuilderInstance().mergeInfo(this.buildPartial());
         }

         /**
          * The default instance has no fields set, so merging it changes nothing. Fields set in
          * other overwrite this builder's values; fields unset in other are left alone.
          */
         public final ServerInfoBuilder mergeInfo(ServerInfo other) {
            if (other == ServerInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasName()) {
                  this.bitField0 |= 1;
                  // The raw name object, String or ByteString, is shared without conversion.
                  this.name = other.name;
                  this.onChanged();
               }

               if (other.hasPort()) {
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
          * The masks -2, -3 and -5 equal ~1, ~2 and ~4, so each clears exactly one has-bit.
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
            this.resetFields();
            return this;
         }

         // Rethrows a checked exception without declaring it.
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }
}
