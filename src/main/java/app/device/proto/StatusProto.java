package app.device.proto;

import app.proto.schema.Accessors;
import app.proto.schema.Schemas;

/**
 * Message schemas and field accessor tables for the notice and device messages.
 */
public final class StatusProto {

    static Schemas.FileSchema tapInstance;
    private static final Schemas.MessageSchema descriptor;
    private static Accessors.FieldTable deviceExtraDescriptor;
    private static final Schemas.MessageSchema contentSchema;
    private static Accessors.FieldTable appIdTable;
    private static final Schemas.MessageSchema deviceNoDescriptor;
    private static Accessors.FieldTable appDescriptor;
    private static final Schemas.MessageSchema buttonSchema;
    private static Accessors.FieldTable brandDescriptor;
    private static final Schemas.MessageSchema deviceSchema;
    private static Accessors.FieldTable builderAccessorTable;
    private static final Schemas.MessageSchema sdkVersionDescriptor;
    private static Accessors.FieldTable deviceInfoTable;
    private static final Schemas.MessageSchema bundleNameDescriptor;
    private static Accessors.FieldTable bodyDescriptor;



    public static Schemas.FileSchema getSchemaRegistry() {
        return tapInstance;

    }

    static

    {
        String[] descriptorData = {"", "", "", ""};
        SchemaLoader loader = new SchemaLoader();
        Schemas.FileSchema.buildFrom(descriptorData, new Schemas.FileSchema[0], loader);
        descriptor = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(0);

        String[] deviceExtraDescriptors = new String[]{"NoticeId", "NoticeConfigType", "Config"};
        deviceExtraDescriptor = new Accessors.FieldTable(descriptor, deviceExtraDescriptors);

        contentSchema = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(1);
        String[] appIdTables = new String[]{"Title", "Content"};
        appIdTable = new Accessors.FieldTable(contentSchema, appIdTables);
        deviceNoDescriptor = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(2);
        String[] appDescriptors = new String[]{"ImagePortraitUrl", "PortraitWidth", "PortraitHeight", "ImageLandscapeUrl", "LandscapeWidth", "LandscapeHeight", "ActionUrl", "BackupActionUrl"};
        appDescriptor = new Accessors.FieldTable(deviceNoDescriptor, appDescriptors);
        buttonSchema = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(3);
        String[] brandDescriptors = new String[]{"Title", "Content", "ButtonText", "ActionUrl", "BackupActionUrl"};
        brandDescriptor = new Accessors.FieldTable(buttonSchema, brandDescriptors);
        deviceSchema = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(4);
        String[] builderDescriptors = new String[]{"ImeiMd5", "ImeiSha1", "ImeiSha2", "MacMd5", "", "Network", "Android", "", "Region", "Lang", "Carrier", "Timezone", "Fuid", "ClientVersion", "ServerTime", "LocalTime", "", "DevAppId", "SdkType", "SdkJarVersion", "SdkServiceVersion", "SessionId", "UnionId", "Extra", "ProtectCid"};
        builderAccessorTable = new Accessors.FieldTable(deviceSchema, builderDescriptors);
        sdkVersionDescriptor = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(5);
        String[] deviceInfoDescriptors = new String[]{"DevAppId", "DeviceNo", "GamePackageName", "GameVersionCode", "GameVersionName", "Channel", "Fuid", "SdkType", "SdkVersion", "UnionId", "Model", "", "StatInfo"};
        deviceInfoTable = new Accessors.FieldTable(sdkVersionDescriptor, deviceInfoDescriptors);
        bundleNameDescriptor = (Schemas.MessageSchema) getSchemaRegistry().messageTypes().get(6);
        String[] bodyDescriptors = new String[]{"", "NoticeConfig"};
        bodyDescriptor = new Accessors.FieldTable(bundleNameDescriptor, bodyDescriptors);


    }


}
