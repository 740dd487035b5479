/*
 * Glide ModelLoaderFactory that builds a ResourceUriLoader for the stored context, wrapping an
 * inner loader that the MultiModelLoaderFactory creates for Integer models. loaderType only
 * chooses the inner loader's data class; the outer ResourceUriLoader is built the same way in both
 * branches. Glide calls build to obtain the loader and teardown when the factory is dropped.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements ModelLoaderFactory {

    public final Context context;
    // 0 builds a loader for asset file descriptors, anything else one for input streams
    public final int loaderType;

    public ResourceUriLoaderFactory(Context context, int loaderType) {
        this.loaderType = loaderType;
        this.context = context;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.loaderType) {
            case 0: {
                // The inner loader is built through the MultiModelLoaderFactory, so Glide's
                // registry supplies whichever loader it holds for Integer-to-AssetFileDescriptor.
                ModelLoader loader = multiModelLoaderFactory.build(Integer.class, AssetFileDescriptor.class);
                Context context = this.context;
                return new ResourceUriLoader<>(context, loader);
            }
            default: {
                // Same construction as the 0 branch, except that the registry supplies its
                // Integer-to-InputStream loader.
                ModelLoader loader = multiModelLoaderFactory.build(Integer.class, InputStream.class);
                Context context = this.context;
                return new ResourceUriLoader<>(context, loader);
            }
        }
    }

    @Override
    public final void teardown() {
        // the loaders hold nothing to release
    }
}
