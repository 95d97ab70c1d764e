package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;

public abstract class LayoutInflater2 {
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    // CssLength unit codes 1..9 (px, em, ex, in, cm, mm, pt, pc, percent) to kinds 0..8; other
    // codes give -1, which CssLength treats as pixels.
    public static int toUnitKind(int unit) {
        return unit >= 1 && unit <= 9 ? unit - 1 : -1;
    }

    // The five ints as a list, in order.
    public static List<Integer> intsOf(int a, int b, int c, int d, int e) {
        return Arrays.asList(a, b, c, d, e);
    }

    // (a - b) / c + d: with c = 2 and d = b it is the midpoint of a and b.
    public static float lerp(float a, float b, float c, float d) {
        return (a - b) / c + d;
    }

    // Inflates layoutId with the inflater of parent's context.
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    /** Shows value followed by suffix, e.g. 130 and "%" as "130%". */
    public static void setTextWithSuffix(int value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    /** Opens the system's image picker; the listener gets the picked image, or null when none is picked. */
    public static void choosePhoto(Activity activity, ImagePickListener listener) {
        PhotoPicker picker = new PhotoPicker();
        picker.listener = listener;
        activity.getFragmentManager().beginTransaction().add(picker, "choose_photo").commitAllowingStateLoss();
    }

    /** A fragment without a view that starts the picker and hands on its result. */
    public static final class PhotoPicker extends Fragment {
        ImagePickListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (listener != null) {
                listener.onImagePicked(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
