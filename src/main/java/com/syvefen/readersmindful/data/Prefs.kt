package com.syvefen.readersmindful.data

import android.content.Context
import com.syvefen.readersmindful.R

/** A daily bell: its id and its time of day. */
data class Schedule(val id: Int, val hour: Int, val minute: Int)

/**
 * The app's settings, kept in SharedPreferences.
 */
class Prefs(context: Context) {
    private val sp = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /** The chosen bowl, a key of [BELLS]; the first when none was chosen. */
    var bowl: String
        get() = sp.getString("bowl", null) ?: BELLS.keys.first()
        set(value) = sp.edit().putString("bowl", value).apply()

    /** The daily schedules, each kept as "id:hour:minute". */
    var schedules: List<Schedule>
        get() = sp.getStringSet("schedules", emptySet())!!.map {
            val (id, hour, minute) = it.split(":").map(String::toInt)
            Schedule(id, hour, minute)
        }
        set(value) = sp.edit().putStringSet("schedules", value.map { "${it.id}:${it.hour}:${it.minute}" }.toSet()).apply()

    companion object {
        /** Each bowl's bundled bell in R.raw. */
        val BELLS = linkedMapOf(
            "eflat" to R.raw.bell_eflat,
            "enpleineconscience" to R.raw.bell_enpleineconscience,
            "gong" to R.raw.bell_gong,
            "satipanya" to R.raw.bell_satipanya,
            "singing" to R.raw.bell_singing,
        )
    }
}
