package unnamed;

import android.os.Environment;

/** Where downloaded store themes are unpacked, one folder per theme id. */
public abstract class ThemePaths {
    public static final String themeDir = Environment.getExternalStorageDirectory().getPath() + "/ThemeStore/themes/";
}
