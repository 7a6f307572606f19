package com.syvefen.readersmindful.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvefen.readersmindful.AlarmReceiver
import com.syvefen.readersmindful.App
import java.util.Calendar

/**
 * Registers the schedules' alarms with the system alarm clock.
 */
object Alarms {
    /**
     * Sets an exact alarm for each schedule at its next time of day: today while that time is
     * still ahead, else tomorrow. The data URI ends in the schedule id, so each id has one
     * PendingIntent and its new alarm replaces the earlier one.
     */
    fun rescheduleAll(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val now = Calendar.getInstance()
        for (sched in (context.applicationContext as App).prefs.schedules) {
            val next = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, sched.hour)
                set(Calendar.MINUTE, sched.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                if (!after(now)) add(Calendar.DAY_OF_YEAR, 1)
            }
            val intent = Intent(context, AlarmReceiver::class.java)
                .setAction("com.syvefen.readersmindful.RING_SCHEDULED")
                .setData(Uri.parse("readersmindful://schedule/${sched.id}"))
            val operation = PendingIntent.getBroadcast(
                context, sched.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.timeInMillis, operation)
        }
    }
}
