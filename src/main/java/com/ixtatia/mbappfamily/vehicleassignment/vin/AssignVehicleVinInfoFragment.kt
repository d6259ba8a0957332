/*
 * Shows the vehicle-assignment VIN info screen and loads its FIN image. A `allowLegal` flag
 * travels from `newInstance` through the fragment arguments into the view model factory. After the
 * binding exists, the fragment attaches observers for the view model's events and only then starts
 * the image URL load. A loaded URL is drawn into `image_paper` with Glide, and a failed load puts
 * in a bundled fallback drawable.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.application
import com.ixtatia.mbappfamily.vehicleassignment.BaseAssignVehicleFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AssignVehicleVinInfoFragment : BaseAssignVehicleFragment<AssignVehicleVinInfoViewModel>() {

    companion object {
        /**
         * Key that `newInstance` writes and `createViewModel` reads back, so both must use this
         * same constant.
         */
        private const val ARG_ALLOW_LEGAL = "arg.assign.vin.info.allow.legal"

        /**
         * Pass the flag through the arguments Bundle, not a constructor, because Android restores
         * arguments when it recreates the fragment.
         */
        fun newInstance(allowLegal: Boolean): AssignVehicleVinInfoFragment {
            val fragment = AssignVehicleVinInfoFragment()

            val arguments = Bundle()

            arguments.putBoolean(ARG_ALLOW_LEGAL, allowLegal)

            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_assignment_vin_info

    override fun getModelId(): Int = BR.model

    override val shouldShowCloseButton: Boolean
        get() = true

    override fun createViewModel(): AssignVehicleVinInfoViewModel {
        // With no arguments, or no value under the key, this falls back to false.
        val allowLegal = arguments?.getBoolean(ARG_ALLOW_LEGAL) ?: false
        val factory = AssignVehicleVinInfoViewModelFactory(application, allowLegal)
        // The provider is scoped to this fragment and returns an existing instance after
        // recreation, so the factory and its flag only matter on first creation.
        return ViewModelProvider(this, factory).get(AssignVehicleVinInfoViewModel::class.java)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        with(viewModel) {
            assignWithVinEvent.observe(this@AssignVehicleVinInfoFragment, onAssignWithVin())
            legalEvent.observe(this@AssignVehicleVinInfoFragment, onLegal())
            finImageLoadedEvent.observe(this@AssignVehicleVinInfoFragment, onFinImageUrlLoaded())
            finImageFailedEvent.observe(this@AssignVehicleVinInfoFragment, onFinImageUrlLoadingFailed())
            // Runs after every observer above is attached, so the load's result events already
            // have a receiver.
            loadFinImageUrl()
        }
    }

    private fun onFinImageUrlLoaded(): LiveEventObserver<String> = LiveEventObserver {
        // `Glide.with(this)` ties the request to the fragment's lifecycle, and `it` is the URL
        // carried by the event.
        Glide.with(this).load(it).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // The view model's failure clears the progress and its event puts in the fallback image.
                viewModel.onFinImageUrlFailed()
                // Returning false lets Glide carry on with its default failure handling for the
                // target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // Hides the progress indicator once a drawable is ready, posted as a message
                // instead of run inline in the callback.
                Handler().post { viewModel.progressVisible.postValue(false) }
                return false
            }
        }).transition(DrawableTransitionOptions.withCrossFade()).into(requireView().findViewById<ImageView>(R.id.image_paper))
    }

    /**
     * `context?.also` skips the fallback when the fragment has no context.
     */
    private fun onFinImageUrlLoadingFailed(): LiveEventObserver<Unit> = LiveEventObserver {
        context?.also {
            Handler().post {
                requireView().findViewById<ImageView>(R.id.image_paper).setImageDrawable(ContextCompat.getDrawable(it, R.drawable.fin_image_fallback))
            }
        }
    }

    /**
     * Hands navigation to the base class once the view model raises the matching event.
     */
    private fun onAssignWithVin() = LiveEventObserver<Unit> { notifyShowVinAssignment() }
    private fun onLegal() = LiveEventObserver<Unit> { notifyLegal() }
}
