/*
 * Fetches a font or widget catalog as JSON over HTTP and stores it under the app's external files
 * directory. The constructor's variant fixes both the URL and which parser refresh uses. refresh
 * runs the blocking fetch on Dispatchers.IO and returns a Result, while each save method writes
 * through a temporary file and then records the payload's version beside the JSON.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.welrovan.theme.font.model.FontListPayload
import com.welrovan.theme.widget.model.WidgetListPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class CatalogRepository(
    appContext: Application,
    val variant: Int,
) {
    val appContext: Context = appContext
    /**
     * Connects time out after 5 seconds and reads after 15; the fetch methods block their calling
     * thread up to these limits, so refresh moves them off it.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
    val gson = Gson()

    /**
     * Fixed at construction. Changing widgetListUrl or fontListUrl later does not affect an
     * existing instance.
     */
    val url: String = when (variant) {
        1 -> widgetListUrl
        else -> fontListUrl
    }

    /**
     * Both fetch methods request the same url, whichever catalog type they parse. Any non-2xx
     * status, missing body or JSON that Gson turns into null (for example an empty body) ends in
     * an IOException, and use closes the response on every path.
     */
    fun fetchFontList(): FontListPayload {
        val req = Request.Builder().url(url).build()
        httpClient.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            val body = resp.body ?: throw IOException("empty body")
            val text = body.string()
            return gson.fromJson(text, FontListPayload::class.java) ?: throw IOException("null payload")
        }
    }

    fun fetchWidgetList(): WidgetListPayload {
        val req = Request.Builder().url(url).build()
        httpClient.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            val body = resp.body ?: throw IOException("empty body")
            val text = body.string()
            return gson.fromJson(text, WidgetListPayload::class.java) ?: throw IOException("null payload")
        }
    }

    /**
     * Variant 0 parses a font list and any other value a widget list; a failure thrown while
     * fetching comes back as Result.failure instead of being thrown to the caller.
     */
    suspend fun refresh(): Result<Any> = withContext(Dispatchers.IO) {
        when (variant) {
            0 -> runCatching { fetchFontList() }
            else -> runCatching { fetchWidgetList() }
        }
    }

    /**
     * Save failures are logged and swallowed, so the caller gets no signal. The version file is
     * written only after the rename succeeds, so a failed save leaves the previous version file as
     * it was.
     */
    fun saveFontList(payload: FontListPayload) {
        val dir = File(appContext.getExternalFilesDir(null), "font_list")
        val json = File(dir, "font_list.json")
        json.parentFile?.mkdirs()
        // Written to a temporary file first, then moved over the old one
        val tmp = File(json.parentFile, json.name + ".tmp")
        try {
            val content = gson.toJson(payload)
            tmp.writeText(content)
            // If the old JSON cannot be deleted, only a warning follows and the rename is still
            // tried; a failed rename then goes through the catch below.
            if (json.exists() && !json.delete()) {
                FreeStylePrefs.shared.tag("FontTab.Repo"); Objects2.warn()
            }
            if (!tmp.renameTo(json)) {
                tmp.delete()
                throw IOException("rename failed")
            }
            File(json.parentFile, "font_list.version").writeText(payload.version)
        } catch (e: IOException) {
            tmp.delete()
            Log.w("FontTab.Repo", "font list not saved", e)
        }
    }

    /**
     * Same steps as saveFontList, under widget_list/cool_widgets.json with a cool_widgets.version
     * file.
     */
    fun saveWidgetList(payload: WidgetListPayload) {
        val dir = File(appContext.getExternalFilesDir(null), "widget_list")
        val json = File(dir, "cool_widgets.json")
        json.parentFile?.mkdirs()
        // Written to a temporary file first, then moved over the old one
        val tmp = File(json.parentFile, json.name + ".tmp")
        try {
            val content = gson.toJson(payload)
            tmp.writeText(content)
            if (json.exists() && !json.delete()) {
                FreeStylePrefs.shared.tag("WidgetTab.Repo"); Objects2.warn()
            }
            if (!tmp.renameTo(json)) {
                tmp.delete()
                throw IOException("rename failed")
            }
            File(json.parentFile, "cool_widgets.version").writeText(payload.version)
        } catch (e: IOException) {
            tmp.delete()
            Log.w("WidgetTab.Repo", "widget list not saved", e)
        }
    }

    companion object {
        @JvmField
        var widgetListUrl = "https://cdn.example/resources/Widgets/cool_widgets.json"

        @JvmField
        var fontListUrl = "https://cdn.example/resources/Fonts/font_list.json"
    }
}
