package com.ixtatia.mbappfamily.menu

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R

/** The drawer menu of the app's main screen, as the user taps it. */
object DrawerMenu {

    /** Taps the row of [main]'s drawer menu that shows [title], once the menu lists it. */
    fun tap(main: Activity, title: String) {
        val list = main.findViewById<RecyclerView>(R.id.app_family_menu)
        AppStart.settle {
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_text)?.text == title }
        }!!.performClick()
    }
}
