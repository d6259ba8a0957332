/*
 * Inflates a drawer menu row from the layout and variable id that the item itself reports, then
 * checks that the bound label shows the item's text. It also checks that flipping the item's
 * observable selection shows the selection indicator once the pending bindings run again.
 */
package com.ixtatia.mbuikit.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.menu.MBMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuItemBindingTest {

    @Test
    fun `a drawer menu row inflates through the app mapper and shows its item`() {
        // The row is inflated in the app's theme, as the app inflates it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ixtatia.da.R.style.AppTheme)
        val item = MBMenuItem(R.drawable.mb_ic_back, R.string.toggle_close, R.id.mb_toolbar_title)
        val binding = DataBindingUtil.inflate<ItemMbMenuBinding>(LayoutInflater.from(context), item.getLayoutRes(), null, false)
        binding.setVariable(item.getModelId(), item)
        binding.executePendingBindings()
        assertEquals("Close menu", binding.itemText.text.toString())
        assertEquals(View.GONE, binding.selectecIndicator.visibility)

        // Changing isSelected only marks the binding dirty, so the indicator updates only after
        // executePendingBindings.
        item.isSelected.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.selectecIndicator.visibility)
    }
}
