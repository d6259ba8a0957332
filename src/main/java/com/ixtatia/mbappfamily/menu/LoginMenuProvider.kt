/*
 * Builds the menu shown in the login area and keeps optional entries in step with feature
 * visibility. Four flags record which optional entries are shown, and getItems builds a fresh list
 * from them. The show and hide methods flip a flag and then patch an already built MenuProvider in
 * place. When adding an entry, they pick the anchor item from the other flags. The flags are only
 * accurate if every visibility change goes through these methods.
 */
package com.ixtatia.mbappfamily.menu

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.menu.MBMenuItem
import com.ixtatia.mbuikit.menu.MenuProvider

object LoginMenuProvider : MenuProvider() {

    private var accountLinkageVisible = false
    private var paymentAdministrationVisible = false
    private var transactionsVisible = false
    /**
     * Only the app family entry starts visible, so a fresh getItems returns APP_FAMILY, LEGAL,
     * SUPPORT, SETTINGS.
     */
    private var appFamilyVisible = true

    val APP_FAMILY = MBMenuItemGrey(R.drawable.ic_app_grid, R.string.menu_me_app_family, R.id.app_family_title, MBMenuItem.Category.TOP)

    /**
     * No item id is given, so this entry gets MBMenuItemGrey's default id.
     */
    val ACCOUNT_LINKAGE = MBMenuItemGrey(R.drawable.ic_link, R.string.menu_account_linkage, category = MBMenuItem.Category.TOP)

    val TRANSACTIONS = MBMenuItemGrey(R.drawable.ic_payment_info, R.string.menu_transactions, R.id.menu_transactions, MBMenuItem.Category.TOP)

    val PAYMENT_ADMINISTRATION = MBMenuItemGrey(R.drawable.ic_payment_info, R.string.menu_payment_administration, R.id.menu_payment_administration, MBMenuItem.Category.TOP)

    val LEGAL = MBMenuItemGrey(R.drawable.ic_legal, R.string.menu_legal, R.id.menu_legal, MBMenuItem.Category.TOP)

    val SUPPORT = MBMenuItemGrey(R.drawable.ic_service_call, R.string.menu_support, R.id.menu_support, MBMenuItem.Category.TOP)

    val SETTINGS = MBMenuItem(R.drawable.ic_settings, R.string.menu_settings, R.id.menu_settings, MBMenuItem.Category.FOOTER)

    override fun getItems(): MutableList<MBMenuItem> {

        // index counts the optional items already placed at the top, so each later one is inserted
        // after them.
        var index = 0
        val items = mutableListOf<MBMenuItem>(LEGAL, SUPPORT, SETTINGS)

        if (appFamilyVisible) {
            items.add(index++, APP_FAMILY)
        }
        if (accountLinkageVisible) {
            items.add(index++, ACCOUNT_LINKAGE)
        }
        if (transactionsVisible) {
            // index is not advanced here, so the payment entry below lands at the same position,
            // ahead of TRANSACTIONS. With all flags true the result is APP_FAMILY,
            // ACCOUNT_LINKAGE, PAYMENT_ADMINISTRATION, TRANSACTIONS, LEGAL, SUPPORT, SETTINGS.
            items.add(index, TRANSACTIONS)
        }
        if (paymentAdministrationVisible) {
            items.add(index, PAYMENT_ADMINISTRATION)
        }

        return items
    }

    internal fun showTransactions(menuProvider: MenuProvider) {
        transactionsVisible = true
        menuProvider.addBefore(TRANSACTIONS, LEGAL)
    }

    internal fun hideTransactions(menuProvider: MenuProvider) {
        transactionsVisible = false
        menuProvider.remove(TRANSACTIONS)
    }

    internal fun showAppFamily(menuProvider: MenuProvider) {
        appFamilyVisible = true
        // The anchor falls through the flags in order: APP_FAMILY goes before ACCOUNT_LINKAGE,
        // PAYMENT_ADMINISTRATION or TRANSACTIONS, whichever is shown first, otherwise before LEGAL.
        menuProvider.addBefore(APP_FAMILY, when {
            accountLinkageVisible -> ACCOUNT_LINKAGE
            paymentAdministrationVisible -> PAYMENT_ADMINISTRATION
            transactionsVisible -> TRANSACTIONS
            else -> LEGAL
        })
    }

    internal fun hideAppFamily(menuProvider: MenuProvider) {
        appFamilyVisible = false
        menuProvider.remove(APP_FAMILY)
    }

    internal fun showPaymentAdministration(menuProvider: MenuProvider) {
        paymentAdministrationVisible = true
        menuProvider.addBefore(PAYMENT_ADMINISTRATION, if (transactionsVisible) TRANSACTIONS else LEGAL)
    }

    internal fun hidePaymentAdministration(menuProvider: MenuProvider) {
        paymentAdministrationVisible = false
        menuProvider.remove(PAYMENT_ADMINISTRATION)
    }

    internal fun showAccountLinkage(menuProvider: MenuProvider) {
        accountLinkageVisible = true
        // The anchor falls through the flags in order: after APP_FAMILY if shown, else before
        // PAYMENT_ADMINISTRATION or TRANSACTIONS, whichever is shown first, else before LEGAL.
        when {
            appFamilyVisible -> menuProvider.addAfter(ACCOUNT_LINKAGE, APP_FAMILY)
            paymentAdministrationVisible -> menuProvider.addBefore(ACCOUNT_LINKAGE, PAYMENT_ADMINISTRATION)
            transactionsVisible -> menuProvider.addBefore(ACCOUNT_LINKAGE, TRANSACTIONS)
            else -> menuProvider.addBefore(ACCOUNT_LINKAGE, LEGAL)
        }
    }

    internal fun hideAccountLinkage(menuProvider: MenuProvider) {
        accountLinkageVisible = false
        menuProvider.remove(ACCOUNT_LINKAGE)
    }
}
