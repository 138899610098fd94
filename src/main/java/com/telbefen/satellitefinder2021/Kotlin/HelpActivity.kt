/*
 * Builds a banner view in code, sizes it from the screen and adds it to a frame in the layout. The
 * width in dp comes from the display metrics. A height is chosen from that width and capped by the
 * screen size. Only after the size is set is adView.a called.
 */
package com.telbefen.satellitefinder2021.Kotlin

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout

import c.b.a.i_2

import com.google.android.gms.ads.AdView
import com.telbefen.satellitefinder2021.R

import d.b.b.b.a.e_2
import d.b.b.b.a.f_2

class HelpActivity : i_2(){
    lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_activiyt)

        adView = AdView(this)

        adView.adUnitId= getString(R.string.adMob_banner)

        findViewById<FrameLayout>(R.id.banner_admob).addView(adView)

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Width in dp, truncated. For example, 1080 pixels at density 2.625 gives 411.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        // anchored adaptive banner size for the current orientation
        // Falls back to this activity when no application context is available.
        val context = applicationContext ?: this
        var screenSizeDp = -1
        val res = context.resources
        if (res != null) {
            val metrics = res.displayMetrics
            if (metrics != null) {
                val configuration = res.configuration
                if (configuration != null) {
                    // the requested orientation is the current one, so the height is used
                    val orientation = configuration.orientation
                    if (configuration.orientation == orientation) {
                        screenSizeDp = Math.round(metrics.heightPixels / metrics.density)
                    } else {
                        screenSizeDp = Math.round(metrics.widthPixels / metrics.density)
                    }
                }
            }
        }

        // When the resources, metrics or configuration were missing, f_2.i is used instead of a
        // computed size.
        val size = if (screenSizeDp == -1) {
            f_2.i
        } else {
            // Cap of 15% of the screen size, at most 90. For example, 731 dp gives 110, so the cap
            // is 90.
            val min = Math.min(90, Math.round(screenSizeDp * 0.15f))
            // Height grows with width within brackets. For example, 411 dp falls in the last
            // branch and gives round(64.22) = 64, while 700 dp gives 87.
            val heightForWidth = if (adWidth > 655) {
                Math.round((adWidth.toFloat() / 728) * 90)
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                Math.round((adWidth.toFloat() / 468) * 60)
            } else if (adWidth > 432) {
                68
            } else {
                Math.round((adWidth.toFloat() / 320) * 50)
            }
            // Keeps the height between 50 and the cap; 64 with a cap of 90 stays 64.
            val adHeight = Math.max(Math.min(heightForWidth, min), 50)
            f_2(adWidth, adHeight)
        }
        size.n = true
        adView.adSize = size
        adView.a(e_2(e_2.a_2()))
    }
}
