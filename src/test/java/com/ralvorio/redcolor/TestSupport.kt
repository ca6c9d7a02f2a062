/*
 * Test helpers: the server stand-in (stubs/server served by the JDK's HTTP server on a free port of
 * this machine, with per-test replacements of its files) and a wait that runs the main looper.
 */
package com.ralvorio.redcolor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.async.storeVersion
import com.sun.net.httpserver.HttpServer
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

object StubServer {
    /** Replaced or removed (null) files, by path under stubs/server. */
    val files = HashMap<String, ByteArray?>()
    var requests = ArrayList<String>()
    private var server: HttpServer? = null

    /** Serves stubs/server on [port] (0: a free one) and points the app at it. */
    fun start(port: Int = 0): String {
        files.clear()
        requests = ArrayList()
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/") { ex ->
                val name = ex.requestURI.path.removePrefix("/")
                synchronized(this) { requests.add(name) }
                val body = if (files.containsKey(name)) files[name] else File("stubs/server", name).takeIf { f -> f.isFile }?.readBytes()
                ex.sendResponseHeaders(if (body == null) 404 else 200, if (body == null) -1 else body.size.toLong())
                body?.let { b -> ex.responseBody.write(b) }
                ex.close()
            }
            it.start()
            server = it
        }
        CustomUtility.ServerUrl = "http://127.0.0.1:${running.address.port}/"
        return CustomUtility.ServerUrl
    }

    /**
     * Changes the served version.json, each slot given getting that rotation order, and stores it
     * as the app's download does.
     */
    fun slots(vararg orders: Pair<String, List<String>>) {
        val config = Gson().fromJson(File("stubs/server/version.json").readText(), JsonObject::class.java)
        for ((slot, order) in orders) {
            config.getAsJsonObject("slots").getAsJsonObject(slot).add("order", JsonArray().apply { order.forEach { add(it) } })
        }
        files["version.json"] = config.toString().toByteArray()
        storeVersion()
    }
}

/**
 * Base of the app's tests: Home's view animations repeat forever, so frames run only as the test
 * advances the clock (waitFor), not inside every idle.
 */
abstract class AppTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)
}

/** Taps view [id] of this screen and returns the intent that it started, or null. */
fun Activity.click(id: Int): Intent? {
    findViewById<View>(id).performClick()
    return shadowOf(this).nextStartedActivity
}

/** Runs the main looper, advancing its clock by [stepMs] a round, until [done] or [rounds] run out. */
fun waitFor(rounds: Int = 500, stepMs: Long = 50, done: () -> Boolean): Boolean {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}
