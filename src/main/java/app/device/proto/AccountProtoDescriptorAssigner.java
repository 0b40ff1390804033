/*
 * Returning null from assignDescriptors tells protobuf there is no extension registry to populate,
 * so the descriptor assignment is the method's only effect.
 */
package app.device.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/** Stores AccountProto's file descriptor once it is built. */
final class AccountProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        AccountProto.fileDescriptor = root;
        return null;
    }
}
