/*
 * Receives the common proto file descriptor during protobuf initialization, stores it in
 * CommonProto.descriptor, and returns no extension registry.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class CommonProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

 @Override
 public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
  CommonProto.descriptor = fileDescriptor;
  return null;
 }

}
