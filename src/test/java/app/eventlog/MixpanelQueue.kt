package app.eventlog

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The properties of the events Mixpanel has queued under [name]: its queue is its own database. */
fun mixpanelEvents(context: Context, name: String): List<JsonObject> = runCatching { // the table appears with Mixpanel's first write
    context.openOrCreateDatabase("mixpanel", 0, null).use { db ->
        db.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }
}.getOrDefault(emptyList()).map { JsonParser.parseString(it).asJsonObject }.filter { it["event"].asString == name }.map { it["properties"].asJsonObject }
