/*
 * Starts the app, can open one destination with arguments taken from system properties, and prints
 * the visible view tree.
 */
package eu.talvafen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command's launcher (README): starts MainActivity under Robolectric, opens the screen
 * given as -Dscreen (a nav-graph destination id) with -Dargs (name=value,...; [1 2] for an int
 * array), and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val activity = startApp()
        val screen = System.getProperty("screen").orEmpty()
        if (screen.isNotEmpty()) {
            val args = Bundle()
            // Pieces without '=' are dropped, which also drops the one empty piece left when args
            // is not set; limit 2 keeps any later '=' inside the value. For example, ids=[1
            // 2],n=3,q=a=b gives the int array [1, 2], the Int 3 and the String a=b. A value can
            // hold no comma.
            for (arg in System.getProperty("args").orEmpty().split(',').filter { '=' in it }) {
                val (name, value) = arg.split('=', limit = 2)
                when {
                    value.startsWith("[") -> args.putIntArray(name, value.trim('[', ']').split(' ').filter { it.isNotEmpty() }.map { it.toInt() }.toIntArray())
                    value.toIntOrNull() != null -> args.putInt(name, value.toInt())
                    else -> args.putString(name, value)
                }
            }
            activity.nav.navigate(activity.resources.getIdentifier(screen, "id", activity.packageName), args)
        }
        // Because done is always false, idle runs all its rounds (about six seconds) and then
        // throws. runCatching swallows the throw, so this only gives the screen time to settle.
        runCatching { idle { false } }
        println("== ${activity.resources.getResourceEntryName(activity.nav.currentDestination!!.id)}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // when takes the first branch that matches, so subclasses come first: ImageButton before
        // ImageView and Button before TextView.
        when (view) {
            is ImageButton -> println("$indent[${view.contentDescription}]")
            is ImageView -> println("$indent(image)")
            is Button -> println("$indent[${view.text}]")
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
