/*
 * Sets up a temp data folder for each test, serves it with StandInServer and puts the server's URL
 * into the system property standin.url, then tears these down in reverse order. Tests add answers
 * with put, which writes one file per host, path and query, and read issued SMS codes through the
 * server. waitUntil runs Robolectric's main looper so that answers OkHttp posts there are handled
 * while a test waits.
 */
package standin

import android.os.Looper
import com.tj.utils.OkHttpUtil
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in server on a free port with an empty temp data folder that the test fills, and points
 * the app at it (system property standin.url) for the test's duration.
 */
class StandIn : ExternalResource() {
    lateinit var dataDir: File
    lateinit var server: StandInServer

    override fun before() {
        dataDir = Files.createTempDirectory("standin").toFile()
        server = StandInServer(dataDir)
        server.start(0)
        System.setProperty("standin.url", server.url())
    }

    override fun after() {
        // The answers still under way are let in first: failing on the stopped server, they would post into the next test
        val dispatcher = OkHttpUtil.client.dispatcher
        // The wait ends when OkHttp's dispatcher has nothing running or queued, or after 2
        // seconds, so a hung call delays teardown by at most that much.
        val end = System.currentTimeMillis() + 2000
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        System.clearProperty("standin.url")
        server.stop()
        dataDir.deleteRecursively()
    }

    /**
     * Serves [body] for "<host>/<path>", e.g. put("weather.example/prod-api/appdata/obs", json, "stationId" to "54527");
     * the pairs select the answer by the request's query parameters.
     */
    fun put(hostAndPath: String, body: String, vararg query: Pair<String, String>) {
        // put("a/b", x, "k" to "1", "m" to "2") writes a/b@k=1&m=2.json, and put("a/b", x) writes
        // a/b.json; the pairs keep the order they are given in.
        val name = if (query.isEmpty()) "$hostAndPath.json"
        else hostAndPath + "@" + query.joinToString("&") { it.first + "=" + it.second } + ".json"
        val file = File(dataDir, name)
        // hostAndPath holds slashes, so the file may sit several folders deep.
        file.parentFile.mkdirs()
        file.writeText(body)
    }

    /** The SMS code the server issued for [phone]. */
    fun smsCode(phone: String): String? = server.smsCode(phone)
}

/**
 * Idles Robolectric's main looper until [condition] holds (OkHttp answers arrive on its threads and post to the
 * main looper), failing after [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs every task already posted, so the condition sees its effects; the time
        // limit is checked only after a failed check, so a condition met on the last pass still
        // succeeds.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(10)
    }
}
