/*
 * Runs LocationService under Robolectric against a local GameServer that is started before and
 * stopped after each test. It feeds GPS fixes through the shadow LocationManager and reads back
 * what the server recorded for each profile. The tests cover the foreground notification, the
 * location request, the need for a permission, keeping the name across starts, dropping fixes that
 * can't be sent, and cleanup on destroy.
 */
package io.github.seldera.cthulhufhtagn

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import gameserver.GameServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
    private lateinit var server: GameServer
    /**
     * The loopers that exist before the service starts; moveTo subtracts them to find the one
     * thread the service adds.
     */
    private lateinit var loopers: Set<Looper>

    /**
     * The keystore path and its password come from system properties.
     */
    private fun serve() = GameServer(System.getProperty("stub.keystore"), System.getProperty("stub.password"), 443)

    @Before
    fun startGameServer() {
        server = serve()
        loopers = ShadowLooper.getAllLoopers().toSet()
    }

    @After
    fun stopGameServer() {
        // Frees port 443 for the next test's server.
        server.stop()
    }

    /**
     * Defaults to an intent carrying a username, started with flags 0 and start id 1.
     */
    private fun start(intent: Intent = Intent(app, LocationService::class.java).putExtra("username", "Ann")): ServiceController<LocationService> =
        Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1)

    private fun moveTo(longitude: Double, latitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.longitude = longitude
        fix.latitude = latitude
        fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        locationManager.simulateLocation(fix)
        // Advances the main looper's clock by 5000 ms, the interval asserted for the request, and
        // runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        // The service takes fixes on a thread of its own; wait until it has handled this one.
        val handled = CountDownLatch(1)
        // single() fails unless exactly one new looper exists; its queue runs in order, so the
        // countdown comes only after whatever that thread was handed earlier.
        Handler((ShadowLooper.getAllLoopers() - loopers).single()).post { handled.countDown() }
        assertTrue(handled.await(10, TimeUnit.SECONDS))
    }

    /**
     * The query map the server records for each report; coord is longitude then latitude with six
     * decimals, so moveTo(2.3522, 48.8566) gives "2.352200,48.856600".
     */
    private fun report(profile: String, coord: String) = mapOf("profile" to profile, "type" to "updCoord", "coord" to coord)

    @Test
    fun registeredPlayersFixesReachTheGameServer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        android(launchApp()).register("Иван Петров")
        // The intent that register actually started, carrying the name it stored.
        val service = start(shadowOf(app).nextStartedService).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertEquals(app.getString(R.string.channel_name), notification.channelId)
        assertEquals("Ктулху", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.drawable.ic_qs_qrcode, notification.smallIcon.resId)
        assertEquals(GameplayActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        val request = locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).single()
        assertEquals(5000, request.intervalMillis)
        assertEquals(5f, request.minUpdateDistanceMeters)

        moveTo(30.3158, 59.9391)
        moveTo(-0.1276, 51.5072)

        // Both reports arrive in the order of the fixes, under the registered name decoded back
        // from the query.
        val reports = listOf(report("Иван Петров", "30.315800,59.939100"), report("Иван Петров", "-0.127600,51.507200"))
        assertEquals(reports, server.recorded("Иван Петров"))
    }

    @Test
    fun noLocationPermissionAsksForNoUpdates() {
        start()

        // No permission is granted in this test, so no request is made.
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun startWithoutNameKeepsTheName() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = start()

        // A second start without the extra; the next report still carries the earlier name.
        service.withIntent(Intent(app, LocationService::class.java)).startCommand(0, 2)
        moveTo(2.3522, 48.8566)

        assertEquals(listOf(report("Ann", "2.352200,48.856600")), server.recorded("Ann"))
    }

    @Test
    fun fixesThatCantBeSentAreSkipped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The system restarts the sticky service with a null intent: no name is known yet.
        val service = Robolectric.buildService(LocationService::class.java).create()
        service.get().onStartCommand(null, 0, 1)
        // A fix while no name is known; nothing for it can appear under the name given later.
        moveTo(1.0, 1.0)
        service.withIntent(Intent(app, LocationService::class.java).putExtra("username", "Ann")).startCommand(0, 2)
        server.stop()
        // Sent while no server listens. The new server starts with empty records, so seeing only
        // the next fix shows that this one was not sent again later.
        moveTo(2.0, 2.0)
        server = serve()
        moveTo(3.0, 3.0)

        assertEquals(listOf(report("Ann", "3.000000,3.000000")), server.recorded("Ann"))
    }

    @Test
    fun destroyRemovesUpdatesAndMarksTheServiceStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val prefs = app.getSharedPreferences("MyApp", Context.MODE_PRIVATE)
        // Preset to true so that only the service can have made it false; the default of true in
        // the check keeps a missing key from passing.
        prefs.edit().putBoolean("isServiceRunning", true).apply()
        val service = start()

        service.destroy()

        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        assertFalse(prefs.getBoolean("isServiceRunning", true))
    }
}
