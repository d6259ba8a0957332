package io.mercedesbenz.da.screen.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The tests of the Home tab and the flows it starts: the seed user signed in and the app followed from
 * its start to MainActivity on its Home tab, then taps on what shows and the activities they start.
 * Start the stand-in server in @BeforeClass.
 */
object HomeTab {

    /** The app signed in, [given] done, followed from its start to the Home tab. */
    fun open(given: () -> Unit = {}): Activity {
        AppStart.signIn()
        given()
        return AppStart.follow()
    }

    /** Runs the app until [condition] holds (the stand-in server answers on other threads). */
    fun until(what: String, condition: () -> Boolean) {
        AppStart.settle { runCatching(condition).getOrDefault(false).takeIf { it } } ?: fail("Timed out waiting for $what")
    }

    /** The view [id] once it shows. */
    fun Activity.shown(id: Int): View {
        until(resources.getResourceEntryName(id)) { findViewById<View>(id).isShown }
        return findViewById(id)
    }

    /** The row of list [id] that shows [text]. */
    fun Activity.row(id: Int, text: String): View {
        var row: View? = null
        until("$text in ${resources.getResourceEntryName(id)}") {
            val list = findViewById<RecyclerView>(id)
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.texts().any { t -> text in t } }
            row != null
        }
        return row!!
    }

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Taps [view] and opens the activity the tap starts. */
    fun Activity.tapOpens(view: View): Activity {
        view.performClick()
        val next = AppStart.settle { shadowOf(this).nextStartedActivity } ?: error("Nothing started from $this")
        return AppStart.open(next)
    }

    /** The step a flow activity shows. */
    val Activity.step: Fragment? get() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Waits for the step [T], then taps [next] of it. */
    inline fun <reified T : Fragment> Activity.at(next: Int? = null): T {
        until("${T::class.simpleName}") { step is T && step!!.isResumed }
        next?.let { shown(it).performClick() }
        return step as T
    }

    /** The booking flow's first step: its dealer list, or the search the list opens once its search field has focus. */
    fun Activity.dealerStep(): Fragment {
        until("the dealer step") { (step is BookingDealershipListFragment || step is BookingDealershipSearchFragment) && step!!.isResumed }
        return step!!
    }

    fun Activity.chooseDealer(dealer: String) {
        if (dealerStep() is BookingDealershipListFragment) findViewById<SearchView>(R.id.searchView).requestFocus()
        until("the dealer search") { step is BookingDealershipSearchFragment && step!!.isResumed }
        findViewById<SearchView>(R.id.searchView).setQuery(dealer, true)
        row(R.id.lstDealerships, dealer).performClick()
        shown(R.id.nextButton).performClick()
    }

    /** From the Home tab: "book now", [dealer] and [product] chosen; the flow goes on to its mobility step. */
    fun Activity.book(dealer: String, product: String): Activity = tapOpens(shown(R.id.bookNowButton)).apply {
        chooseDealer(dealer)
        at<ProductsFragment>()
        row(R.id.productsRecyclerView, product).performClick()
        shown(R.id.nextButton).performClick()
    }
}
