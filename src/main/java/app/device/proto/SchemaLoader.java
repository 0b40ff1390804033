/*
 * Works the same way as AccountProtoDescriptorAssigner and differs only in the target field, so
 * later reads of StatusProto.fileDescriptor see the descriptor.
 */
package app.device.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Receives the file descriptor built in StatusProto's static initializer and keeps it in
 * StatusProto.fileDescriptor; no extensions are registered.
 */
final class SchemaLoader implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        StatusProto.fileDescriptor = root;
        return null;
    }
}
