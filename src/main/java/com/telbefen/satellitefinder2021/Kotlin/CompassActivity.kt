/*
 * Turns orientation-sensor readings into a rotating compass image and an angle readout. Listening
 * starts in onResume at the game-rate delay and stops in onPause, so updates only arrive while the
 * screen is in the foreground. Each reading animates the image from the stored azimuth to the new
 * negated angle. That angle is then stored as the start of the next animation.
 */
package com.telbefen.satellitefinder2021.Kotlin

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import c.b.a.i_2
import c.y.t

import com.google.android.gms.ads.AdView
import com.telbefen.satellitefinder2021.R

import d.b.b.b.a.e_2

import kotlin.math.roundToInt

    class CompassActivity : i_2(), SensorEventListener {
        /**
         * Holds the end angle of the last animation, negated from the sensor value, so each new
         * rotation starts where the previous one stopped.
         */
        var azimuth = 0f // current rotation of the compass image

        // device sensor manager
        lateinit var mSensorManager: SensorManager
        lateinit var mAdView: AdView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_compass)
            t.w(this) { }

            mAdView= findViewById(R.id.adView)
            mAdView.a(e_2(e_2.a_2()))

            mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        }

        override fun onPause() {
            super.onPause()
            mSensorManager.unregisterListener(this)
        }
        override fun onResume() {
            super.onResume()
            mSensorManager.registerListener(
                this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        }

        override fun onSensorChanged(event: SensorEvent?) {
            val degree = event!!.values[0].roundToInt() //get the angle around the z-axis rotated

            findViewById<TextView>(R.id.text_angle).setText("Current Angle: ${degree.toFloat()} degrees")
            // Rotates about the image centre. For example, a reading of 90 after a stored azimuth
            // of 0 turns the image from 0 to -90 degrees, so the image turns opposite to the
            // device.
            val ra = RotateAnimation(
                azimuth, -degree.toFloat(),
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f)
               azimuth = -degree.toFloat()
            ra.duration = 210  //how long the animation will take place
            ra.fillAfter = true  // set to true so that the image stops at the last position it was in
            findViewById<ImageView>(R.id.compass_img).startAnimation(ra)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }
