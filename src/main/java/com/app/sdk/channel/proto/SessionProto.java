/*
 * Only a static descriptor slot; it stays null until code in this package assigns it.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;

/** Outer class of the session proto file; SessionProtoDescriptorAssigner stores its file descriptor here. */
public final class SessionProto {
    static Descriptors.FileDescriptor descriptor;
}
