/*
 * Receives the session proto file descriptor during protobuf initialization, stores it in
 * SessionProto.descriptor, and returns no extension registry.
 */
package com.app.sdk.channel.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class SessionProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

 @Override
 public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
  SessionProto.descriptor = fileDescriptor;
  return null;
 }

}
