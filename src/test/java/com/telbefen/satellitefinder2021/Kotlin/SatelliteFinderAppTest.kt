/*
 * Drives the app's screens under Robolectric and checks what each one does: which activity
 * launches, where the dashboard's buttons and back press lead, how the compass and accelerometer
 * screens react to sensor events, and how the help screen sizes its banner. Sensors are added to
 * one shadowed SensorManager before an activity starts, and events sent through it reach whatever
 * listeners that activity registered. A banner counts as loaded once its request field is set.
 */
package com.telbefen.satellitefinder2021.Kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.TextView

import c.y.t

import com.google.android.gms.ads.AdView
import com.telbefen.satellitefinder2021.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

import kotlin.math.atan2

@RunWith(RobolectricTestRunner::class)
class SatelliteFinderAppTest {
    private val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    /**
     * The range defaults to 0 for tests that never read it.
     */
    private fun addSensor(type: Int, maximumRange: Float = 0f) =
        SensorBuilder.newBuilder().setType(type).setMaximumRange(maximumRange).build().also { sensors.addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())

    /**
     * single() fails the test unless the screen holds exactly one AdView.
     */
    private fun banner(screen: Activity) = allViews(screen.window.decorView).filterIsInstance<AdView>().single()

    @Test
    fun startOpensDashboardWithAdsInitialisedAndBannerLoaded() {
        // status is static and outlives earlier tests, so it is cleared first; a non-null value
        // afterwards shows that this launch called t.w.
        t.status = null
        val dashboard = launch()
        assertTrue(dashboard is DashboardActivity)
        assertNotNull(t.status)
        assertNotNull(banner(dashboard).request)
    }

    @Test
    fun dashboardButtonsOpenTheirScreensWithLoadedBanners() {
        val dashboard = launch()
        mapOf(
            R.id.compass_btn to CompassActivity::class.java,
            R.id.accelerometer_btn to AccelerometerActivity::class.java,
            R.id.satellite_btn to SatelliteFinderActivity::class.java,
            R.id.help_btn to HelpActivity::class.java,
        ).forEach { (button, screen) ->
            dashboard.findViewById<View>(button).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // its own click started.
            val intent = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertNotNull(banner(Robolectric.buildActivity(screen, intent).setup().get()).request)
        }
    }

    @Test
    fun dashboardLinksViewTheirPages() {
        val dashboard = launch()
        mapOf(
            R.id.rate_us_btn to "https://play.google.com/store/apps/details?id=com.telbefen.satellitefinder2021",
            R.id.privacy_policy_btn to "https://privacy-policy.example/home",
        ).forEach { (button, url) ->
            dashboard.findViewById<View>(button).performClick()
            val intent = shadowOf(dashboard).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun backStartsHomeAsNewTaskAndDashboardStays() {
        val dashboard = launch()
        dashboard.onBackPressed()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, intent.action)
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME))
        // Comparing the whole flags value means NEW_TASK must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun compassShowsRoundedHeadingAndTurnsImageOnlyWhileResumed() {
        val orientation = addSensor(Sensor.TYPE_ORIENTATION)
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup()
        val compass = controller.get()
        // A heading of 123.6 is expected as 124.0, rounded to a whole degree but printed as a
        // float.
        send(orientation, 123.6f)
        assertEquals("Current Angle: 124.0 degrees", compass.findViewById<TextView>(R.id.text_angle).text.toString())
        val turn = Transformation()
        // Sets the start time to 0 and samples the animation at 1000 ms, writing the rotation
        // applied by then into turn.
        compass.findViewById<View>(R.id.compass_img).animation.run { startTime = 0; getTransformation(1000, turn) }
        val matrix = FloatArray(9).also { turn.matrix.getValues(it) }
        // In a rotation matrix, entries 0 and 3 hold the cosine and sine, so atan2 gives the
        // angle: the image turns by minus the 124 degree heading.
        assertEquals(-124.0, Math.toDegrees(atan2(matrix[3], matrix[0]).toDouble()), 0.01)
        controller.pause()
        assertFalse(sensors.hasListener(compass))
    }

    @Test
    fun accelerometerShowsMagnitudesAndVibratesPastHalfItsRange() {
        // A range of 39.2 puts half the range at 19.6.
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER, 39.2f)
        val screen = Robolectric.buildActivity(AccelerometerActivity::class.java).setup().get()
        val vibrator = shadowOf(screen.vibrator)
        send(accelerometer, -3.5f, 1.0f, 9.8f)
        assertEquals(
            listOf("3.5", "0.0", "9.8", "3.5", "9.8"),
            listOf(R.id.currentX, R.id.currentY, R.id.currentZ, R.id.maxX, R.id.maxZ).map { screen.findViewById<TextView>(it).text.toString() },
        )
        // 9.8 is under 19.6, so there is no vibration yet.
        assertFalse(vibrator.isVibrating)
        // 19.7 on Z passes 19.6, which must start a 50 ms vibration.
        send(accelerometer, 0f, 0f, 19.7f)
        assertTrue(vibrator.isVibrating)
        assertEquals(50L, vibrator.milliseconds)
    }

    @Test
    fun accelerometerWithoutSensorOpensAndRegistersNothing() {
        // Only create runs, and no accelerometer was added, so the activity finds no sensor and
        // registers no listener.
        val controller = Robolectric.buildActivity(AccelerometerActivity::class.java).create()
        assertNull(controller.get().sensor)
        assertFalse(sensors.hasListener(controller.get()))
        // Starting and resuming without a sensor must still complete.
        controller.start().resume()
    }

    /**
     * On a 392 by 400 dp screen, the banner is expected to be 392 wide and 60 high.
     */
    @Test
    @Config(qualifiers = "w392dp-h400dp")
    fun helpBannerIsLoadedAtItsScreenHeightCap() = assertHelpBanner(392, 60)

    @Test
    @Config(qualifiers = "w500dp-h640dp")
    fun helpBannerHeightFollowsItsWidthBand() = assertHelpBanner(500, 68)

    /**
     * The banner is the first child of banner_admob and must carry the adMob_banner unit id, a
     * request and the given width and height.
     */
    private fun assertHelpBanner(width: Int, height: Int) {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val banner = help.findViewById<FrameLayout>(R.id.banner_admob).getChildAt(0) as AdView
        assertEquals(help.getString(R.string.adMob_banner), banner.adUnitId)
        assertNotNull(banner.request)
        assertEquals(listOf(width, height), listOf(banner.adSize.width, banner.adSize.height))
    }
}
