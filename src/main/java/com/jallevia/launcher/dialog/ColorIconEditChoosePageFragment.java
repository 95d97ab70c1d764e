package com.jallevia.launcher.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallevia.launcher.IconCache;

import unnamed.CustomShapeImpl;

/**
 * One page of the icon colour sheet: the options of its tab (colours, colour configs or shapes)
 * in a grid. Picking one applies it to the icons through the sheet.
 */
public class ColorIconEditChoosePageFragment extends Fragment {
    private int mPosition;

    public static ColorIconEditChoosePageFragment newInstance(int position) {
        ColorIconEditChoosePageFragment fragment = new ColorIconEditChoosePageFragment();
        fragment.mPosition = position;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ColorIconEditBottomDialogFragment sheet = (ColorIconEditBottomDialogFragment) getParentFragment();
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(4);
        // The page's tab, by the first value of the sheet's tab pair.
        int tab = sheet.getTabConfig().get(mPosition).getFirst();
        if (tab == ColorIconEditBottomDialogFragment.TAB_COLOR || tab == ColorIconEditBottomDialogFragment.TAB_COLOR_CONFIG) {
            for (ColorIconEditBottomDialogFragment.ColorOption option : tab == ColorIconEditBottomDialogFragment.TAB_COLOR
                    ? sheet.getColorOptions() : sheet.getColorConfigOptions()) {
                grid.addView(optionView(inflater, option.getTitle(), option.getResourceId(), v -> pickColor(sheet, option.getId())));
            }
        } else if (tab == ColorIconEditBottomDialogFragment.TAB_SHAPE) {
            for (ColorIconEditBottomDialogFragment.IconShapeOption option : sheet.getShapeOptions()) {
                grid.addView(optionView(inflater, option.getMShapeName(), option.getMResId(), v -> pickShape(sheet, option.getMShapeType())));
            }
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(grid);
        return scroll;
    }

    private static View optionView(LayoutInflater inflater, String title, int iconRes, View.OnClickListener click) {
        TextView view = new TextView(inflater.getContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        view.setOnClickListener(click);
        return view;
    }

    /** The default option keeps the theme's own icons; every other one draws them from the colour cache. */
    static void pickColor(ColorIconEditBottomDialogFragment sheet, int id) {
        if (sheet.getColorIconCheckButtonId() == id) {
            return;
        }
        sheet.setColorIconCheckButtonId(id);
        IconCache cache = id == ColorIconEditBottomDialogFragment.ID_DEFAULT_ICON ? sheet.defaultCache : sheet.colorCache;
        sheet.setSelectedCache(cache);
        sheet.updateTheme();
    }

    /** Saves the shape by its key and draws the icons again. */
    static void pickShape(ColorIconEditBottomDialogFragment sheet, String shapeType) {
        CustomShapeImpl shapes = CustomShapeImpl.getInstance(sheet.requireContext());
        shapes.putString(CustomShapeImpl.getPrefsName(sheet.requireContext()), "theme_icon_shape", shapeType);
        if (sheet.getSelectedCache() == null) {
            sheet.setSelectedCache(sheet.colorCache);
        }
        sheet.updateTheme();
    }
}
