package com.telbefen.satellitefinder2021.Kotlin

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Vibrator
import android.widget.TextView

import c.b.a.i_2
import c.y.t

import com.google.android.gms.ads.AdView
import com.telbefen.satellitefinder2021.R

import d.b.b.b.a.e_2

import kotlin.math.abs

class AccelerometerActivity : i_2(), SensorEventListener {

    var sensorManager: SensorManager? = null // used to access the device sensor
    var sensor: Sensor? = null
    var accelX = 0f
    var accelY = 0f
    var accelZ = 0f
    var maxX = 0f
    var maxY = 0f
    var maxZ = 0f
    var threshold = 0f
    var vibrator: Vibrator? = null
    lateinit var mAdView: AdView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accelerometer)
        t.w(this) { }

        mAdView= findViewById(R.id.adView)
        mAdView.a(e_2(e_2.a_2()))

        // get a reference to the system's SENSOR_SERVICE
        sensorManager= getSystemService(SENSOR_SERVICE) as SensorManager

        //to access an SManager sensor to be used, need to specify a Sensor object
        if (sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            // With no accelerometer this block is skipped, so threshold stays 0 and no listener is
            // registered. Example: a maximum range of 39.2 gives a threshold of 19.6.
            sensor?.let { threshold = it.maximumRange/2 } // half of the sensor's maximum range
        }
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this) //prevent unused resources from processing sensor data changes.when activity is paused
    }

    override fun onResume() {
        super.onResume()
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * The event is read first, then the screen and the maxima are updated from it.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // the event.values will be automatically passed you based on which sensor you set above.
        if (event!=null) {
            // Only magnitudes are kept: a reading of -3.5 is stored as 3.5, so the maxima, which
            // start at 0, track the largest absolute value per axis.
            accelX = abs(0f - event.values[0])
            accelY = abs(0f - event.values[1])
            accelZ = abs(0f - event.values[2])
            // X and Y below 2 are treated as 0; Z is not filtered, so gravity on a flat device
            // (about 9.8) still shows on Z.
            if (accelX < 2) {
                accelX = 0f
            }
            if (accelY < 2) {
                accelY = 0f
            }
            if (accelX > threshold || accelY > threshold || accelZ > threshold) {
                vibrator?.vibrate(50) // check if any of the pieces of data breaks the threshold that was established in the onCreate() method. If it does, it causes the phone to vibrate for 50 milliseconds.
            }
        }
        findViewById<TextView>(R.id.currentX).setText("0.0")
        findViewById<TextView>(R.id.currentY).setText("0.0")
        findViewById<TextView>(R.id.currentZ).setText("0.0")
        findViewById<TextView>(R.id.currentX).setText(accelX.toString())
        findViewById<TextView>(R.id.currentY).setText(accelY.toString())
        findViewById<TextView>(R.id.currentZ).setText(accelZ.toString())

        if (accelX > maxX) {
            maxX = accelX
            findViewById<TextView>(R.id.maxX).setText(maxX.toString())
        }
        if (accelY > maxY) {
            maxY = accelY
            findViewById<TextView>(R.id.maxY).setText(maxY.toString())
        }
        if (accelZ > maxZ) {
            maxZ = accelZ
            findViewById<TextView>(R.id.maxZ).setText(maxZ.toString())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
