/*
 * Shows a vehicle found during assignment and sends the user's continue or cancel choice back into
 * the assignment flow. newInstance puts the VehicleDetection into the fragment arguments, and
 * createViewModel reads it back and passes it to the view model through a factory. Once the
 * binding exists, the fragment observes the view model's events. Continue and cancel go to the
 * base class notify methods, image bytes go to Glide, and error text goes to a dialog observer.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.application
import com.ixtatia.mbappfamily.utils.extensions.createSimpleDialogObserver
import com.ixtatia.mbappfamily.utils.extensions.onResourceReady
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class VehicleDetectedFragment : BaseAssignVehicleFragment<VehicleDetectedViewModel>() {

    companion object {
        private const val ARG_VEHICLE_DETECTION = "arg.vehicle.detection"

        /**
         * The detection is stored as a Parcelable argument rather than a constructor parameter, so
         * Android can recreate the fragment with it.
         */
        fun newInstance(vehicleDetection: VehicleDetection) = VehicleDetectedFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_VEHICLE_DETECTION, vehicleDetection)
            }
        }
    }

    override fun createViewModel(): VehicleDetectedViewModel {
        // Without the argument, the view model cannot be built, so a fragment not made through
        // newInstance fails here at once.
        val vehicleDetection: VehicleDetection = arguments?.getParcelable(ARG_VEHICLE_DETECTION)
            ?: throw IllegalArgumentException("You need to provide a VehicleDetection!")
        // A factory is needed because the view model takes constructor arguments. The provider is
        // scoped to this fragment, so later calls reuse the existing instance instead of building
        // a new one.
        return ViewModelProvider(
            this,
            VehicleDetectedViewModelFactory(
                appContext = application,
                vehicleDetection = vehicleDetection
            )
        )
            .get(VehicleDetectedViewModel::class.java)
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_vehicle_detected

    override fun getModelId(): Int =
        BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Each observer uses this fragment as its lifecycle owner, so events are only delivered
        // while the fragment is in an active state.
        with(viewModel) {
            continueEvent.observe(this@VehicleDetectedFragment, onContinueEvent())
            cancelEvent.observe(this@VehicleDetectedFragment, onCancelEvent())
            imageLoadedEvent.observe(this@VehicleDetectedFragment, onVehicleImageLoaded())
            errorEvent.observe(this@VehicleDetectedFragment, onErrorEvent())
        }
    }

    private fun onContinueEvent(): LiveEventObserver<VehicleDetectedViewModel.VehicleDetectedEvent> =
        LiveEventObserver { notifyContinueAssignment(it.vehicleDetection) }

    private fun onCancelEvent(): LiveEventObserver<Unit> = LiveEventObserver { notifyCancelAssignment() }

    /**
     * The image arrives as raw bytes. Glide decodes them into a Bitmap, which is put into the
     * vehicle_img view of the current fragment view.
     */
    private fun onVehicleImageLoaded(): LiveEventObserver<ByteArray> = LiveEventObserver { imageData ->
        Glide.with(this)
            .asBitmap()
            .load(imageData)
            .onResourceReady(
                requireView().findViewById(R.id.vehicle_img)
            ) { imageView: ImageView, bitmap: Bitmap ->
                imageView.setImageBitmap(bitmap)
            }
    }

    private fun onErrorEvent(): LiveEventObserver<String> = createSimpleDialogObserver()
}
