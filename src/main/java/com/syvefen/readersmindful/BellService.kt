package com.syvefen.readersmindful

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import com.syvefen.readersmindful.data.Alarms
import com.syvefen.readersmindful.data.Prefs

/**
 * Carries out the commands that AlarmReceiver forwards: rings the chosen bowl, or registers the
 * schedules' alarms again.
 */
class BellService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val prefs = (applicationContext as App).prefs
        val rings = when (intent?.action) {
            "com.syvefen.readersmindful.svc.RING_PERIOD",
            "com.syvefen.readersmindful.svc.RING_INTERVAL" -> true
            // A schedule deleted since its alarm was set rings nothing.
            "com.syvefen.readersmindful.svc.RING_SCHEDULED" ->
                prefs.schedules.any { it.id == intent.getIntExtra(EXTRA_SCHEDULE_ID, -1) }
            "com.syvefen.readersmindful.svc.RESUME" -> {
                Alarms.rescheduleAll(this)
                false
            }
            else -> false
        }
        if (rings) ring(prefs.bowl, startId) else stopSelf(startId)
        return START_NOT_STICKY
    }

    /** Plays the bowl's bell; once it has played, the player is released and the service stops. */
    private fun ring(bowl: String, startId: Int) {
        MediaPlayer().apply {
            setDataSource(this@BellService, Uri.parse("android.resource://$packageName/${Prefs.BELLS.getValue(bowl)}"))
            setOnCompletionListener {
                it.release()
                stopSelf(startId)
            }
            prepare()
            start()
        }
    }

    companion object {
        /** The extra that carries a scheduled bell's id. */
        const val EXTRA_SCHEDULE_ID = "schedule_id"

        /** Starts the service with [command] as its intent's action and [scheduleId] as an extra. */
        fun send(context: Context, command: String, scheduleId: Int = -1) {
            context.startService(
                Intent(context, BellService::class.java).setAction(command).putExtra(EXTRA_SCHEDULE_ID, scheduleId)
            )
        }
    }
}
