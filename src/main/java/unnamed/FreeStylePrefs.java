package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's TypeIntrinsics checks on function arity; also the base of the SVG text-run processors. */
public abstract class FreeStylePrefs {
    // Called with each text run met while going through a text element.
    public abstract void onText(String text);

    public static boolean isFunctionOfArity(int arity, Object obj) {
        if (obj instanceof FunctionReferenceImpl) {
            return ((FunctionReferenceImpl) obj).getArity() == arity;
        }
        Iterator it = ClassReferenceImpl.wrapperIndexMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if ((Integer) entry.getValue() == arity && ((Class) entry.getKey()).isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    /** Throws ClassCastException unless obj is null or a function of the arity. */
    public static void checkFunctionArity(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }

    /** The shared logger that Timber-style calls tag. */
    public static final TaggedLog shared = new TaggedLog();

    /** Decodes an image at the smallest power-of-two sample that still covers width x height. */
    public static Bitmap decodeBitmapFromFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The same for a content Uri; null when it cannot be read. */
    public static Bitmap decodeBitmapFromUri(Context context, Uri uri, int width, int height) {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    /** Saves the free-style widget's shape as JSON; "" when it has none. */
    public static void saveShapeData(Context context, int widgetId, String json) {
        context.getSharedPreferences("free_style_share_pre", 4).edit().putString(widgetId + "free_style_shape_data", json).apply();
    }

    /** Saves the widget's apps (components or app infos) as components, in order, separated by ";". */
    public static void saveApps(Context context, int widgetId, ArrayList apps) {
        StringBuilder components = new StringBuilder();
        for (Object app : apps) {
            if (components.length() > 0) {
                components.append(';');
            }
            ComponentName component = app instanceof ComponentName
                    ? (ComponentName) app : ((com.jallevia.launcher.AppInfo) app).componentName;
            components.append(component.flattenToString());
        }
        context.getSharedPreferences("free_style_share_pre", 4).edit().putString(widgetId + "free_style_apps", components.toString()).apply();
    }
}
