package app.device.proto;

public final class StatusProto {
    static HsWW.D9dMI.G.bYlo.Tap fileDescriptor;
    private static final HsWW.D9dMI.G.bYlo.G_2 bundleNameDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac bodyAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 contentSchema;
    private static HsWW.D9dMI.G.Oam0.Ac builderAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 buttonSchema;
    private static HsWW.D9dMI.G.Oam0.Ac brandAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 deviceNoDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac deviceExtraAccessorTable;
    private static HsWW.D9dMI.G.Oam0.Ac appAccessorTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 deviceInfoDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac deviceInfoTable;
    private static final HsWW.D9dMI.G.bYlo.G_2 sdkVersionDescriptor;
    private static HsWW.D9dMI.G.Oam0.Ac appIdTable;

    public static final class DeviceInfo extends HsWW.D9dMI.G.Oam0 implements HsWW.D9dMI.G.lCp {
        private final HsWW.D9dMI.G.WBAlg unknownFields;

        private int bitField0;
        private long devAppId;
        /**
         * Each Object-typed string field holds either a String or the encoded byte form, and
         * either may appear after a merge or a bytes lookup.
         */
        private Object deviceNo;
        private Object model;
        private int deviceFlags;
        private Object brand;
        private Object channel;
        private long fuid;
        private int osType;
        private Object sdkVersion;
        private Object bundleName;
        private Object traceId;
        private Object ua;
        private StatusProto.DeviceExtra extra;
        public static HsWW.D9dMI.G.xwuG<StatusProto.DeviceInfo> PARSER = new DeviceInfoParser();
        /**
         * -1 means not yet computed. The cached result is reused after the first check.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the serialized size has not been computed yet.
         */
        private int memoizedSize = -1;

        public final HsWW.D9dMI.G.D9dMI_2 getTraceIdBytes() {
            Object object = this.traceId;
            // The field holds either a String or its encoded byte form. The first call replaces
            // the String with the bytes so later calls skip the encoding. Readers of traceId must
            // accept both types.
            if (object instanceof String) {
                HsWW.D9dMI.G.D9dMI_2 byteString;
                this.traceId = byteString = HsWW.D9dMI.G.D9dMI_2.bYlo((String)object);
                return byteString;
            }
            return (HsWW.D9dMI.G.D9dMI_2)object;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable object) throws T {
            throw (T)object;
        }

