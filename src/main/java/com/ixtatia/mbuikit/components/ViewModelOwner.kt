/*
 * Contract for a component that names its layout, binding variable id and view model, with
 * optional post-binding and lifecycle hooks.
 */
package com.ixtatia.mbuikit.components

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

interface ViewModelOwner<T> {
    fun onBindingCreated(binding: ViewDataBinding) {}
    fun provideLifecycleOwner(): LifecycleOwner? = null

    val layoutRes: Int
    val modelId: Int
    fun createViewModel(): T?
}
