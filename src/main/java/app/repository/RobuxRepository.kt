/*
 * Downloads a guide XML file from the content host, converts it to JSON and rewrites that JSON
 * text into a flat array of objects that each carry an id. It then parses the array, sorts it by
 * numeric id, maps each entry to a RobuxGuide and upserts the result into the local database. The
 * rewrite depends on the JSON having a root "guide" object whose children are keyed "caseN".
 */
package app.repository

import android.util.Log
import app.catalog.model.RobuxGuide
import app.data.local.AppDatabaseProvider
import app.data.remote.ApiHolder
import com.fenrotor.skins.data.remote.res.RobuxGuideRes
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

object RobuxRepository {

    suspend fun updateRobuxGuides() {
        // The system property skins.appContentUrl points the app at another host (the stub content
        // server in stubs/ for tests and local runs).
        val response = ApiHolder.getContentService()
            .getFile(System.getProperty("skins.appContentUrl", "https://appcontent.example/") + "skins/Robux_guide.xml")

        val xmlInputString = response.string()
        val xmlObject = XmlToJson.Builder(xmlInputString).build()
        val jsonInputString = xmlObject.toString()
        Log.d("xmljson", jsonInputString)

        // The wrapper opening becomes "[" and each "}}}" becomes "}]", so {"guide":{"case1":{…}}}
        // ends up as [ "case1":{…}].
        var refinedJsonString = jsonInputString.replace("{\"guide\":{", "[")
            .replace("}}}", "}]")

        // Turns every "caseN":{ key into an object that carries N as its id
        val regex = Regex("\"case(\\d+)\":\\{")
        var match = regex.find(refinedJsonString)
        while (match != null) {
            val replacement = "{\"id\":\"${match.groupValues[1]}\","
            // replaceFirst rewrites the same first match that find just returned, so each pass
            // rewrites one key. For example, "case7":{ becomes {"id":"7",.
            refinedJsonString = refinedJsonString.replaceFirst(regex, replacement)
            match = regex.find(refinedJsonString)
        }
        Log.d("xmljson", refinedJsonString)

        val json = Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
        val robuxGuidesList = json.parse(
            RobuxGuideRes.serializer().list,
            refinedJsonString
        ).sortedWith(RobuxGuideIdComparator())

        // The rating is the text before "/", halved, so "8/10" gives 4.0. A non-numeric rating or
        // like count throws here.
        val guides = robuxGuidesList.map {
            // RobuxGuide is a Java class: positional arguments, in its constructor's order.
            RobuxGuide(
                it.id,
                it.appName.trim(),
                it.iconUrl,
                it.ourRating.substringBefore("/").toFloat() / 2,
                it.platformString,
                it.isVerified.toBoolean(),
                it.countLikes.toInt(),
                it.description.trim(),
                it.linkFromApp,
                0f
            )
        }

        // Only the database write is caught here; download and parse failures reach the caller.
        try {
            AppDatabaseProvider.getDatabase().robuxGuideDao().upsertGuides(guides)
            Log.e("RobuxRepository", "robux guides update complete ${guides.size}")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    class RobuxGuideIdComparator : Comparator<RobuxGuideRes> {
        override fun compare(o1: RobuxGuideRes, o2: RobuxGuideRes): Int {
            // Ids compare as integers, so "10" sorts after "9".
            return compareValues(o1.id.toInt(), o2.id.toInt())
        }
    }

}
