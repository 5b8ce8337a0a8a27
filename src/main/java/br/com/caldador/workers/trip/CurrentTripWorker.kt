/*
 * A foreground Android service that follows a ride in progress, polling the ride every five
 * seconds through a timer task once it is started. The first poll result puts up the ongoing
 * notification and starts recording GPS positions. Later results keep the local trip copy in step,
 * ask the smart lock for its state while the ride runs, and end or cancel the ride. Every ending
 * path goes through finishTrip, whose flag lets the network poll, the END broadcast and the lock
 * check close a trip only once; bikes and e-bikes then send a receipt before the service stops.
 * Receivers registered in onCreate are unregistered in onDestroy, which also cancels the timer.
 */
package br.com.caldador.workers.trip

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import br.com.caldador.R
import br.com.caldador.service.OfflineTripManager
import br.com.caldador.service.TripPositionTracker
import br.com.caldador.service.ReceiptService
import br.com.caldador.service.RideService
import br.com.caldador.service.UserSession

import com.google.android.gms.maps.model.LatLng

import dagger.android.AndroidInjection

import java.util.Timer

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

import unnamed.ConnectionType
import unnamed.DeviceModel
import unnamed.LocationServiceTask
import unnamed.LocationUpdate
import unnamed.LogHelper
import unnamed.ObservableValue
import unnamed.ReceiptResponse
import unnamed.Ride
import unnamed.RetryCallback
import unnamed.SmartLockManager
import unnamed.VehicleType as Vehicle
import unnamed.LockState as VehicleStatus
import unnamed.VitalsTimerTask
import unnamed.toJson

/**
 * Started service only; the timer, receivers and notification builder are created in onCreate and
 * must exist before onStartCommand schedules polling.
 */
class CurrentTripWorker : Service() {

    @Inject
    lateinit var receiptService: ReceiptService

    @Inject
    lateinit var settingsService: UserSession

    @Inject
    lateinit var locationServiceTask: LocationServiceTask

    @Inject
    lateinit var tripsService: RideService

    @Inject
    lateinit var positionsService: TripPositionTracker

    /**
     * Created in onCreate, scheduled in onStartCommand and cancelled in onDestroy, so polling ends
     * with the service.
     */
    private lateinit var statusCheckTimer: Timer
    private lateinit var offlineTripService: OfflineTripManager
    private lateinit var notification: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    /**
     * Stays true until the first poll result arrives, so applyRideState runs once per service
     * instance and not on every five-second poll.
     */
    private var initialStatePending = true
    /**
     * Guards finishTrip against running twice when several end signals arrive; onDestroy resets
     * it.
     */
    private val endOfTripReceived: ObservableValue<Boolean> = ObservableValue(false)
    private var bluetoothStatusPoller: SmartLockManager? = null
    /**
     * Decides in handleBluetoothStatus whether a locked device still needs a connect attempt
     * (false) or the trip can be finished (true).
     */
    private var lockSent = false
    private var localBroadcastManager: LocalBroadcastManager? = null

