/*
 * The legal screen reached from the menu: terms of use, data protection, the other documents of
 * the app, the licences, the national consents where they apply and the imprint. A document opens
 * in the HTML viewer or a PDF viewer.
 */
package com.ixtatia.mbappfamily.legal

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.FragmentLegalBinding
import com.ixtatia.mbappfamily.legal.interactor.LdssoLegalDocumentsInteractor
import com.ixtatia.mbappfamily.legal.interactor.LegalAvailabilityInteractorImpl
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.registration.locale.NatconCountriesLocaleService
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.tou.HtmlUserAgreementActivity
import com.ixtatia.mbappfamily.tou.ldsso.BaseLdssoLegalItem
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsHtmlLoader
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbappfamily.tou.natcon.NatconActivity
import com.ixtatia.mbappfamily.utils.extensions.getPdfIntent
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.util.IngressFileProvider
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerAdapter
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class LegalFragment : MBBaseViewModelFragment<LegalViewModel>() {

    /**
     * The model is built once per fragment. The locale settings come through a lambda, so they are
     * read when the interactor calls it. The SOE title is passed as null when no user is signed
     * in.
     */
    override fun createViewModel(): LegalViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        // The factory returns a LegalViewModel whatever class is asked for, which holds because
        // get asks only for LegalViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LegalViewModel(
            LdssoLegalDocumentsInteractor(
                LdssoAgreementsHtmlLoader(LdssoAgreementsService(MBIngressKit.userService(), MBAppFamily.ldssoParameters()))
            ) { MBAppFamily.userLocaleSettings() },
            getString(R.string.licenses_title),
            getString(R.string.legal_soe).takeIf { MBIngressKit.authenticationService().isLoggedIn }
        ) as T
    }).get(LegalViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_legal

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // The cast holds only while fragment_legal binds to FragmentLegalBinding, and it throws
        // ClassCastException otherwise.
        val legalBinding = binding as FragmentLegalBinding
        val items = viewModel.items
        // The adapter copies nothing: position and count read items.value on each call, so rows
        // follow the current list once notifyDataSetChanged runs.
        legalBinding.legalList.adapter = object : MBBaseRecyclerAdapter<BaseLdssoLegalItem>() {
            override fun getItem(position: Int): BaseLdssoLegalItem = items.value[position]

            override fun getItemCount(): Int = items.value.size

            // Each row's root must be a TextView. It takes the item's title, takes the item's id
            // only when that id is not null, and hands clicks to the item.
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = getItem(position)
                (holder.binding.root as TextView).text = item.title
                item.id?.let { holder.binding.root.id = it }
                holder.binding.root.setOnClickListener { item.handleClick() }
            }
        }
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // even while the fragment lives on.
        items.observe(viewLifecycleOwner) { legalBinding.legalList.adapter?.notifyDataSetChanged() }
        viewModel.loading.observe(viewLifecycleOwner) { legalBinding.progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.showHtmlEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(HtmlUserAgreementActivity.getStartIntent(requireContext(), it))
        })
        // startActivity returns Unit, so the toast shows only when getPdfIntent yields null. In
        // that case the PDF cannot be opened.
        viewModel.showPdfEvent.observe(viewLifecycleOwner, LiveEventObserver { path ->
            IngressFileProvider.getPdfIntent(requireContext(), path)?.let { startActivity(it) } ?: showNoContent()
        })
        viewModel.showLicensesEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(LicensesActivity.getStartIntent(requireContext()))
        })
        viewModel.showSoeEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(AgreementsActivity.getStartIntent(requireContext(), AgreementsActivity.Type.SOE))
        })
        // The view model reports a missing document on its own path, and it shows the same toast.
        viewModel.noContentEvent.observe(viewLifecycleOwner, LiveEventObserver { showNoContent() })
        viewModel.showNatconEvent.observe(viewLifecycleOwner, LiveEventObserver { startActivity(NatconActivity.getStartIntent(requireContext())) })
        // This starts a new Natcon check each time the binding is created, once every observer is
        // in place.
        showNatconWhereAvailable()
    }

    /** A signed-in user of a Natcon country (as the user server lists them) gets the national consents. */
    private fun showNatconWhereAvailable() {
        val authentication = MBIngressKit.authenticationService()
        // Signed-out users never send the countries request.
        if (!authentication.isLoggedIn) return
        // No failure handler is attached, so a failed fetch adds no Natcon entry.
        MBIngressKit.userService().fetchNatconCountries().onComplete { countries ->
            val availability = LegalAvailabilityInteractorImpl(
                authentication, NatconCountriesLocaleService(countries), MBAppFamily.featureToggleService()
            ) { MBAppFamily.userLocaleSettings() }
            // The result may arrive after the fragment was detached. getString needs an attached
            // fragment, so isAdded guards it.
            if (availability.isNatconVisible() && isAdded) viewModel.showNatcon(getString(R.string.legal_natcon))
        }
    }

    /**
     * Used both for a document the view model has no content for and for a PDF no intent could be
     * built for.
     */
    private fun showNoContent() {
        Toast.makeText(requireContext(), R.string.legal_document_not_available, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(): LegalFragment = LegalFragment()
    }
}
