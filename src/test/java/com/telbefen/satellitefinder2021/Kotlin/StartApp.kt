package com.telbefen.satellitefinder2021.Kotlin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as Android does, with Robolectric as its host, and prints the screen's views: mvn -B test -Dtest=StartApp */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        for (view in allViews(launch().window.decorView)) {
            val id = if (view.id == View.NO_ID) "-" else view.resources.getResourceEntryName(view.id)
            println("${view.javaClass.simpleName} $id ${(view as? TextView)?.text ?: ""}")
        }
    }
}

/** The activity that the launch intent names, built through onResume. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activity = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(activity, intent).setup().get()
}

fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
