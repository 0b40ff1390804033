/*
 * Only a static descriptor slot; it stays null until code in this package assigns it.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;

/** Outer class of the channel proto file; ChannelProtoDescriptorAssigner stores its file descriptor here. */
public final class ChannelProto {
    static Descriptors.FileDescriptor descriptor;
}
