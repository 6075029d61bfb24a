/*
 * Runs as a foreground service that, once started with a player name, receives GPS fixes and
 * reports each one to the game server as a GET query. onCreate starts the background HandlerThread
 * and posts the notification. onStartCommand records the name from the "username" extra and
 * registers for updates delivered on that thread. onLocationChanged passes each fix to
 * sendLocationToServer, which formats it and calls serverQuery to make the blocking request and
 * read the reply. onDestroy unregisters, stops the thread and clears the running flag in shared
 * preferences.
 */
package io.github.seldera.cthulhufhtagn

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class LocationService : Service(), LocationListener {
    private lateinit var locationManager: LocationManager
    private lateinit var gameUsername : String
    private val reportThread = HandlerThread("LocationService")
    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // The thread must be started before startLocationUpdates asks for its looper, which is
        // null until then.
        reportThread.start()
        // Called from onCreate because a service launched with startForegroundService must call
        // startForeground soon after, or the system stops it.
        startForegroundService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the intent is null or lacks the extra, gameUsername keeps any value it already had.
        intent?.getStringExtra("username")?.let {
            gameUsername = it
            println("Service username: $gameUsername")
        }
        startLocationUpdates()
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent.
        return START_STICKY
    }

    private fun startForegroundService() {
        val channelId = getString(R.string.channel_name)

        // Notification channels exist only from Android O; older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Location Service",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
            Log.d("LocationService", "Notification channel created for Android O and above")
        }

        val notificationIntent = Intent(this, GameplayActivity::class.java)
        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is set
        // there; 0 keeps the older default below S.
        val flagValue =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent, flagValue
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Ктулху")
            .setContentText("Передаю информацию на сервер")
            .setSmallIcon(R.drawable.ic_qs_qrcode)
            .setContentIntent(pendingIntent)
            .build()

        // The notification id only has to be nonzero, because startForeground rejects 0.
        startForeground(1, notification)
    }

    private fun startLocationUpdates() {
        // Without either location permission the service stays in the foreground but never
        // receives a fix.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Fixes arrive at most every 5000 ms and only after 5 m of movement. They are delivered on
        // reportThread, as Android allows no network on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5f, this, reportThread.looper)
    }

    override fun onLocationChanged(location: Location) {
        // After a restart with a null intent no name is known yet, and the fix is skipped.
        if (::gameUsername.isInitialized) {
            sendLocationToServer(location)
        }
    }

    private fun sendLocationToServer(location: Location) {
        println(location)
        // Locale.ROOT keeps a dot as the decimal separator, so 37.6176 becomes "37.617600" rather
        // than "37,617600", which would clash with the comma between lon and lat; longitude is
        // written first.
        val lon = "%.6f".format(java.util.Locale.ROOT,location.longitude)
        val lat = "%.6f".format(java.util.Locale.ROOT,location.latitude)
        // URLEncoder uses form encoding, so a name such as "a b" is sent as "a+b".
        val queryParam = "?profile=${URLEncoder.encode(gameUsername, "UTF-8")}&type=updCoord&coord=$lon,$lat"
        // An error status or no network skips this fix; the next one is sent as usual.
        try {
            serverQuery( queryParam )
        } catch (e: IOException) {
            println("Location not sent: $e")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed before the thread quits, so no new fix is posted to a stopped
        // looper; quitSafely still lets fixes already queued finish.
        locationManager.removeUpdates(this)
        reportThread.quitSafely()
        val prefs = getSharedPreferences("MyApp", MODE_PRIVATE)
        // apply saves the flag in the background, so onDestroy is not blocked by the write.
        prefs.edit().putBoolean("isServiceRunning", false).apply()
    }

    /**
     * Запрос к серверу с параметрами [params]
     */
    private fun serverQuery(params: String ) : String {
        // A non-empty params string replaces the sync.php path: it is appended straight after the
        // directory, so "?profile=..." is sent to the directory itself with that query.
        var url = URL("https://game-server.example/cthulhu/sync.php")
        if ( params.isNotEmpty() ) {
            url = URL("https://game-server.example/cthulhu/$params")
        }

        // создаём дескриптор запроса
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // сам запрос на сервер
        val responseCode = connection.responseCode

        println("\nSent 'GET' request to URL : $url; Response Code : $responseCode")

        // результат
        var responseBody = ""
        // BufferedReader.lines relies on Java 8 streams, available from API 24 (N); older devices
        // use the readLine loop below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connection.inputStream.bufferedReader().use {
                it.lines().forEach { line ->
                    println(line)
                    // Lines are joined with no separator, so a reply "ok\ndone" comes back as
                    // "okdone".
                    responseBody += line
                }
            }
        }
        else {
            val inputStream = connection.inputStream
            val bReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            var inputLine = bReader.readLine()
            while ( inputLine != null ) {
                // Берём ответ построчно
                println( inputLine )
                responseBody += inputLine
                inputLine = bReader.readLine()
            }
            bReader.close()
        }

        // sendLocationToServer, the only caller shown, discards this value.
        return responseBody
    }
}
