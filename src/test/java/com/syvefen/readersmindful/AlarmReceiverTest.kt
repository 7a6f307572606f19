/*
 * Tests, under Robolectric, that each broadcast AlarmReceiver gets leads to the expected bell and
 * alarms. The helper receive passes an intent to the receiver, then builds and starts any
 * BellService it launched. ShadowMediaPlayer records every bell handed to a player in played. The
 * shadow AlarmManager is then checked for one exact, wake-up alarm per schedule. Tests read
 * app.prefs after writing it, so settings written in one step feed the service in the next.
 */
package com.syvefen.readersmindful

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.syvefen.readersmindful.data.Schedule
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val alarmManager = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Holds the data source of each prepared player in order, so a test can compare the exact
     * sequence of bells rung.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun recordPlayedBells() {
        ShadowMediaPlayer.setMediaInfoProvider {
            played += it
            // Each bell is given a 1000 ms length and no preparation delay, so playback ends one
            // second after start.
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
    }

    /** Delivers [intent] to AlarmReceiver as Android does, then runs the service it started, if any. */
    private fun receive(intent: Intent): BellService? {
        AlarmReceiver().onReceive(app, intent)
        // A null here means the receiver started no service, and receive returns null.
        val started = shadowOf(app).nextStartedService ?: return null
        // Runs onStartCommand with flags 0 and startId 1, the id the service later stops itself
        // with.
        return Robolectric.buildService(BellService::class.java, started).create().startCommand(0, 1).get()
    }

    /**
     * Builds the same resource URI that BellService gives setDataSource, so the recorded sources
     * compare equal.
     */
    private fun bell(rawId: Int) = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$rawId"))

    private fun scheduled(id: String) = Intent("com.syvefen.readersmindful.RING_SCHEDULED", Uri.parse("readersmindful://schedule/$id"))

    @Test
    fun periodAndIntervalRingTheChosenBowlThenStop() {
        val period = receive(Intent("com.syvefen.readersmindful.RING_PERIOD"))!!
        assertEquals(listOf(bell(R.raw.bell_eflat)), played)
        assertFalse(shadowOf(period).isStoppedBySelf)
        // With a 1000 ms bell, two seconds of idling lets the completion listener run and stop the
        // service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shadowOf(period).isStoppedBySelf)

        // The first ring used eflat because no bowl was set and eflat is the first key of BELLS.
        app.prefs.bowl = "gong"
        receive(Intent("com.syvefen.readersmindful.RING_INTERVAL"))
        assertEquals(listOf(bell(R.raw.bell_eflat), bell(R.raw.bell_gong)), played)
    }

    @Test
    fun resumeRegistersTheSchedulesAlarms() {
        app.prefs.schedules = listOf(Schedule(1, 7, 0), Schedule(2, 21, 30))
        val service = receive(Intent("com.syvefen.readersmindful.RESUME_SERVICE"))!!
        assertEquals(2, alarmManager.scheduledAlarms.size)
        assertTrue(played.isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun scheduledBellRingsAndSetsEachScheduleNextAlarm() {
        // One minute ago has already passed today, so its alarm moves to tomorrow, while two
        // minutes ahead stays today.
        val past = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }
        val ahead = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        app.prefs.schedules = listOf(past, ahead).mapIndexed { i, at ->
            Schedule(i + 1, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
        }
        app.prefs.bowl = "singing"
        receive(scheduled("2"))
        assertEquals(listOf(bell(R.raw.bell_singing)), played)

        past.add(Calendar.DAY_OF_YEAR, 1)
        // Seconds and milliseconds are zeroed to match the times Alarms computes.
        val expected = listOf(past, ahead).map { it.apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis }
        val alarms = alarmManager.scheduledAlarms
        assertTrue(alarms.all { it.getType() == AlarmManager.RTC_WAKEUP && it.isAllowWhileIdle })
        // Keys each alarm by the schedule id at the end of its data URI.
        val bySchedule = alarms.associateBy { shadowOf(it.operation).savedIntent.data!!.lastPathSegment!!.toInt() }
        assertEquals(mapOf(1 to expected[0], 2 to expected[1]), bySchedule.mapValues { it.value.triggerAtMs })

        // The alarm, when it fires, reaches AlarmReceiver for its own schedule and replaces itself.
        AlarmReceiver().onReceive(app, shadowOf(bySchedule.getValue(1).operation).savedIntent)
        assertEquals(1, shadowOf(app).nextStartedService.getIntExtra(BellService.EXTRA_SCHEDULE_ID, -1))
        assertEquals(2, alarmManager.scheduledAlarms.size)
    }

    @Test
    fun deletedScheduleRingsNothing() {
        app.prefs.schedules = listOf(Schedule(1, 7, 0))
        val service = receive(scheduled("5"))!!
        assertTrue(played.isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun nonNumericScheduleAndUnknownActionStartNothing() {
        app.prefs.schedules = listOf(Schedule(1, 7, 0))
        // A non-numeric id and an unknown action must start no service and set no alarm.
        assertNull(receive(scheduled("abc")))
        assertNull(receive(Intent("com.syvefen.readersmindful.RING_OTHER")))
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
    }
}
