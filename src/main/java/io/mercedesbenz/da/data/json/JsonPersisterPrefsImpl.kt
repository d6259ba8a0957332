/*
 * Keeps each type's JSON as one string entry, keyed by getName(type), in a private
 * SharedPreferences file named "json" unless given; writes and removals use apply, so the disk
 * commit happens in the background.
 */
package io.mercedesbenz.da.data.json

import android.content.Context
import android.content.SharedPreferences

import java.lang.reflect.Type

class JsonPersisterPrefsImpl(
    context: Context,
    fileName: String = "json"
) : JsonPersister {

    private val prefs: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    override fun read(type: Type): String? =
        prefs.getString(getName(type), null)

    override fun write(type: Type, json: String?) {
        prefs.edit().putString(getName(type), json).apply()
    }

    override fun clear(type: Type) {
        prefs.edit().remove((getName(type))).apply()
    }
}