    private val finishTripReceiver: BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Flips instead of setting, so a second FINISH_SCOOTER_TRIP broadcast returns
                    // the flag to false.
                    lockSent = !lockSent
                }
            }

    private val endTripReceiver: BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when (intent.action) {
                        // Only the END action is acted on; any other action reaching this receiver
                        // is ignored.
                        TripPhase.END.name -> {
                            finishTrip(method = ConnectionType.NETWORK)
                        }
                    }
                }
            }

    override fun onCreate() {
        // Injection runs before super.onCreate so the @Inject fields are set before any later step
        // touches them.
        AndroidInjection.inject(this)
        super.onCreate()

        offlineTripService = OfflineTripManager(this)
        statusCheckTimer = Timer()
        bluetoothStatusPoller = SmartLockManager.getInstance(this.applicationContext)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager?.registerReceiver(
                finishTripReceiver,
                IntentFilter("FINISH_SCOOTER_TRIP")
        )

        val filter = IntentFilter(TripPhase.END.name)
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within the app.
        registerReceiver(
                endTripReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
        )

        // Tapping the notification opens the app's launch activity; FLAG_UPDATE_CURRENT reuses an
        // existing matching PendingIntent with the new extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                packageManager.getLaunchIntentForPackage(packageName),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // The builder is kept and finished later in showForegroundNotification, once the vehicle
        // type is known; its channel id must match the channel created there.
        notification =
            NotificationCompat.Builder(this, "TripNotificationUpdate")
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(getString(R.string.notification_ride_title))
                .setContentIntent(pendingIntent)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A null intent schedules nothing. Each non-null start adds another task to the same
        // timer, and the trip is read once here, not per poll.
        intent?.let {
            val trip = offlineTripService.getCurrentTrip()
            // First run at once, then every 5000 ms.
            statusCheckTimer.schedule(
                    VitalsTimerTask(tripsService, trip, bluetoothStatusPoller, rideStatusCallback),
                    0,
                    5000L
            )
        }

        return START_STICKY
    }

    // Retrofit callback to handle ride state
    private val rideStatusCallback =
            object : RetryCallback {
                override fun onRetry(ride: Ride, attempt: Long) {
                    // Only the first result sets up the notification and GPS; later results go
                    // straight to the status handling below.
                    when (initialStatePending) {
                        true -> {
                            initialStatePending = false
                            applyRideState(ride)
                        }
                        else -> {}
                    }

                    // Statuses not listed fall through with no action, so the next poll tries
                    // again.
                    when (ride.status) {
                        "RUNNING" -> syncRide(ride)
                        "ENDED" ->
                                finishTrip(method = ConnectionType.NETWORK)
                        "CANCELED" -> cancelRide()
                        "CREATED" -> {}
                    }
                }

                override fun onEmptyResponse() {
                    LogHelper.logErrorMessage("CurrentTripWorker", "Connection error on getting ride.")
                }

                // The Retrofit callbacks hand on to RetryCallback's shared handling.
                override fun onResponse(call: Call<Ride>, response: Response<Ride>) =
                        RetryCallback.DefaultCallbacks.onResponse(this, call, response)

                override fun onFailure(call: Call<Ride>, t: Throwable) =
                        RetryCallback.DefaultCallbacks.onFailure(this, call, t)
            }

    // Set global state. This should only run for the initial ride fetch, not on polling.
    private fun applyRideState(ride: Ride) {
        // Sync notification
        showForegroundNotification(ride.vehicleType)

        // Turn on GPS
        startLocationUpdates(ride.id)
    }

    // Display notification to foreground service
    private fun showForegroundNotification(vehicleType: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O; creating one with an id that already exists
            // does not add a second channel.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "TripNotificationUpdate",
                    getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        val notificationMessage =
                when (Vehicle.valueOf(vehicleType)) {
                    Vehicle.MiniBike, Vehicle.Scooter -> R.string.notification_scooters_ride_message
                    else -> R.string.notification_ride_message
                }

        notification.setContentText(getString(notificationMessage))
        // Same id on every call, so a repeated call replaces the notification rather than adding
        // one.
        startForeground(200, notification.build())
    }

    private fun startLocationUpdates(rideId: String) {
        locationServiceTask.startLocationUpdates { position ->
            position as LocationUpdate
            // Storage runs on AsyncTask's background executor, off the location callback's thread.
            AsyncTask.execute {
                positionsService.savePosition(rideId, LatLng(position.latitude, position.longitude), position.accuracy)
                positionsService.saveLastPosition(position)
            }
        }
    }

    private fun syncRide(ride: Ride) {
        Log.d("CurrentTripWorker", "Sync ride: $ride")
        // The stored trip is updated first, so the credentials read back below reflect this poll's
        // ride.
        offlineTripService.updateRide(ride)

        val trip = offlineTripService.getCurrentTrip()
        val credentials = trip?.bluetoothCredential

        credentials?.let {
            Log.d("CurrentTripWorker", "Request lock status")

            // No credentials means no lock query, and the ride then only ends through the network
            // status or the END broadcast.
            bluetoothStatusPoller?.getStatus(
                    it,
                    5L,
                    ::handleBluetoothStatus
            )
        }
    }

    // Handle when the device is locked
    private fun handleBluetoothStatus(status: VehicleStatus) {
        Log.d("CurrentTripWorker", "Getting lock status=$status")

        when (status) {
            // Both LOCKED and UNABLE count as a signal to end; any other status waits for the next
            // poll.
            VehicleStatus.LOCKED, VehicleStatus.UNABLE -> {
                val trip = offlineTripService.getCurrentTrip()
                val credentials = trip?.bluetoothCredential

                credentials?.let {
                    when (credentials.protocol) {
                        // For these two models a lock seen while lockSent is false triggers a
                        // connect attempt; the trip finishes only once lockSent has been flipped
                        // to true. Other models finish at once.
                        DeviceModel.GRIN_SCOOTER_V1, DeviceModel.GROW_IOT_V1 -> {
                            // Connect and send lock command to bluetooth device
                            if (!lockSent) {
                                bluetoothStatusPoller?.connectWithRetry(
                                    it,
                                    5000L
                                )
                            } else {
                                finishTrip(method = ConnectionType.BLUETOOTH)
                            }
                        }
                        else -> finishTrip(method = ConnectionType.BLUETOOTH)
                    }
                }
            }
            else -> {}
        }
    }

    private fun finishTrip(method: ConnectionType) {
        if (endOfTripReceived.value) {
            Log.d(
                "CurrentTripWorker",
                "alreadyReceivedEndOfTripEvent = true"
            )
            return
        }

        // Set before any work, so a second end signal arriving while this runs returns early.
        endOfTripReceived.value = true
        val trip = offlineTripService.getCurrentTrip()

        // With no current trip nothing further runs and the service is not stopped here.
        trip?.let {
            OfflineTripManager.finishRide(offlineTripService, null, false, 3, null)

            // Stop GPS
            Log.d("CurrentTripWorker", "Locked using lockMethod=$method")
            // Stops GPS and clears the positions stored for this ride id.
            stopLocationUpdates(trip.id)

            // Bikes and e-bikes stay in the foreground until sendReceipt stops the service; every
            // other type stops now.
            when (trip.vehicleType) {
                Vehicle.Bike, Vehicle.Ebike -> sendReceipt()
                else -> {
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
    }

    private fun cancelRide() {
        // setPackage keeps the broadcast inside this app.
        val intent = Intent("ACTION_RIDE_CANCELLED")
        intent.setPackage(packageName)
        sendBroadcast(intent)
        locationServiceTask.stopLocationUpdates()
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further polls; the flag reset lets a later service instance
        // finish a trip again.
        statusCheckTimer.cancel()
        endOfTripReceived.value = false

        localBroadcastManager?.unregisterReceiver(finishTripReceiver)
        unregisterReceiver(endTripReceiver)
    }

    private fun stopLocationUpdates(rideId: String) {
        locationServiceTask.stopLocationUpdates()
        positionsService.clearPositions(rideId)
    }

    private fun sendReceipt() {

        val trip = offlineTripService.getCurrentTrip()

        trip?.let {

            // Draft is built from the stored trip, which finishTrip has already passed to
            // finishRide.
            val receiptDraft = this.receiptService.toReceiptDraft(trip)

            // Both outcomes stop the service; success broadcasts the response as JSON under the
            // class's simple name, failure sends a bare error action.
            this.receiptService.sendReceiptWithCallbacks(receiptDraft, { receiptResponse ->

                val intent = Intent("ACTION_GENERATED_RECEIPT")
                intent.setPackage(packageName)
                intent.putExtra(
                        ReceiptResponse::class.java.simpleName,
                        toJson(receiptResponse)
                )
                sendBroadcast(intent)
                stopForeground(true)
                stopSelf()

            }, {

                val errorIntent = Intent("ACTION_GENERATED_RECEIPT_ERROR")
                errorIntent.setPackage(packageName)
                sendBroadcast(errorIntent)
                stopForeground(true)
                stopSelf()
            })
        }
    }

    /**
     * Returning null means clients can start this service but not bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object

}
