/*
 * Exposes JsonModule.provideJsonPersister as a Dagger factory: get() takes an Android Context from
 * the provider and forwards it to the module method.
 */
package io.mercedesbenz.da.data.json;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonModule_ProvideJsonPersisterFactory implements Factory<JsonPersister> {
  private final Provider<Context> contextProvider;

  public JsonModule_ProvideJsonPersisterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonPersister get() {
    return provideJsonPersister(contextProvider.get());
  }

  public static JsonModule_ProvideJsonPersisterFactory create(
      Provider<Context> contextProvider) {
    return new JsonModule_ProvideJsonPersisterFactory(contextProvider);
  }

  public static JsonPersister provideJsonPersister(Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null. A null persister therefore fails at injection time instead of later
    // inside a repository.
    return Preconditions.checkNotNull(JsonModule.provideJsonPersister(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
