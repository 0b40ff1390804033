/*
 * Defines two protocol-buffer message classes, AccountInfo and LoginResponse, each with a mutable
 * builder and a shared PARSER, plus the static descriptor setup that their reflective paths read.
 * Wire bytes enter through a parser, whose private stream constructor reads tags until end of
 * input, stores each known field and sets its has bit in bitField0. Builders gather values through
 * setters or merges, and buildPartial copies values and has bits into a new immutable message.
 * writeTo emits only fields whose has bit is set, then the preserved unknown fields. The
 * reflective accessors depend on AccountProto's static initializer having built the file
 * descriptor and the accessor tables.
 */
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
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Holds the descriptors and field accessor tables that the nested message and builder classes
 * share; the static initializer at the end of the class fills every one of them.
 */
public final class AccountProto {
   /**
    * Returns the static fileDescriptor field as it stands; the lookups in the static initializer
    * call this and would throw a NullPointerException if the field were still null by then.
    */
   public static Descriptors.FileDescriptor getFileDescriptor() {
      return fileDescriptor;
   }

   private static final Descriptors.Descriptor accountInfoDescriptor;
   /**
    * Read by both AccountInfo and AccountInfoBuilder in internalGetFieldAccessorTable, so
    * reflective access to either class goes through this one table.
    */
   private static GeneratedMessage.FieldAccessorTable accountInfoAccessors;
   private static final Descriptors.Descriptor loginResponseDescriptor;
   private static GeneratedMessage.FieldAccessorTable loginResponseAccessors;
   private static final Descriptors.Descriptor midInfoDescriptor;
   private static final Descriptors.Descriptor errorResponseDescriptor;
   static Descriptors.FileDescriptor fileDescriptor;

   /**
    * Immutable message with eight fields, of which only accountType is required by isInitialized.
    * Each field has its own has bit in bitField0, and a getter returns the initFields default
    * whenever that bit is clear.
    */
   public static final class AccountInfo extends GeneratedMessage implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Has bits, one per field in field-number order: bit 0 (0x01) accountType up to bit 7 (0x80)
       * appid. A message with only accountType and appid set has bitField0 = 0x81.
       */
      private int bitField0;
      private int accountType;
      /**
       * String fields hold either a String or a ByteString. Parsing stores a ByteString, builder
       * setters store a String, and the Bytes getters convert to ByteString and cache it. None is
       * ever null: initFields stores "" and the builder setters reject null.
       */
      private Object code;
      private Object openid;
      private Object accessToken;
      private int expiresIn;
      private Object refreshToken;
      private boolean flag;
      private int appid;
      /**
       * parsePartialFrom on this parser does not check the required field; the parseFrom methods
       * inherited from AbstractParser do.
       */
      public static Parser<AccountInfo> PARSER = new AccountInfoParser();

