/*
 * Sets up the satellite finder screen: shows its layout, runs t.w with an empty callback to record
 * an initialisation status, then loads the layout's banner with a new request.
 */
package com.telbefen.satellitefinder2021.Kotlin

import android.os.Bundle

import c.b.a.i_2
import c.y.t

import com.google.android.gms.ads.AdView
import com.telbefen.satellitefinder2021.R

import d.b.b.b.a.e_2

class SatelliteFinderActivity : i_2() {
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_satellite_finder)
        t.w(this) { }

        mAdView= findViewById(R.id.adView)
        mAdView.a(e_2(e_2.a_2()))
    }
}
