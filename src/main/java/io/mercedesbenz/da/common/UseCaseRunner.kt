/*
 * Pairs a use case with the parameter it will run with, so both travel as one value with
 * data-class equality.
 */
package io.mercedesbenz.da.common

/**
 * Contains a use-case and a parameter for that use-case.
 */
data class UseCaseRunner<S, P>(val useCase: UseCase<S, P>, val parameter: P) {
    companion object {
        /**
         * Creates a use-case runner for a use-case without parameter.
         */
        fun <S> of(useCase: UseCase<S, Unit>) =
            UseCaseRunner(useCase, Unit)
    }
}
