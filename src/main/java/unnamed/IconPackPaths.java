package unnamed;

import android.content.Context;

import java.io.File;

/** Where the icon studio keeps its files under the app's external files folder. */
public abstract class IconPackPaths {
    private static String root(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir.getAbsolutePath() : context.getFilesDir().getAbsolutePath()) + "/icon_studio";
    }

    /** The unpacked icon pack a config draws from. */
    public static String iconPackPath(Context context, String pack) {
        return root(context) + "/iconpacks/" + pack;
    }

    /** The folder of a saved config, named by its title. */
    public static String configPath(Context context, String title) {
        return root(context) + "/configs/" + title;
    }
}