        public static final class DeviceInfoBuilder
        extends HsWW.D9dMI.G.Oam0.HsWW_2
        implements HsWW.D9dMI.G.lCp {
            private long devAppIdBuilder;
            private int bitField;
            private Object deviceNoBuilder = "";
            private Object modelBuilder = "";
            private int deviceFlagsBuilder;
            private Object brandBuilder = "";
            private Object channelBuilder = "";
            private long fuidBuilder;
            private int osTypeBuilder;
            private Object sdkVersionBuilder = "";
            private Object bundleNameBuilder = "";
            private Object traceIdBuilder = "";
            private Object uaBuilder = "";
            private StatusProto.DeviceExtra extraValue = StatusProto.DeviceExtra.getDefaultInstance();
            private HsWW.D9dMI.G.OGY<StatusProto.DeviceExtra, StatusProto.DeviceExtra.Builder, Object> extraBuilder;

            private void maybeForceBuilderInitialization() {
                // When the flag is on, the nested extra builder is created eagerly instead of on
                // first use.
                if (StatusProto.DeviceInfo.alwaysUseFieldBuilders()) {
                    this.getExtraFieldBuilder();
                }
            }

            private static StatusProto.DeviceInfo.DeviceInfoBuilder create() {
                return new StatusProto.DeviceInfo.DeviceInfoBuilder();
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeFromStream(HsWW.D9dMI.G.xt_2 codedInputStream, HsWW.D9dMI.G.ru extensionRegistryLite) {
                try {
                    StatusProto.DeviceInfo deviceInfo = null;
                    try {
                        // Parses into a fresh message rather than into this builder, so nothing
                        // here changes until the finally block merges the result.
                        deviceInfo = StatusProto.DeviceInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (HsWW.D9dMI.G.p0 invalidProtocolBufferException) {
                        // Keep whatever was parsed before the failure.
                        deviceInfo = (StatusProto.DeviceInfo)invalidProtocolBufferException.s();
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
                    // Every throwable, including the parse exception from the inner block, leaves
                    // unchanged and unwrapped, even though the method declares no checked
                    // exceptions.
                    throw StatusProto.DeviceInfo.DeviceInfoBuilder.sneakyThrow(throwable);
                }
            }

            @Override
            public final StatusProto.DeviceInfo.DeviceInfoBuilder clone_2() {
                // Copies through buildPartial, so cloning never fails on an uninitialized message.
                // The copy has the same values and presence bits.
                return StatusProto.DeviceInfo.DeviceInfoBuilder.create().mergeFromDeviceInfo(this.buildPartial());
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setFuid(long l) {
                // Presence bits: 0x1 devAppId, 0x2 deviceNo, 0x4 model, 0x8 deviceFlags, 0x10
                // brand, 0x20 channel, 0x40 fuid, 0x80 osType, 0x100 sdkVersion, 0x200 bundleName,
                // 0x400 traceId, 0x800 ua, 0x1000 extra.
                this.bitField |= 0x40;
                this.fuidBuilder = l;
                this.onChanged();
                return this;
            }

            @Override
            public final StatusProto.DeviceInfo build() {
                StatusProto.DeviceInfo deviceInfo = this.buildPartial();
                // Unlike buildPartial, this refuses to return a message that reports itself
                // uninitialized.
                if (deviceInfo.isInitialized()) {
                    return deviceInfo;
                }
                throw HsWW.D9dMI.G.s_2.s_3.newUninitializedMessageException(deviceInfo);
            }

            @Override
            public final StatusProto.DeviceInfo getDefaultInstanceForType() {
                return StatusProto.DeviceInfo.getDefaultInstance();
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder clearAllFields() {
                super.clear_4();
                this.devAppIdBuilder = 0L;
                // Each mask clears exactly one presence bit, for example 0xFFFFFFFE clears 0x1
                // (devAppId). The masks must stay paired with the bits used by the setters and by
                // buildPartial.
                this.bitField &= 0xFFFFFFFE;
                this.deviceNoBuilder = "";
                this.bitField &= 0xFFFFFFFD;
                this.modelBuilder = "";
                this.bitField &= 0xFFFFFFFB;
                this.deviceFlagsBuilder = 0;
                this.bitField &= 0xFFFFFFF7;
                this.brandBuilder = "";
                this.bitField &= 0xFFFFFFEF;
                this.channelBuilder = "";
                this.bitField &= 0xFFFFFFDF;
                this.fuidBuilder = 0L;
                this.bitField &= 0xFFFFFFBF;
                this.osTypeBuilder = 0;
                this.bitField &= 0xFFFFFF7F;
                this.sdkVersionBuilder = "";
                this.bitField &= 0xFFFFFEFF;
                this.bundleNameBuilder = "";
                this.bitField &= 0xFFFFFDFF;
                this.traceIdBuilder = "";
                this.bitField &= 0xFFFFFBFF;
                this.uaBuilder = "";
                this.bitField &= 0xFFFFF7FF;
                // An existing nested builder is reset in place rather than dropped, so any view
                // already handed out stays attached.
                if (this.extraBuilder == null) {
                    this.extraValue = StatusProto.DeviceExtra.getDefaultInstance();
                } else {
                    this.extraBuilder.pJr();
                }
                // Clears 0x1000, the presence bit for extra.
                this.bitField &= 0xFFFFEFFF;
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setExtra(StatusProto.DeviceExtra deviceExtra) {
                // Null is rejected only on the plain-value path. With a nested builder the
                // argument is handed to it unchecked.
                if (this.extraBuilder == null) {
                    if (deviceExtra == null) {
                        throw new NullPointerException();
                    }
                    this.extraValue = deviceExtra;
                    this.onChanged();
                } else {
                    this.extraBuilder.Ac(deviceExtra);
                }
                this.bitField |= 0x1000;
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setDevAppId(long l) {
                this.bitField |= 1;
                this.devAppIdBuilder = l;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setTraceId(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x400;
                this.traceIdBuilder = string2;
                this.onChanged();
                return this;
            }

            /**
             * Messages of this exact type take the field-by-field path. Anything else falls back
             * to the generic merge in the superclass.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeFromMessage(HsWW.D9dMI.G.TjwlK message) {
                if (message instanceof StatusProto.DeviceInfo) {
                    return this.mergeFromDeviceInfo((StatusProto.DeviceInfo)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setChannel(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x20;
                this.channelBuilder = string2;
                this.onChanged();
                return this;
            }

            /**
             * Never returns null, because until a nested builder exists extraValue starts as the
             * default instance.
             */
            public final StatusProto.DeviceExtra getExtra() {
                return this.extraBuilder == null ? this.extraValue : this.extraBuilder.xt();
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setSdkVersion(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x100;
                this.sdkVersionBuilder = string2;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setOsType(int n) {
                this.bitField |= 0x80;
                this.osTypeBuilder = n;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setUa(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x800;
                this.uaBuilder = string2;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setDeviceFlags(int n) {
                this.bitField |= 8;
                this.deviceFlagsBuilder = n;
                this.onChanged();
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.M.s_2 clear() {
                return this.clearAllFields();
            }

            @Override
            public final HsWW.D9dMI.G.Oam0.HsWW_2 clear_4() {
                return this.clearAllFields();
            }

            @Override
            public final HsWW.D9dMI.G.TjwlK.s_2 clear_2() {
                return this.clearAllFields();
            }

            @Override
            public final HsWW.D9dMI.G.s_2.s_3 clear_3() {
                return this.clearAllFields();
            }

            @Override
            public final HsWW.D9dMI.G.M.s_2 clone_3() {
                return this.clone_2();
            }

            @Override
            public final HsWW.D9dMI.G.TjwlK.s_2 clone() {
                return this.clone_2();
            }

            @Override
            public final HsWW.D9dMI.G.bYlo.G_2 getDescriptorForType() {
                return StatusProto.deviceInfoDescriptor;
            }

            /**
             * Only fields whose presence bit is set in the source overwrite this builder. Unset
             * fields keep their current values, and extra is combined rather than replaced. The
             * identity check against the default instance skips the whole walk when there is
             * nothing to copy.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeFromDeviceInfo(StatusProto.DeviceInfo deviceInfo) {
                if (deviceInfo == StatusProto.DeviceInfo.getDefaultInstance()) {
                    return this;
                }
                if (deviceInfo.hasDevAppId()) {
                    this.setDevAppId(deviceInfo.getDevAppId());
                }
                if (deviceInfo.hasDeviceNo()) {
                    // String fields copy the stored object directly, String or bytes, so no null
                    // check or re-encoding happens here, unlike in the public setters.
                    this.bitField |= 2;
                    this.deviceNoBuilder = deviceInfo.deviceNo;
                    this.onChanged();
                }
                if (deviceInfo.hasModel()) {
                    this.bitField |= 4;
                    this.modelBuilder = deviceInfo.model;
                    this.onChanged();
                }
                if (deviceInfo.hasDeviceFlags()) {
                    this.setDeviceFlags(deviceInfo.getDeviceFlags());
                }
                if (deviceInfo.hasBrand()) {
                    this.bitField |= 0x10;
                    this.brandBuilder = deviceInfo.brand;
                    this.onChanged();
                }
                if (deviceInfo.hasChannel()) {
                    this.bitField |= 0x20;
                    this.channelBuilder = deviceInfo.channel;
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
                    this.sdkVersionBuilder = deviceInfo.sdkVersion;
                    this.onChanged();
                }
                if (deviceInfo.hasBundleName()) {
                    this.bitField |= 0x200;
                    this.bundleNameBuilder = deviceInfo.bundleName;
                    this.onChanged();
                }
                if (deviceInfo.hasTraceId()) {
                    this.bitField |= 0x400;
                    this.traceIdBuilder = deviceInfo.traceId;
                    this.onChanged();
                }
                if (deviceInfo.hasUa()) {
                    this.bitField |= 0x800;
                    this.uaBuilder = deviceInfo.ua;
                    this.onChanged();
                }
                if (deviceInfo.hasExtra()) {
                    this.mergeExtra(deviceInfo.getExtra());
                }
                this.mergeUnknownFields(deviceInfo.getUnknownFields());
                return this;
            }

            @Override
            protected final HsWW.D9dMI.G.Oam0.Ac internalGetFieldAccessorTable() {
                HsWW.D9dMI.G.Oam0.Ac fieldAccessorTable = StatusProto.deviceInfoTable;
                // The classes are bound to the shared table on every call, before it is returned.
                fieldAccessorTable.D9dMI(StatusProto.DeviceInfo.class, StatusProto.DeviceInfo.DeviceInfoBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                // The builder always reports itself initialized, so build() checks only the
                // message's own result.
                return true;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setBundleName(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x200;
                this.bundleNameBuilder = string2;
                this.onChanged();
                return this;
            }

            @Override
            public final HsWW.D9dMI.G.TjwlK.s_2 mergeFrom(HsWW.D9dMI.G.xt_2 codedInputStream, HsWW.D9dMI.G.ru extensionRegistryLite) {
                return this.mergeFromStream(codedInputStream, extensionRegistryLite);
            }

            @Override
            public final HsWW.D9dMI.G.s_2.s_3 mergeFrom(HsWW.D9dMI.G.TjwlK message) {
                return this.mergeFromMessage(message);
            }

            @Override
            public final HsWW.D9dMI.G.s_2.s_3 mergeFrom_2(HsWW.D9dMI.G.xt_2 codedInputStream, HsWW.D9dMI.G.ru extensionRegistryLite) {
                return this.mergeFromStream(codedInputStream, extensionRegistryLite);
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setDeviceNo(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.deviceNoBuilder = string2;
                this.onChanged();
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setModel(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.modelBuilder = string2;
                this.onChanged();
                return this;
            }

            /**
             * Values are always copied, even for fields whose bit is clear. Only the presence bits
             * decide what has*() reports. Builder bits map one to one onto message bits, for
             * example bitField 0x41 gives bitField0 0x41, with devAppId and fuid present.
             */
            @Override
            public final StatusProto.DeviceInfo buildPartial() {
                StatusProto.DeviceInfo deviceInfo = new StatusProto.DeviceInfo(this);
                int n = this.bitField;
                int n2 = 0;
                if ((n & 1) == 1) {
                    n2 = 0 | 1;
                }
                deviceInfo.devAppId = this.devAppIdBuilder;
                if ((n & 2) == 2) {
                    n2 |= 2;
                }
                deviceInfo.deviceNo = this.deviceNoBuilder;
                if ((n & 4) == 4) {
                    n2 |= 4;
                }
                deviceInfo.model = this.modelBuilder;
                if ((n & 8) == 8) {
                    n2 |= 8;
                }
                deviceInfo.deviceFlags = this.deviceFlagsBuilder;
                if ((n & 0x10) == 16) {
                    n2 |= 0x10;
                }
                deviceInfo.brand = this.brandBuilder;
                if ((n & 0x20) == 32) {
                    n2 |= 0x20;
                }
                deviceInfo.channel = this.channelBuilder;
                if ((n & 0x40) == 64) {
                    n2 |= 0x40;
                }
                deviceInfo.fuid = this.fuidBuilder;
                if ((n & 0x80) == 128) {
                    n2 |= 0x80;
                }
                deviceInfo.osType = this.osTypeBuilder;
                if ((n & 0x100) == 256) {
                    n2 |= 0x100;
                }
                deviceInfo.sdkVersion = this.sdkVersionBuilder;
                if ((n & 0x200) == 512) {
                    n2 |= 0x200;
                }
                deviceInfo.bundleName = this.bundleNameBuilder;
                if ((n & 0x400) == 1024) {
                    n2 |= 0x400;
                }
                deviceInfo.traceId = this.traceIdBuilder;
                if ((n & 0x800) == 2048) {
                    n2 |= 0x800;
                }
                deviceInfo.ua = this.uaBuilder;
                if ((n & 0x1000) == 4096) {
                    n2 |= 0x1000;
                }
                // Reads from the nested builder when one exists, because extraValue is null once
                // it has been created.
                deviceInfo.extra = this.extraBuilder == null ? this.extraValue : this.extraBuilder.G();
                deviceInfo.bitField0 = n2;
                // Called after the message is filled, so later changes to the builder do not alter
                // the returned message.
                this.onBuilt();
                return deviceInfo;
            }

            /**
             * When extra is already set to something other than the default instance, the two are
             * combined field by field. Otherwise the argument simply replaces the current value.
             * The comparison is by identity, so an equal but distinct empty instance still takes
             * the merge path.
             */
            public final StatusProto.DeviceInfo.DeviceInfoBuilder mergeExtra(StatusProto.DeviceExtra deviceExtra) {
                if (this.extraBuilder == null) {
                    if ((this.bitField & 0x1000) == 4096 && this.extraValue != StatusProto.DeviceExtra.getDefaultInstance()) {
                        StatusProto.DeviceExtra.Builder builder = StatusProto.DeviceExtra.newBuilderFrom(this.extraValue);
                        builder.mergeFromDeviceExtra(deviceExtra);
                        deviceExtra = builder.buildPartial();
                    }
                    this.extraValue = deviceExtra;
                    this.onChanged();
                } else {
                    // With a nested builder present, merging is left to it, and no null check is
                    // made here.
                    this.extraBuilder.Tap(deviceExtra);
                }
                this.bitField |= 0x1000;
                return this;
            }

            public final StatusProto.DeviceInfo.DeviceInfoBuilder setBrand(String string2) {
                if (string2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x10;
                this.brandBuilder = string2;
                this.onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable object) throws T {
                throw (T)object;
            }

            private DeviceInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private DeviceInfoBuilder(HsWW.D9dMI.G.Oam0.D9dMI_2 builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Created lazily from the current value. extraValue is then nulled so the nested
             * builder is the only source of truth. Every reader must branch on extraBuilder first,
             * as getExtra and buildPartial do.
             */
            private HsWW.D9dMI.G.OGY<StatusProto.DeviceExtra, StatusProto.DeviceExtra.Builder, Object> getExtraFieldBuilder() {
                if (this.extraBuilder == null) {
                    this.extraBuilder = new HsWW.D9dMI.G.OGY<>(this.getExtra(), this.getParentForChildren(), this.isClean());
                    this.extraValue = null;
                }
                return this.extraBuilder;
            }
        }
    }
}
