/*
 * Requests a new backup from the Android backup service whenever a watched shared preference
 * changes.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;

public final class BackupPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final BackupManager backupManager;

  public BackupPreferenceListener(BackupManager backupManager) {
    super();
    this.backupManager = backupManager;
  }

  @Override
  public final void onSharedPreferenceChanged(
          SharedPreferences sharedPreferences,
          String str) {
    // The preferences and the key are ignored, so a change to any key sends the same single
    // request.
    backupManager.dataChanged();
  }
}
