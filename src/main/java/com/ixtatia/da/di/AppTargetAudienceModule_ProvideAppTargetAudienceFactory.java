/*
 * Supplies the AppTargetAudience binding by calling AppTargetAudienceModule's static provider and
 * rejecting a null result; one shared stateless instance answers every create() call.
 */
package com.ixtatia.da.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.app.AppTargetAudience;

public final class AppTargetAudienceModule_ProvideAppTargetAudienceFactory implements Factory<AppTargetAudience> {
    private static final AppTargetAudienceModule_ProvideAppTargetAudienceFactory INSTANCE = new AppTargetAudienceModule_ProvideAppTargetAudienceFactory();

    @Override
    public AppTargetAudience get() {
        return provideAppTargetAudience();
    }

    public static AppTargetAudienceModule_ProvideAppTargetAudienceFactory create() {
        return INSTANCE;
    }

    public static AppTargetAudience provideAppTargetAudience() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // a caller.
        return Preconditions.checkNotNull(AppTargetAudienceModule.provideAppTargetAudience(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
