package com.app.sdk.channel.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.FileDescriptor;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DescriptorAssignerTest {

    /** Builds a file the way generated code does, handing it to the assigner. */
    private static void build(String name, FileDescriptor.InternalDescriptorAssigner assigner) {
        byte[] data = FileDescriptorProto.newBuilder().setName(name).build().toByteArray();
        FileDescriptor.internalBuildGeneratedFileFrom(
                new String[] {new String(data, StandardCharsets.ISO_8859_1)}, new FileDescriptor[0], assigner);
    }

    @Test
    public void assignersStoreTheBuiltFileInTheirOuterClass() {
        build("channel.proto", new ChannelProtoDescriptorAssigner());
        build("common.proto", new CommonProtoDescriptorAssigner());
        build("message.proto", new MessageProtoDescriptorAssigner());
        build("packet.proto", new PacketProtoDescriptorAssigner());
        build("session.proto", new SessionProtoDescriptorAssigner());
        assertEquals("channel.proto", ChannelProto.descriptor.getName());
        assertEquals("common.proto", CommonProto.descriptor.getName());
        assertEquals("message.proto", MessageProto.descriptor.getName());
        assertEquals("packet.proto", PacketProto.descriptor.getName());
        assertEquals("session.proto", SessionProto.descriptor.getName());
    }
}
