package com.syvefen.readersmindful

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syvefen.readersmindful.data.Alarms

/**
 * 알람 발화 시 BellService 에 해당 신호를 보낸다.
 * RING_SCHEDULED 는 추가로 알람 재등록도 트리거한다.
 */
class AlarmReceiver : BroadcastReceiver() {
    /**
     * Each broadcast action is mapped to a BellService command string; an action not listed
     * matches no branch, so the receiver does nothing for it.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.syvefen.readersmindful.RING_PERIOD" -> {
                // Period and interval alarms carry no schedule id, so only the command string is
                // passed on.
                BellService.send(context, "com.syvefen.readersmindful.svc.RING_PERIOD")
            }
            "com.syvefen.readersmindful.RING_INTERVAL" -> {
                BellService.send(context, "com.syvefen.readersmindful.svc.RING_INTERVAL")
            }
            "com.syvefen.readersmindful.RESUME_SERVICE" -> {
                BellService.send(context, "com.syvefen.readersmindful.svc.RESUME")
            }
            "com.syvefen.readersmindful.RING_SCHEDULED" -> {
                // 데이터 URI 의 마지막 경로 조각이 스케줄 id
                val schedId = intent.data?.lastPathSegment?.toIntOrNull() ?: return
                // Runs only when the URI's last segment parses as an integer; a missing URI or a
                // non-numeric segment returns early, skipping both the send and the rescheduling.
                BellService.send(context, "com.syvefen.readersmindful.svc.RING_SCHEDULED", schedId)
                // 알람 재등록
                Alarms.rescheduleAll(context)
            }
        }
    }
}
