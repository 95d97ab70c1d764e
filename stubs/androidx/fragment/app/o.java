// Stand-in for androidx.fragment.app.Fragment under its R8 name `o`: the platform Fragment.
package androidx.fragment.app;

public class o extends android.app.Fragment {
}
