/*
 * Creates or recreates a target folder and saves an icon pack into it via MainActivity, using the
 * label held in resultHolder. Variant 0 wipes an existing folder first. On any exception a folder
 * this run created is removed, and an ErrorNotifier is posted to the UI thread.
 */
package unnamed

import com.galnerel.edit.studio.MainActivity
import java.io.File
import kotlin.jvm.internal.Ref

class FileExtractionJob(
    val targetDir: File,
    val activity: MainActivity,
    val uiActivity: MainActivity,
    val resultHolder: Ref.ObjectRef<Any?>,
    val sourceFile: File?,
    val variant: Int,
) {
    suspend fun run() {
        // Checked before variant 0's delete, so a folder that existed beforehand is not counted as
        // created and is not removed on failure.
        val created = !targetDir.exists()
        try {
            if (variant == 0 && targetDir.exists()) targetDir.deleteRecursively()
            targetDir.mkdirs()
            val label = resultHolder.element as String
            MainActivity.saveIconPack(activity, uiActivity, targetDir, label, sourceFile)
        } catch (e: Exception) {
            // A folder this save made is removed again, so its name stays free for the next try.
            if (created) targetDir.deleteRecursively()
            // The notifier's second argument is 0 for variant 0 and 1 for any other variant.
            activity.runOnUiThread(ErrorNotifier(uiActivity, e, if (variant == 0) 0 else 1))
        }
    }
}
