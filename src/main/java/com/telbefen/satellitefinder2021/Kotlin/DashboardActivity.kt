/*
 * Serves as the app's menu screen. It sets up the banner view on creation, sends each button tap
 * to another activity or an outside web page, and brings up the home screen on back instead of
 * closing.
 */
package com.telbefen.satellitefinder2021.Kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import c.b.a.i_2
import c.y.t

import com.google.android.gms.ads.AdView
import com.telbefen.satellitefinder2021.R

import d.b.b.b.a.e_2
import d.b.b.b.a.v.b_2
import d.b.b.b.a.v.c_2

    class DashboardActivity : i_2(){
        lateinit var mAdView: AdView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_dashboard)

            t.w(this, AdInitListener)
            t.w(this) { }

            mAdView= findViewById(R.id.adView)
            mAdView.a(e_2(e_2.a_2()))
        }

        /**
         * Implements c_2 with an empty a, so the t.w call it is passed to gets a callback that
         * ignores the status it receives.
         */
        object AdInitListener : c_2{
            override fun a(initializationStatus: b_2) {}
        }

        /**
         * Does not call super, so back leaves this screen in place and starts the home launcher in
         * a new task.
         */
        override fun onBackPressed() {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        /**
         * Picks the target by the tapped view's id; any id not listed falls through and nothing
         * happens.
         */
        fun onCLick(view:View){
            when(view.getId()){
                R.id.compass_btn -> startActivity(Intent(this,CompassActivity::class.java))
                R.id.accelerometer_btn -> startActivity(Intent(this,AccelerometerActivity::class.java))
                R.id.satellite_btn -> startActivity(Intent(this,SatelliteFinderActivity::class.java))
                R.id.help_btn -> startActivity(Intent(this,HelpActivity::class.java))
                R.id.rate_us_btn -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telbefen.satellitefinder2021")))
                R.id.privacy_policy_btn -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")))
            }
        }
    }