      /**
       * Every parse builds a fresh message through the private stream constructor; on failure the
       * exception carries the partly filled message.
       */
      static final class AccountInfoParser extends AbstractParser<AccountInfo> {
          @Override
          public AccountInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
              return new AccountInfo(input, extensionRegistry);
          }
      }
      private final UnknownFieldSet unknownFields;
      /**
       * Three-state cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching is
       * possible because the message never changes after construction.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 marks "not computed"; a real encoded size is never negative, so the sentinel cannot
       * collide with a result.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is field 2
       * length-delimited (2 << 3 | 2). A field that appears twice in the input keeps the later
       * value, because each case simply overwrites.
       */
      private AccountInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         // Defaults are set first, so a field absent from the input keeps its default (appid stays
         // 20002) while its has bit stays clear.
         initFields();
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // readTag returns 0 at the end of the input, which case 0 uses to stop the loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Placing default before the numbered cases has no effect on matching. A tag for
                  // an unknown field number, or a known number with an unexpected wire type, lands
                  // here and is kept in unknownFields. parseUnknownField returns false on an
                  // end-group tag, which also ends the loop.
                  default: {
                     if (!parseUnknownField(input, unknownFields,
                             extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  case 8: {
                     bitField0 |= 0x00000001;
                     accountType = input.readInt32();
                     break;
                  }
                  case 18: {
                     // The raw bytes are kept without UTF-8 validation; any conversion is deferred
                     // to the getters.
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000002;
                     code = bs;
                     break;
                  }
                  case 26: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000004;
                     openid = bs;
                     break;
                  }
                  case 34: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000008;
                     accessToken = bs;
                     break;
                  }
                  case 40: {
                     bitField0 |= 0x00000010;
                     expiresIn = input.readInt32();
                     break;
                  }
                  case 50: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000020;
                     refreshToken = bs;
                     break;
                  }
                  case 56: {
                     bitField0 |= 0x00000040;
                     flag = input.readBool();
                     break;
                  }
                  case 64: {
                     bitField0 |= 0x00000080;
                     // readUInt32 returns the raw 32-bit pattern as a Java int, so values above
                     // 2147483647 read back as negative numbers.
                     appid = input.readUInt32();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this half-built message lets mergeFromStream keep the fields read before
            // the failure.
            e.setUnfinishedMessage(this);
            throw e;
         } catch (IOException e) {
            // Other I/O failures are rewrapped so callers only ever catch
            // InvalidProtocolBufferException, with the unfinished message attached in the same
            // way.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw exception;
         } finally {
            // Runs on success and on failure alike, so the final unknownFields field is assigned
            // even on a message that is handed out unfinished.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      /**
       * Takes only the unknown fields from the builder; buildPartial assigns the field values and
       * has bits after this returns.
       */
      private AccountInfo(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only to create DEFAULT_INSTANCE. The boolean is ignored, and the constructor skips
       * both parsing and builder copying.
       */
      private AccountInfo(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      /**
       * Holds the initFields defaults with no has bits set. mergeFromAccountInfo compares against
       * it by identity to skip a merge that would change nothing.
       */
      private static final AccountInfo DEFAULT_INSTANCE;

      static {
         DEFAULT_INSTANCE = new AccountInfo(true);
         DEFAULT_INSTANCE.initFields();
      }

      public static AccountInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final AccountInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
         // ensureFieldAccessorsInitialized binds the names in the table to this class's and the
         // builder's methods on its first call; later calls find the work already done.
         GeneratedMessage.FieldAccessorTable accessors = AccountProto.accountInfoAccessors;
         accessors.ensureFieldAccessorsInitialized(
                 AccountInfo.class, AccountInfoBuilder.class);
         return accessors;
      }

      @Override
      public final Parser<AccountInfo> getParserForType() {
         return PARSER;
      }

      /**
       * A getter alone cannot tell an unset field from one explicitly set to 0; this bit test can.
       */
      public final boolean hasAccountType() {
         return ((bitField0 & 0x00000001) == 0x00000001);
      }

      public final int getAccountType() {
         return accountType;
      }

      public final boolean hasCode() {
         return ((bitField0 & 0x00000002) == 0x00000002);
      }

      /**
       * A String value is encoded to UTF-8 once and the ByteString is cached back into the field,
       * so writeTo and getSerializedSize reuse the same bytes. For example, "ab" becomes a 2-byte
       * ByteString. Replacing the cached object does not change the encoded content.
       */
      public final ByteString getCodeBytes() {
         Object ref = code;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            code = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public final boolean hasOpenid() {
         return ((bitField0 & 0x00000004) == 0x00000004);
      }

      public final ByteString getOpenidBytes() {
         Object ref = openid;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            openid = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public final boolean hasAccessToken() {
         return ((bitField0 & 0x00000008) == 0x00000008);
      }

      public final ByteString getAccessTokenBytes() {
         Object ref = accessToken;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            accessToken = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public final boolean hasExpiresIn() {
         return ((bitField0 & 0x00000010) == 0x00000010);
      }

      public final int getExpiresIn() {
         return expiresIn;
      }

      public final boolean hasRefreshToken() {
         return ((bitField0 & 0x00000020) == 0x00000020);
      }

      public final ByteString getRefreshTokenBytes() {
         Object ref = refreshToken;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            refreshToken = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public final boolean hasFlag() {
         return ((bitField0 & 0x00000040) == 0x00000040);
      }

      public final boolean getFlag() {
         return flag;
      }

      public final boolean hasAppid() {
         return ((bitField0 & 0x00000080) == 0x00000080);
      }

      /**
       * Returns 20002 when no appid was set, from initFields.
       */
      public final int getAppid() {
         return appid;
      }

      /**
       * Applied by both the stream constructor and the default instance. The values match the
       * builder's field initializers and clearFields, so an unset field reads the same on a
       * message and on a builder.
       */
      private void initFields() {
         accountType = 0;
         code = "";
         openid = "";
         accessToken = "";
         expiresIn = 0;
         refreshToken = "";
         flag = false;
         appid = 20002;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // accountType is the only required field; every other field may be absent without failing
         // this check.
         if (!hasAccountType()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }

      @Override
      public final void writeTo(CodedOutputStream output)
              throws IOException {
         // Called only for its side effect of computing and caching the size before any bytes are
         // written; the return value is ignored.
         getSerializedSize();
         // Fields are written in ascending field-number order, and only when their has bit is set.
         // A field explicitly set to its default value is still written: setAppid(20002) sets bit
         // 7, so field 8 is emitted.
         if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, accountType);
         }
         if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getCodeBytes());
         }
         if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getOpenidBytes());
         }
         if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getAccessTokenBytes());
         }
         if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, expiresIn);
         }
         if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getRefreshTokenBytes());
         }
         if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBool(7, flag);
         }
         if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeUInt32(8, appid);
         }
         // Unknown fields are appended last, so fields this class does not recognise survive a
         // parse-and-write round trip.
         getUnknownFields().writeTo(output);
      }

      @Override
      public final int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0 & 0x00000001) == 0x00000001)) {
            // The size is tag bytes plus value bytes. accountType 5 takes 1 + 1 = 2 bytes, while a
            // negative int32 is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, accountType);
         }
         if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Length-delimited size is tag + length varint + payload. A 3-byte code takes 1 + 1 +
            // 3 = 5 bytes. Calling getCodeBytes here may also cache the ByteString form.
            size += CodedOutputStream
                    .computeBytesSize(2, getCodeBytes());
         }
         if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getOpenidBytes());
         }
         if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getAccessTokenBytes());
         }
         if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, expiresIn);
         }
         if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getRefreshTokenBytes());
         }
         if (((bitField0 & 0x00000040) == 0x00000040)) {
            // A bool always encodes as one tag byte plus one value byte, so field 7 adds exactly
            // 2.
            size += CodedOutputStream
                    .computeBoolSize(7, flag);
         }
         if (((bitField0 & 0x00000080) == 0x00000080)) {
            // The value is treated as unsigned. 20002 lies between 16384 and 2097151, so its
            // varint takes 3 bytes, and with the tag the field adds 4.
            size += CodedOutputStream
                    .computeUInt32Size(8, appid);
         }
         // Adding the unknown fields' size makes the total match exactly the bytes that writeTo
         // produces.
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      @Override
      protected final Object writeReplace()
              throws java.io.ObjectStreamException {
         // Java serialization of the message goes through the superclass's replacement object.
         return super.writeReplace();
      }

      public static AccountInfoBuilder newBuilder() {
         return AccountInfoBuilder.create();
      }

      @Override
      public final AccountInfoBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies every field that is set on the prototype, along with its unknown fields. For the
       * default instance, the identity shortcut returns an empty builder.
       */
      public static AccountInfoBuilder newBuilderFrom(AccountInfo prototype) {
         return newBuilder().mergeFromAccountInfo(prototype);
      }

      @Override
      public final AccountInfoBuilder toBuilder() {
         return newBuilderFrom(this);
      }

      /**
       * Gives the GeneratedMessage machinery a builder tied to a parent, which onChanged notifies.
       */
      @Override
      protected final AccountInfoBuilder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
         return new AccountInfoBuilder(parent);
      }

      /**
       * Mutable mirror of AccountInfo with its own has bits. Setters set the bit and call
       * onChanged, and build or buildPartial produce a new immutable message while leaving the
       * builder usable.
       */
      public static final class AccountInfoBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {

         @Override
         protected final GeneratedMessage.FieldAccessorTable
         internalGetFieldAccessorTable() {
            GeneratedMessage.FieldAccessorTable accessors = AccountProto.accountInfoAccessors;
            accessors.ensureFieldAccessorsInitialized(
                    AccountInfo.class, AccountInfoBuilder.class);
            return accessors;
         }

         private AccountInfoBuilder() {
            maybeForceBuilderInitialization();
         }

         private AccountInfoBuilder(
                 GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }

         /**
          * The branch has no body, so this call has no effect whichever way alwaysUseFieldBuilders
          * is set.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
         }

         private static AccountInfoBuilder create() {
            return new AccountInfoBuilder();
         }

         /**
          * super.clear() resets the unknown fields. Each value then returns to the same default
          * that initFields uses, and each has bit is cleared, leaving the builder as a fresh one
          * would be.
          */
         public final AccountInfoBuilder clearFields() {
            super.clear();
            accountType = 0;
            bitField0 = (bitField0 & ~0x00000001);
            code = "";
            bitField0 = (bitField0 & ~0x00000002);
            openid = "";
            bitField0 = (bitField0 & ~0x00000004);
            accessToken = "";
            bitField0 = (bitField0 & ~0x00000008);
            expiresIn = 0;
            bitField0 = (bitField0 & ~0x00000010);
            refreshToken = "";
            bitField0 = (bitField0 & ~0x00000020);
            flag = false;
            bitField0 = (bitField0 & ~0x00000040);
            appid = 20002;
            bitField0 = (bitField0 & ~0x00000080);
            return this;
         }

         @Override
         public final AccountInfoBuilder clone() {
            // Uses buildPartial, so a builder with the required field still unset can be cloned.
            // Values, has bits and unknown fields all carry over.
            return create().mergeFromAccountInfo(buildPartial());
         }

         @Override
         public final Descriptors.Descriptor
         getDescriptorForType() {
            return AccountProto.accountInfoDescriptor;
         }

         @Override
         public final AccountInfo getDefaultInstanceForType() {
            return AccountInfo.getDefaultInstance();
         }

         /**
          * Throws the unchecked UninitializedMessageException when accountType is unset;
          * buildPartial skips that check.
          */
         @Override
         public final AccountInfo build() {
            AccountInfo result = buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder
                       .newUninitializedMessageException(result);
            }
            return result;
         }

         @Override
         public final AccountInfo buildPartial() {
            AccountInfo result = new AccountInfo(this);
            // Has bits are copied one by one into a fresh mask, while values are copied whether or
            // not their bit is set. A builder with bits 0x05 yields a message with 0x05, and its
            // unset fields carry the builder's defaults.
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.accountType = accountType;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            // Copies the reference, whether String or ByteString. Both types are immutable, so a
            // later setter on the builder replaces the builder's reference and cannot change this
            // message.
            result.code = code;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
               to_bitField0_ |= 0x00000004;
            }
            result.openid = openid;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.accessToken = accessToken;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000010;
            }
            result.expiresIn = expiresIn;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
               to_bitField0_ |= 0x00000020;
            }
            result.refreshToken = refreshToken;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
               to_bitField0_ |= 0x00000040;
            }
            result.flag = flag;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
               to_bitField0_ |= 0x00000080;
            }
            result.appid = appid;
            result.bitField0 = to_bitField0_;
            // Tells the base builder that a message was built, so it can update its
            // change-tracking state.
            onBuilt();
            return result;
         }

         /**
          * An AccountInfo takes the typed fast path. Any other Message goes through the
          * superclass's reflective merge, which matches fields by descriptor.
          */
         public final AccountInfoBuilder mergeFromMessage(Message other) {
            if (other instanceof AccountInfo) {
               return mergeFromAccountInfo((AccountInfo) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public final AccountInfoBuilder mergeFromAccountInfo(AccountInfo other) {
            // Merging the default instance would change nothing, since it has no has bits or
            // unknown fields, so the method returns early.
            if (other == AccountInfo.getDefaultInstance()) return this;
            // Fields set on other overwrite the builder's values, and unset fields leave the
            // builder's values alone. For example, if the builder holds code "x" and other sets
            // only accountType 3, the builder ends with accountType 3 and code "x".
            if (other.hasAccountType()) {
               setAccountType(other.getAccountType());
            }
            if (other.hasCode()) {
               // The stored object is copied as is, so a ByteString from parsing stays undecoded;
               // setCode accepts only a String.
               bitField0 |= 0x00000002;
               code = other.code;
               onChanged();
            }
            if (other.hasOpenid()) {
               bitField0 |= 0x00000004;
               openid = other.openid;
               onChanged();
            }
            if (other.hasAccessToken()) {
               bitField0 |= 0x00000008;
               accessToken = other.accessToken;
               onChanged();
            }
            if (other.hasExpiresIn()) {
               setExpiresIn(other.getExpiresIn());
            }
            if (other.hasRefreshToken()) {
               bitField0 |= 0x00000020;
               refreshToken = other.refreshToken;
               onChanged();
            }
            if (other.hasFlag()) {
               setFlag(other.getFlag());
            }
            if (other.hasAppid()) {
               setAppid(other.getAppid());
            }
            // Unknown fields from other are merged into this builder's set, keyed by field number.
            mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         @Override
         public final boolean isInitialized() {
            // Checked fresh on every call, because a builder's state can change between calls.
            if (!hasAccountType()) {

               return false;
            }
            return true;
         }

         /**
          * Parses into a temporary message and then merges it into this builder. If parsing fails,
          * the finally block still merges whatever was read, and the exception propagates. For
          * example, input with field 1 followed by a truncated field 4 leaves accountType set and
          * still throws.
          */
         public final AccountInfoBuilder mergeFromStream(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            AccountInfo parsedMessage = null;
            try {
               parsedMessage = AccountInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The unfinished message is the one attached by the stream constructor before it
               // threw.
               parsedMessage = (AccountInfo) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFromAccountInfo(parsedMessage);
               }
            }
            return this;
         }

         /**
          * Same bit layout as the message's bitField0; buildPartial relies on the positions
          * matching.
          */
         private int bitField0;

         private int accountType;

         public final boolean hasAccountType() {
            return ((bitField0 & 0x00000001) == 0x00000001);
         }

         public final AccountInfoBuilder setAccountType(int value) {
            bitField0 |= 0x00000001;
            accountType = value;
            onChanged();
            return this;
         }

         /**
          * The "" default matches initFields, so an unset code reads the same on the builder and
          * on the message built from it.
          */
         private Object code = "";

         public final AccountInfoBuilder setCode(
                 String value) {
            // Rejecting null keeps the invariant that the field is never null, which the Bytes
            // getters and writeTo depend on.
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0 |= 0x00000002;
            code = value;
            onChanged();
            return this;
         }

         private Object openid = "";

         public final AccountInfoBuilder setOpenid(
                 String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0 |= 0x00000004;
            openid = value;
            onChanged();
            return this;
         }

         private Object accessToken = "";

         public final AccountInfoBuilder setAccessToken(
                 String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0 |= 0x00000008;
            accessToken = value;
            onChanged();
            return this;
         }

         private int expiresIn;

         public final AccountInfoBuilder setExpiresIn(int value) {
            bitField0 |= 0x00000010;
            expiresIn = value;
            onChanged();
            return this;
         }

         private Object refreshToken = "";

         private boolean flag;

         public final AccountInfoBuilder setFlag(boolean value) {
            bitField0 |= 0x00000040;
            flag = value;
            onChanged();
            return this;
         }

         /**
          * Same default as initFields, so a builder that never sets appid builds a message whose
          * getAppid returns 20002 with hasAppid false.
          */
         private int appid = 20002;

         public final AccountInfoBuilder setAppid(int value) {
            bitField0 |= 0x00000080;
            appid = value;
            onChanged();
            return this;
         }

         @Override
         public final GeneratedMessage.Builder clear() {
            return clearFields();
         }
         @Override
         public final AbstractMessage.Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return mergeFromStream(input, extensionRegistry);
         }
         @Override
         public final AbstractMessage.Builder mergeFrom(
                 Message other) {
            return mergeFromMessage(other);
         }
      }
   }

   /**
    * Immutable message with thirteen fields, of which only retCode is required by isInitialized.
    * Its string fields have both a decoding String getter and a Bytes getter.
    */
   public static final class LoginResponse extends GeneratedMessage
           implements MessageOrBuilder {
      private LoginResponse(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }
      private LoginResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * The default instance is created here and then given its defaults in the static block
       * below. Textual order means both steps finish before PARSER is initialized.
       */
      private static final LoginResponse defaultInstance = new LoginResponse(true);

      static {
         defaultInstance.initFields();
      }

      public static LoginResponse getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final LoginResponse getDefaultInstanceForType() {
         return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }
      /**
       * Reads input the same way as AccountInfo's stream constructor. Here tag 16 is uuid as a
       * varint (2 << 3 | 0), tags 26 to 58 are the five length-delimited strings, and tags 80 to
       * 104 are the four bools (104 = 13 << 3 | 0).
       */
      private LoginResponse(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         initFields();
         UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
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
                  case 8: {
                     bitField0 |= 0x00000001;
                     retCode = input.readInt32();
                     break;
                  }
                  case 16: {
                     bitField0 |= 0x00000002;
                     // readInt64 keeps the full 64-bit value.
                     uuid = input.readInt64();
                     break;
                  }
                  case 26: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000004;
                     serviceToken = bs;
                     break;
                  }
                  case 34: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000008;
                     securityKey = bs;
                     break;
                  }
                  case 42: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000010;
                     passToken = bs;
                     break;
                  }
                  case 50: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000020;
                     nickname = bs;
                     break;
                  }
                  case 58: {
                     ByteString bs = input.readBytes();
                     bitField0 |= 0x00000040;
                     headimgurl = bs;
                     break;
                  }
                  case 64: {
                     bitField0 |= 0x00000080;
                     statusFlags = input.readInt32();
                     break;
                  }
                  case 72: {
                     bitField0 |= 0x00000100;
                     loginStatus = input.readInt32();
                     break;
                  }
                  case 80: {
                     bitField0 |= 0x00000200;
                     hasInnerAvatar = input.readBool();
                     break;
                  }
                  case 88: {
                     bitField0 |= 0x00000400;
                     hasInnerNickname = input.readBool();
                     break;
                  }
                  case 96: {
                     bitField0 |= 0x00000800;
                     hasInnerSex = input.readBool();
                     break;
                  }
                  case 104: {
                     bitField0 |= 0x00001000;
                     isSetGuide = input.readBool();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw exception;
         } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
         GeneratedMessage.FieldAccessorTable accessors = AccountProto.loginResponseAccessors;
         accessors.ensureFieldAccessorsInitialized(
                 LoginResponse.class, LoginResponseBuilder.class);
         return accessors;
      }

      public static Parser<LoginResponse> PARSER = new LoginResponseParser();

      static final class LoginResponseParser extends AbstractParser<LoginResponse> {
          @Override
          public LoginResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
              return new LoginResponse(input, extensionRegistry);
          }
      }

      @Override
      public final Parser<LoginResponse> getParserForType() {
         return PARSER;
      }

      /**
       * Thirteen has bits fit in one int: bit 0 (0x0001) retCode through bit 12 (0x1000)
       * isSetGuide.
       */
      private int bitField0;
      private int retCode;
      public final boolean hasRetCode() {
         return ((bitField0 & 0x00000001) == 0x00000001);
      }
      public final int getRetCode() {
         return retCode;
      }

      private long uuid;
      public final boolean hasUuid() {
         return ((bitField0 & 0x00000002) == 0x00000002);
      }
      public final long getUuid() {
         return uuid;
      }

      private Object serviceToken;
      public final boolean hasServiceToken() {
         return ((bitField0 & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes the stored ByteString as UTF-8 and caches the String only when the bytes are
       * valid. With invalid bytes the ByteString stays, so each call decodes again with
       * replacement characters while writeTo still emits the original bytes.
       */
      public final String getServiceToken() {
         Object ref = serviceToken;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               serviceToken = s;
            }
            return s;
         }
      }
      public final ByteString
      getServiceTokenBytes() {
         Object ref = serviceToken;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            serviceToken = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      private Object securityKey;
      public final boolean hasSecurityKey() {
         return ((bitField0 & 0x00000008) == 0x00000008);
      }
      public final String getSecurityKey() {
         Object ref = securityKey;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               securityKey = s;
            }
            return s;
         }
      }
      public final ByteString
      getSecurityKeyBytes() {
         Object ref = securityKey;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            securityKey = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      private Object passToken;
      public final boolean hasPassToken() {
         return ((bitField0 & 0x00000010) == 0x00000010);
      }
      public final String getPassToken() {
         Object ref = passToken;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               passToken = s;
            }
            return s;
         }
      }
      public final ByteString
      getPassTokenBytes() {
         Object ref = passToken;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            passToken = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      private Object nickname;
      public final boolean hasNickname() {
         return ((bitField0 & 0x00000020) == 0x00000020);
      }
      public final String getNickname() {
         Object ref = nickname;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               nickname = s;
            }
            return s;
         }
      }
      public final ByteString
      getNicknameBytes() {
         Object ref = nickname;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            nickname = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      private Object headimgurl;
      public final boolean hasHeadimgurl() {
         return ((bitField0 & 0x00000040) == 0x00000040);
      }
      public final String getHeadimgurl() {
         Object ref = headimgurl;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               headimgurl = s;
            }
            return s;
         }
      }
      public final ByteString
      getHeadimgurlBytes() {
         Object ref = headimgurl;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            headimgurl = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      private int statusFlags;
      public final boolean hasStatusFlags() {
         return ((bitField0 & 0x00000080) == 0x00000080);
      }
      public final int getStatusFlags() {
         return statusFlags;
      }

      private int loginStatus;
      public final boolean hasLoginStatus() {
         return ((bitField0 & 0x00000100) == 0x00000100);
      }
      public final int getLoginStatus() {
         return loginStatus;
      }

      private boolean hasInnerAvatar;
      /**
       * The field's own name starts with "has", so hasHasInnerAvatar is its has-bit test and
       * getHasInnerAvatar returns its value.
       */
      public final boolean hasHasInnerAvatar() {
         return ((bitField0 & 0x00000200) == 0x00000200);
      }
      public final boolean getHasInnerAvatar() {
         return hasInnerAvatar;
      }

      private boolean hasInnerNickname;
      public final boolean hasHasInnerNickname() {
         return ((bitField0 & 0x00000400) == 0x00000400);
      }
      public final boolean getHasInnerNickname() {
         return hasInnerNickname;
      }

      private boolean hasInnerSex;
      public final boolean hasHasInnerSex() {
         return ((bitField0 & 0x00000800) == 0x00000800);
      }
      public final boolean getHasInnerSex() {
         return hasInnerSex;
      }

      private boolean isSetGuide;
      public final boolean hasIsSetGuide() {
         return ((bitField0 & 0x00001000) == 0x00001000);
      }
      public final boolean getIsSetGuide() {
         return isSetGuide;
      }

      /**
       * The defaults that unset fields report; the builder's field initializers and clearFields
       * use the same values.
       */
      private void initFields() {
         retCode = 0;
         uuid = 0L;
         serviceToken = "";
         securityKey = "";
         passToken = "";
         nickname = "";
         headimgurl = "";
         statusFlags = 0;
         loginStatus = 0;
         hasInnerAvatar = false;
         hasInnerNickname = false;
         hasInnerSex = false;
         isSetGuide = false;
      }
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // retCode is the only required field here; every other field is optional.
         if (!hasRetCode()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }

      @Override
      public final void writeTo(CodedOutputStream output)
              throws IOException {
         // As in AccountInfo, this computes and caches the size first, then writes the set fields
         // in field-number order followed by the unknown fields.
         getSerializedSize();
         if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, retCode);
         }
         if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, uuid);
         }
         if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getServiceTokenBytes());
         }
         if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getSecurityKeyBytes());
         }
         if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getPassTokenBytes());
         }
         if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getNicknameBytes());
         }
         if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getHeadimgurlBytes());
         }
         if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, statusFlags);
         }
         if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeInt32(9, loginStatus);
         }
         if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBool(10, hasInnerAvatar);
         }
         if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeBool(11, hasInnerNickname);
         }
         if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeBool(12, hasInnerSex);
         }
         if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeBool(13, isSetGuide);
         }
         getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      @Override
      public final int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, retCode);
         }
         if (((bitField0 & 0x00000002) == 0x00000002)) {
            // int64 size is tag + varint. A uuid of 300 takes 1 + 2 = 3 bytes, while any negative
            // uuid takes 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt64Size(2, uuid);
         }
         if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getServiceTokenBytes());
         }
         if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getSecurityKeyBytes());
         }
         if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getPassTokenBytes());
         }
         if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getNicknameBytes());
         }
         if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getHeadimgurlBytes());
         }
         if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeInt32Size(8, statusFlags);
         }
         if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeInt32Size(9, loginStatus);
         }
         if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBoolSize(10, hasInnerAvatar);
         }
         if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeBoolSize(11, hasInnerNickname);
         }
         if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBoolSize(12, hasInnerSex);
         }
         if (((bitField0 & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBoolSize(13, isSetGuide);
         }
         // Includes the unknown fields, so the cached size matches writeTo's output.
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected final Object writeReplace()
              throws java.io.ObjectStreamException {
         return super.writeReplace();
      }
      /**
       * Parses the whole array and then checks isInitialized through AbstractParser, so input
       * without retCode fails with InvalidProtocolBufferException rather than returning a message.
       */
      public static LoginResponse parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LoginResponseBuilder newBuilder() { return LoginResponseBuilder.create(); }
      @Override
      public final LoginResponseBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from an empty builder and copies the prototype's set fields and unknown fields.
       */
      public static LoginResponseBuilder newBuilderFrom(LoginResponse prototype) {
         return newBuilder().mergeFromResponse(prototype);
      }
      @Override
      public final LoginResponseBuilder toBuilder() { return newBuilderFrom(this); }
      @Override
      protected final LoginResponseBuilder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
         return new LoginResponseBuilder(parent);
      }
      /**
       * Mutable mirror of LoginResponse with its own has bits. Its non-string fields have setters,
       * and its string fields are filled by mergeFromResponse, which copies them in their stored
       * form.
       */
      public static final class LoginResponseBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
         @Override
         protected final GeneratedMessage.FieldAccessorTable
         internalGetFieldAccessorTable() {
            GeneratedMessage.FieldAccessorTable accessors = AccountProto.loginResponseAccessors;
            accessors.ensureFieldAccessorsInitialized(
                    LoginResponse.class, LoginResponseBuilder.class);
            return accessors;
         }

         private LoginResponseBuilder() {
            maybeForceBuilderInitialization();
         }

         private LoginResponseBuilder(
                 GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
         }
         private static LoginResponseBuilder create() {
            return new LoginResponseBuilder();
         }

         /**
          * Clears the unknown fields through super.clear(), then resets all thirteen values to the
          * initFields defaults and clears each has bit.
          */
         public final LoginResponseBuilder clearFields() {
            super.clear();
            retCode = 0;
            bitField0 = (bitField0 & ~0x00000001);
            uuid = 0L;
            bitField0 = (bitField0 & ~0x00000002);
            serviceToken = "";
            bitField0 = (bitField0 & ~0x00000004);
            securityKey = "";
            bitField0 = (bitField0 & ~0x00000008);
            passToken = "";
            bitField0 = (bitField0 & ~0x00000010);
            nickname = "";
            bitField0 = (bitField0 & ~0x00000020);
            headimgurl = "";
            bitField0 = (bitField0 & ~0x00000040);
            statusFlags = 0;
            bitField0 = (bitField0 & ~0x00000080);
            loginStatus = 0;
            bitField0 = (bitField0 & ~0x00000100);
            hasInnerAvatar = false;
            bitField0 = (bitField0 & ~0x00000200);
            hasInnerNickname = false;
            bitField0 = (bitField0 & ~0x00000400);
            hasInnerSex = false;
            bitField0 = (bitField0 & ~0x00000800);
            isSetGuide = false;
            bitField0 = (bitField0 & ~0x00001000);
            return this;
         }
         /**
          * Built with buildPartial, so a builder without retCode can still be cloned.
          */
         @Override
         public final LoginResponseBuilder clone() { return create().mergeFromResponse(buildPartial()); }
         @Override
         public final Descriptors.Descriptor
         getDescriptorForType() { return AccountProto.loginResponseDescriptor; }
         @Override
         public final LoginResponse getDefaultInstanceForType() { return LoginResponse.getDefaultInstance(); }
         /**
          * Throws UninitializedMessageException when retCode is unset.
          */
         @Override
         public final LoginResponse build() {
            LoginResponse result = buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder
                       .newUninitializedMessageException(result);
            }
            return result;
         }
         @Override
         public final LoginResponse buildPartial() {
            LoginResponse result = new LoginResponse(this);
            // Has bits are copied one by one while every value is copied regardless, the same
            // scheme as AccountInfoBuilder.buildPartial.
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.retCode = retCode;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            result.uuid = uuid;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
               to_bitField0_ |= 0x00000004;
            }
            result.serviceToken = serviceToken;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.securityKey = securityKey;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000010;
            }
            result.passToken = passToken;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
               to_bitField0_ |= 0x00000020;
            }
            result.nickname = nickname;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
               to_bitField0_ |= 0x00000040;
            }
            result.headimgurl = headimgurl;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
               to_bitField0_ |= 0x00000080;
            }
            result.statusFlags = statusFlags;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
               to_bitField0_ |= 0x00000100;
            }
            result.loginStatus = loginStatus;
            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
               to_bitField0_ |= 0x00000200;
            }
            result.hasInnerAvatar = hasInnerAvatar;
            if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
               to_bitField0_ |= 0x00000400;
            }
            result.hasInnerNickname = hasInnerNickname;
            if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
               to_bitField0_ |= 0x00000800;
            }
            result.hasInnerSex = hasInnerSex;
            if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
               to_bitField0_ |= 0x00001000;
            }
            result.isSetGuide = isSetGuide;
            result.bitField0 = to_bitField0_;
            onBuilt();
            return result;
         }
         /**
          * A LoginResponse takes the typed merge; any other Message falls back to the superclass's
          * descriptor-based merge.
          */
         public final LoginResponseBuilder mergeFromMessage(Message other) {
            if (other instanceof LoginResponse) {
               return mergeFromResponse((LoginResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Returns at once for the default instance. Otherwise each set field of other overwrites
          * this builder's value, with string fields copied as their stored String or ByteString,
          * and unset fields leave the builder's values unchanged.
          */
         public final LoginResponseBuilder mergeFromResponse(LoginResponse other) {
            if (other == LoginResponse.getDefaultInstance()) return this;
            if (other.hasRetCode()) {
               setRetCode(other.getRetCode());
            }
            if (other.hasUuid()) {
               setUuid(other.getUuid());
            }
            if (other.hasServiceToken()) {
               bitField0 |= 0x00000004;
               serviceToken = other.serviceToken;
               onChanged();
            }
            if (other.hasSecurityKey()) {
               bitField0 |= 0x00000008;
               securityKey = other.securityKey;
               onChanged();
            }
            if (other.hasPassToken()) {
               bitField0 |= 0x00000010;
               passToken = other.passToken;
               onChanged();
            }
            if (other.hasNickname()) {
               bitField0 |= 0x00000020;
               nickname = other.nickname;
               onChanged();
            }
            if (other.hasHeadimgurl()) {
               bitField0 |= 0x00000040;
               headimgurl = other.headimgurl;
               onChanged();
            }
            if (other.hasStatusFlags()) {
               setStatusFlags(other.getStatusFlags());
            }
            if (other.hasLoginStatus()) {
               setLoginStatus(other.getLoginStatus());
            }
            if (other.hasHasInnerAvatar()) {
               setHasInnerAvatar(other.getHasInnerAvatar());
            }
            if (other.hasHasInnerNickname()) {
               setHasInnerNickname(other.getHasInnerNickname());
            }
            if (other.hasHasInnerSex()) {
               setHasInnerSex(other.getHasInnerSex());
            }
            if (other.hasIsSetGuide()) {
               setIsSetGuide(other.getIsSetGuide());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         @Override
         public final boolean isInitialized() {
            if (!hasRetCode()) {

               return false;
            }
            return true;
         }

         /**
          * Merges whatever the parser managed to read before rethrowing, so fields that preceded a
          * malformed tag remain in the builder.
          */
         public final LoginResponseBuilder mergeFromStream(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            LoginResponse parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (LoginResponse) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFromResponse(parsedMessage);
               }
            }
            return this;
         }

         /**
          * Same bit layout as LoginResponse.bitField0; buildPartial copies it bit by bit.
          */
         private int bitField0;

         private int retCode;
         public final boolean hasRetCode() {
            return ((bitField0 & 0x00000001) == 0x00000001);
         }
         public final LoginResponseBuilder setRetCode(int value) {
            bitField0 |= 0x00000001;
            retCode = value;
            onChanged();
            return this;
         }

         private long uuid;
         public final LoginResponseBuilder setUuid(long value) {
            bitField0 |= 0x00000002;
            uuid = value;
            onChanged();
            return this;
         }

         /**
          * The "" defaults match initFields, so unset string fields read the same on the builder
          * and on the built message.
          */
         private Object serviceToken = "";

         private Object securityKey = "";

         private Object passToken = "";

         private Object nickname = "";

         private Object headimgurl = "";

         private int statusFlags;
         public final LoginResponseBuilder setStatusFlags(int value) {
            bitField0 |= 0x00000080;
            statusFlags = value;
            onChanged();
            return this;
         }

         private int loginStatus;
         public final LoginResponseBuilder setLoginStatus(int value) {
            bitField0 |= 0x00000100;
            loginStatus = value;
            onChanged();
            return this;
         }

         private boolean hasInnerAvatar;
         public final LoginResponseBuilder setHasInnerAvatar(boolean value) {
            bitField0 |= 0x00000200;
            hasInnerAvatar = value;
            onChanged();
            return this;
         }

         private boolean hasInnerNickname;
         public final LoginResponseBuilder setHasInnerNickname(boolean value) {
            bitField0 |= 0x00000400;
            hasInnerNickname = value;
            onChanged();
            return this;
         }

         private boolean hasInnerSex;
         public final LoginResponseBuilder setHasInnerSex(boolean value) {
            bitField0 |= 0x00000800;
            hasInnerSex = value;
            onChanged();
            return this;
         }

         private boolean isSetGuide;
         public final LoginResponseBuilder setIsSetGuide(boolean value) {
            bitField0 |= 0x00001000;
            isSetGuide = value;
            onChanged();
            return this;
         }

         @Override
         public final GeneratedMessage.Builder clear() {
            return clearFields();
         }
         @Override
         public final AbstractMessage.Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return mergeFromStream(input, extensionRegistry);
         }
         @Override
         public final AbstractMessage.Builder mergeFrom(
                 Message other) {
            return mergeFromMessage(other);
         }
      }
   }

   static {
      String[] descriptorData = {
              "",
              "",
              ""
      };
      AccountProtoDescriptorAssigner assigner = new AccountProtoDescriptorAssigner();
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
              new Descriptors.FileDescriptor[0], assigner);
      // Message types are looked up by position in the descriptor: 0 for AccountInfo, 1 for
      // LoginResponse, and then 2 and 3. Reordering the messages in the descriptor would bind the
      // wrong descriptors.
      accountInfoDescriptor =
              getFileDescriptor().getMessageTypes().get(0);
      // Position i in the name array pairs with descriptor field i.
      // ensureFieldAccessorsInitialized later resolves each name to the generated get and has
      // methods of the message and builder classes.
      accountInfoAccessors = new
              GeneratedMessage.FieldAccessorTable(
              accountInfoDescriptor,
              new String[]{"AccountType", "Code", "Openid", "AccessToken", "ExpiresIn", "RefreshToken", "", "Appid"});
      loginResponseDescriptor =
              getFileDescriptor().getMessageTypes().get(1);
      // Has one name per LoginResponse field, thirteen in all, in field-number order.
      loginResponseAccessors = new
              GeneratedMessage.FieldAccessorTable(
              loginResponseDescriptor,
              new String[]{"", "Uuid", "ServiceToken", "SecurityKey", "PassToken", "Nickname", "Headimgurl", "", "LoginStatus", "HasInnerAvatar", "HasInnerNickname", "HasInnerSex", "IsSetGuide"});
      // The accessor tables of the last two message types are built but not kept.
      midInfoDescriptor =
              getFileDescriptor().getMessageTypes().get(2);
      new GeneratedMessage.FieldAccessorTable(
              midInfoDescriptor,
              new String[]{"AccountType", "Mid", "Miservicetoken"});
      errorResponseDescriptor =
              getFileDescriptor().getMessageTypes().get(3);
      new GeneratedMessage.FieldAccessorTable(
              errorResponseDescriptor,
              new String[]{"", "Uuid", "ServiceToken", "SecurityKey", "PassToken", "Nickname", "Headimgurl", "", "LoginStatus", "HasInnerAvatar", "HasInnerNickname", "HasInnerSex", "IsSetGuide", "ErrMsg"});
   }
}
