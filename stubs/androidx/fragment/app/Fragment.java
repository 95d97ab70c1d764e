// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment, not served): creates its view when attached.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public FragmentManager parentManager;
    public FragmentManager childManager;
    public View view;

    /** Attaches to the manager's activity and creates the view. */
    public void attach(FragmentManager manager, ViewGroup container) {
        parentManager = manager;
        // The view is created at once on attach, with a null saved state and no lifecycle calls
        // around it, unlike the library, where onCreate runs before onCreateView and onViewCreated
        // after it.
        view = onCreateView(LayoutInflater.from(manager.activity), container, null);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return view;
    }

    public Activity getActivity() {
        return parentManager == null ? null : parentManager.activity;
    }

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final FragmentManager getParentFragmentManager() {
        if (parentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return parentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(requireActivity());
            childManager.host = this;
        }
        return childManager;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    /** The fragment whose child manager holds this one, or null. */
    public final Fragment getParentFragment() {
        return parentManager == null ? null : parentManager.host;
    }
}
