/*
 * Writes one per-architecture native library record into an encoder context as three named fields:
 * arch, libraryName and buildId, in that order. The shared INSTANCE and the three FieldDescriptor
 * keys are created once in the static block, so every encode call reuses the same keys.
 */
package ir.tapsell.plus;

import java.io.IOException;

public final class NativeLibraryEncoder implements ObjectEncoder {

    public static final NativeLibraryEncoder INSTANCE;

    public static final FieldDescriptor archKey;
    public static final FieldDescriptor libraryNameKey;
    public static final FieldDescriptor buildIdKey;

    static {
        INSTANCE = new NativeLibraryEncoder();
        archKey = FieldDescriptor.of("arch");
        libraryNameKey = FieldDescriptor.of("libraryName");
        buildIdKey = FieldDescriptor.of("buildId");
    }

    public NativeLibraryEncoder() {
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // The casts require the object to be a BuildInfoData and the context an EncoderContext.
        // Any other type fails with ClassCastException before any field is written.
        BuildIdMappingForArch mapping = (BuildIdMappingForArch) object;
        EncoderContext objectEncoderContext = (EncoderContext) encoderContext;
        BuildInfoData buildInfo = (BuildInfoData) mapping;

        String arch = buildInfo.arch;
        objectEncoderContext.add(archKey, arch);

        String libraryName = buildInfo.libraryName;
        objectEncoderContext.add(libraryNameKey, libraryName);

        objectEncoderContext.add(buildIdKey, buildInfo.buildId);
    }
}
