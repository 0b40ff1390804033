/*
 * Only a static descriptor slot; it stays null until code in this package assigns it.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;

/** Outer class of the common proto file; CommonProtoDescriptorAssigner stores its file descriptor here. */
public final class CommonProto {
    static Descriptors.FileDescriptor descriptor;
}
