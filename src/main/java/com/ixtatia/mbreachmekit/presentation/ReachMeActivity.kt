/*
 * Base for ReachMe activities: onCreate applies the kit theme, inflates the subclass's layout
 * through data binding, then hands the binding to the onContentBindingCreated hook.
 */
package com.ixtatia.mbreachmekit.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbreachmekit.MBReachMeKit

/**
 * Base activity to simplify ReachMe UseCases.
 *
 * It provides a base implementation to initialize its content view.
 * Activities which extend from this class should target a single layout
 * which developer needs to provide by using [getLayoutRes] overwrite.
 *
 * The attached [ViewDataBinding] can be used from child classes via [binding] field.
 *
 */
abstract class ReachMeActivity : AppCompatActivity() {

  protected lateinit var binding: ViewDataBinding
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme must be set before super.onCreate and before inflation, so the layout's views pick
    // it up.
    setTheme(MBReachMeKit.theme().value)
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, getLayoutRes())
    // Lets LiveData expressions in the layout update while this activity is active.
    binding.lifecycleOwner = this
    onContentBindingCreated(binding)
  }

  /**
   * Called at the end of onCreate, after binding is assigned; the default does nothing.
   */
  open fun onContentBindingCreated(dataBinding: ViewDataBinding) {}

  /**
   * Overwrite to provide the layout resource id to be set as this Activities content view.
   *
   * @return Layout resource id to be set as a content view
   */
  @LayoutRes
  abstract fun getLayoutRes(): Int
}
