package app.data.remote

import android.os.Looper
import app.data.local.AppDatabaseProvider
import org.robolectric.Shadows.shadowOf
import stubserver.ContentServer
import java.io.File
import java.net.ServerSocket

/**
 * The stub content server (stubs/) for sync tests. One port per Robolectric sandbox: ApiHolder
 * builds each service once and reads its base URL then, so every test of a sandbox keeps the port.
 */
object StubContent {

    /**
     * Picked once per sandbox. The probe socket closes at once, and every start reuses that
     * number.
     */
    val port: Int by lazy { ServerSocket(0).use { it.localPort } }

    /** Points the app at the port; nothing listens there until start. */
    fun pointAppAtPort() {
        // Set before ApiHolder builds its services, since they keep the base URL they read then.
        System.setProperty(ContentServer.CATALOG_PROPERTY, "http://127.0.0.1:$port/api/v1/")
        System.setProperty(ContentServer.CONTENT_PROPERTY, "http://127.0.0.1:$port/upload/")
        System.setProperty(ContentServer.APP_CONTENT_PROPERTY, "http://127.0.0.1:$port/")
    }

    fun start(dataDir: File = File("stubs/data")): ContentServer {
        pointAppAtPort()
        return ContentServer.start(dataDir, port)
    }
}

/** Runs the main looper until the condition holds (background work posts back to it). */
fun waitUntil(condition: () -> Boolean) {
    // After 30 s, check throws IllegalStateException.
    val end = System.currentTimeMillis() + 30_000
    // A condition that already holds returns at once, without idling.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not reached in 30 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The rows of a query on the app's database, each column as a String. */
fun rows(sql: String): List<List<String?>> =
    AppDatabaseProvider.getDatabase().openHelper.readableDatabase.query(sql).use { cursor ->
        val result = mutableListOf<List<String?>>()
        while (cursor.moveToNext()) {
            // Every column is read with getString, and SQL nulls stay null.
            result.add((0 until cursor.columnCount).map { cursor.getString(it) })
        }
        result
    }

/**
 * A set, so duplicate ids collapse and row order is ignored.
 */
fun ids(table: String): Set<String?> = rows("SELECT id FROM $table").map { it[0] }.toSet()
