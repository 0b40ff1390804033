/*
 * Only a static descriptor slot; it stays null until code in this package assigns it.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;

/** Outer class of the packet proto file; PacketProtoDescriptorAssigner stores its file descriptor here. */
public final class PacketProto {
    static Descriptors.FileDescriptor descriptor;
}
