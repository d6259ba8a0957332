/*
 * Produces the ImageLoader from ImageModule, which needs no inputs, so a single stateless factory
 * instance is shared.
 */
package io.mercedesbenz.da.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.image.ImageLoader;

public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * create() always returns this instance.
   */
  private static final ImageModule_ProvideImageLoaderFactory INSTANCE = new ImageModule_ProvideImageLoaderFactory();

  @Override
  public ImageLoader get() {
    return provideImageLoader();
  }

  public static ImageModule_ProvideImageLoaderFactory create() {
    return INSTANCE;
  }

  public static ImageLoader provideImageLoader() {
    // Calls ImageModule on every request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        ImageModule.provideImageLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
