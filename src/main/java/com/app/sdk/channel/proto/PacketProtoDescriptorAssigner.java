/*
 * Receives the packet proto file descriptor during protobuf initialization, stores it in
 * PacketProto.descriptor, and returns no extension registry.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class PacketProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

 @Override
 public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
  PacketProto.descriptor = fileDescriptor;
  return null;
 }

}
