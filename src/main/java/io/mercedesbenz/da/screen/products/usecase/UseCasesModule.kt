/*
 * Dagger module that binds each products-screen use case interface to an implementation, so
 * consumers inject the interface and receive the class named here. Each implementation must itself
 * be constructible by Dagger, as the classes with @Inject constructors are.
 */
package io.mercedesbenz.da.screen.products.usecase

import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCasesModule {

    @Binds
    abstract fun provideAddCommentUseCase(impl: AddCommentUseCaseImpl): AddCommentUseCase

    @Binds
    abstract fun provideCancelConflictingProductSelectionUseCase(
        impl: CancelConflictingProductSelectionUseCaseImpl
    ): CancelConflictingProductSelectionUseCase

    @Binds
    abstract fun provideDeselectIncompatibleProductsUseCase(
        impl: DeselectIncompatibleProductsUseCaseImpl
    ): DeselectIncompatibleProductsUseCase

    @Binds
    abstract fun provideDismissCommentUseCase(impl: DismissCommentUseCaseImpl): DismissCommentUseCase

    @Binds
    abstract fun provideDismissDetailsUseCase(impl: DismissDetailsUseCaseImpl): DismissDetailsUseCase

    /**
     * The load, submit and toggle bindings use classes without the Impl suffix. An interface with
     * no binding here cannot be injected, and Dagger reports that when the graph is built.
     */
    @Binds
    abstract fun provideLoadProductsUseCase(impl: LoadProducts): LoadProductsUseCase

    @Binds
    abstract fun provideOpenDetailsUseCase(impl: OpenDetailsUseCaseImpl): OpenDetailsUseCase

    @Binds
    abstract fun provideSaveCommentUseCase(impl: SaveCommentUseCaseImpl): SaveCommentUseCase

    @Binds
    abstract fun provideSubmitProductUseCase(impl: SubmitProductsImpl): SubmitProductsUseCase

    @Binds
    abstract fun provideToggleProductUseCase(impl: ToggleProductImpl): ToggleProductUseCase
}
