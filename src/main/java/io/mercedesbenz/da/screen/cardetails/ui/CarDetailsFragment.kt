/*
 * Drives a car-details form with VIN, mileage and license-plate fields through a StateStore. On
 * start it runs the load use case and renders the loaded details into the three edit texts,
 * disabling any field that is SdkProvided. Every text change recomputes the primary button label,
 * which reads skip when all fields are blank and next otherwise. A click reads the current field
 * text into a CarDetailsInput and runs the submit use case through the same store, and only on
 * success tells the coordinator the details were submitted. Injection in onAttach must come first
 * because every later callback reads the lateinit fields.
 */
package io.mercedesbenz.da.screen.cardetails.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.text.getTextAsStringIfNotBlank
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.widget.AppPrimaryButton
import io.mercedesbenz.da.domain.car.CarDetailsField
import io.mercedesbenz.da.domain.car.CarDetailsInput
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.cardetails.di.setupDependencyInjection
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsState
import io.mercedesbenz.da.screen.cardetails.usecase.LoadCarDetailsFromOngoingBookingUseCase
import io.mercedesbenz.da.screen.cardetails.usecase.SubmitCarDetailsUseCase
import javax.inject.Inject

internal class CarDetailsFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var coordinator: BookingFlowCoordinator

    @Inject
    lateinit var loadCarDetailsFromOngoingBookingUseCase: LoadCarDetailsFromOngoingBookingUseCase

    @Inject
    lateinit var stateStore: StateStore<CarDetailsState>

    @Inject
    lateinit var submitCarDetailsUseCase: SubmitCarDetailsUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here because onViewCreated, onStart and the click listener all read the
        // lateinit fields, and touching them before this call would throw
        // UninitializedPropertyAccessException.
        setupDependencyInjection(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            io.mercedesbenz.da.screen.cardetails.R.layout.fragment_car_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(io.mercedesbenz.da.screen.cardetails.R.string.booking__car_details__screen_title)

        view.findViewById<AppPrimaryButton>(io.mercedesbenz.da.screen.cardetails.R.id.nextButton)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The input is read from the fields at click time, so it holds whatever the
                    // user has typed by then. The coordinator is notified only without an error,
                    // so a failed submit leaves the screen in place.
                    stateStore.runUseCase(
                        submitCarDetailsUseCase,
                        getCarDetailsInput(),
                        onCompleteBlock = { if (it.carDetails !is Lce.Error) coordinator.carDetailsSubmitted() })
                }
            })

        // All three watchers ignore the before and on callbacks and forward afterTextChanged to
        // the same fragment method, which keeps the button label in step with typing in any field.
        view.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.vinCarDetailsInputEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //unused
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //unused
                }

                override fun afterTextChanged(s: Editable?) {
                    this@CarDetailsFragment.afterTextChanged(s)
                }
            })

        view.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.mileageCarDetailsInputEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //unused
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //unused
                }

                override fun afterTextChanged(s: Editable?) {
                    this@CarDetailsFragment.afterTextChanged(s)
                }
            })

        view.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.licensePlateCarDetailsInputEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //unused
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //unused
                }

                override fun afterTextChanged(s: Editable?) {
                    this@CarDetailsFragment.afterTextChanged(s)
                }
            })
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the screen loads the details again. The method
        // reference hands render both the new state and the previous one.
        stateStore.runUseCase(
            loadCarDetailsFromOngoingBookingUseCase,
            Unit,
            ::render
        )
    }

    private fun render(state: CarDetailsState, oldState: CarDetailsState?) {
        // An unchanged state is skipped. Rendering it again would call setText and overwrite text
        // the user has typed since the last render.
        if (state == oldState) {
            return
        }

        // state.carDetails and a lambda are passed together to LceDataView, and the field updates
        // happen only inside that lambda. renderButton is called last so the label reflects the
        // text that was just set. setText also fires the text watchers, each of which calls
        // renderButton as well.
        view!!.findViewById<LceDataView>(io.mercedesbenz.da.screen.cardetails.R.id.carDetailsLce)
            .setData(
                data = state.carDetails,
                contentBlock = { carDetails ->
                    render(
                        view!!.findViewById(io.mercedesbenz.da.screen.cardetails.R.id.vinCarDetailsInputEditText),
                        carDetails.carId
                    )

                    render(
                        view!!.findViewById(io.mercedesbenz.da.screen.cardetails.R.id.mileageCarDetailsInputEditText),
                        carDetails.mileage
                    )

                    render(
                        view!!.findViewById(io.mercedesbenz.da.screen.cardetails.R.id.licensePlateCarDetailsInputEditText),
                        carDetails.licensePlate
                    )

                    renderButton()
                }
            )
    }

    /**
     * The field's toString becomes the displayed text. Only the SdkProvided variant disables the
     * input, and every other variant stays editable.
     */
    private fun <T> render(editText: MBEditText, field: CarDetailsField<T>) {
        editText.setText(field.toString())
        editText.isEnabled = field !is CarDetailsField.SdkProvided
    }

    private fun renderButton() {
        // Whitespace-only text counts as blank. The label stays skip only when all three fields
        // are blank, so entering just a mileage such as "12000" switches it to next.
        if (view!!.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.vinCarDetailsInputEditText).text.isNullOrBlank()
            && view!!.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.mileageCarDetailsInputEditText).text.isNullOrBlank()
            && view!!.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.licensePlateCarDetailsInputEditText).text.isNullOrBlank()
        ) {
            view!!.findViewById<AppPrimaryButton>(io.mercedesbenz.da.screen.cardetails.R.id.nextButton)
                .setText(io.mercedesbenz.da.screen.cardetails.R.string.common__skip)
        } else {
            view!!.findViewById<AppPrimaryButton>(io.mercedesbenz.da.screen.cardetails.R.id.nextButton)
                .setText(io.mercedesbenz.da.screen.cardetails.R.string.common__next)
        }
    }

    /**
     * Each value goes through getTextAsStringIfNotBlank, so a blank field is not passed on as its
     * raw text. The mileage unit is always null, and only the value comes from the field.
     */
    internal fun getCarDetailsInput(): CarDetailsInput {
        return CarDetailsInput(
            carId = view!!.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.vinCarDetailsInputEditText)
                .getTextAsStringIfNotBlank(),
            mileage = CarMileage(
                mileage = view!!.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.mileageCarDetailsInputEditText)
                    .getTextAsStringIfNotBlank(),
                mileageUnit = null
            ),
            licensePlate =
            view!!.findViewById<MBEditText>(io.mercedesbenz.da.screen.cardetails.R.id.licensePlateCarDetailsInputEditText)
                .getTextAsStringIfNotBlank()
        )
    }

    /**
     * The text argument is ignored, because the label depends on all three fields rather than on
     * the one that changed.
     */
    private fun afterTextChanged(text: Editable?) {
        renderButton()
    }
}
