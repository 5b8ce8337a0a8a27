package br.com.caldador.workers.trip.task

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.support.v4.app.NotificationCompat

import br.com.caldador.R
import br.com.caldador.workers.trip.TripEvent

import com.selrabex.models.VehicleType

class CurrentTripNotificationTask : Service() {

    companion object {
        private const val CHANNEL_ID = "TripNotificationUpdate"
        private const val NOTIFICATION_ID = 200
    }

    private lateinit var notification: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()

        notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.current_trip_notification_title))

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        registerReceiver(tripBroadcastReceiver, intentFilter())
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(tripBroadcastReceiver)
    }

    private val tripBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val vehicleType = intent.getStringExtra("VEHICLE_TYPE")
            val action = intent.action
            if (action == TripEvent.START.name) {
                showNotification(vehicleType)
            } else if (action == TripEvent.END.name) {
                hideNotification()
            }
        }
    }

    private fun showNotification(vehicleTypeAsString: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.current_trip_notification_channel)
            val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(CHANNEL_ID, channelName, channelImportance)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val vehicleType = VehicleType.valueOf(vehicleTypeAsString)
        val stringId = when (vehicleType) {
            VehicleType.MiniBike, VehicleType.Scooter -> R.string.current_trip_notification_block_scooter_or_mini_bike
            else -> R.string.current_trip_notification_block_bike
        }

        notification.setContentText(getString(stringId))

        startForeground(NOTIFICATION_ID, notification.build())
    }

    private fun hideNotification() {
        stopForeground(true)
        stopSelf()
    }

    private fun intentFilter(): IntentFilter {
        val intentFilter = IntentFilter(TripEvent.START.name)
        intentFilter.addAction(TripEvent.END.name)
        return intentFilter
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
