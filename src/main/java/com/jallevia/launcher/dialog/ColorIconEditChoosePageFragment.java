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

import com.android.customization.model.color.ColorCustomOption;
import com.jallevia.launcher.IconCache;

import java.util.ArrayList;
import java.util.List;

import unnamed.CustomShapeImpl;

/**
 * One page of the icon colour sheet: the options of its tab (colours, colour configs or shapes)
 * in a grid. Picking one applies it to the icons through the sheet.
 */
public class ColorIconEditChoosePageFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    private int mPosition;

    public static ColorIconEditChoosePageFragment newInstance(int position) {
        ColorIconEditChoosePageFragment fragment = new ColorIconEditChoosePageFragment();
        fragment.mPosition = position;
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ColorIconEditBottomDialogFragment sheet = (ColorIconEditBottomDialogFragment) getParentFragment();
        if (getArguments() != null) {
            mPosition = getArguments().getInt(ARG_POSITION, mPosition);
        }
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(4);
        // The page's tab, by the first value of the sheet's tab pair.
        int tab = sheet.getTabConfig().get(mPosition).getFirst();
        if (tab == ColorIconEditBottomDialogFragment.TAB_COLOR || tab == ColorIconEditBottomDialogFragment.TAB_COLOR_CONFIG) {
            for (ColorIconEditBottomDialogFragment.ColorOption option : tab == ColorIconEditBottomDialogFragment.TAB_COLOR
                    ? sheet.getColorOptions() : sheet.getColorConfigOptions()) {
                grid.addView(optionView(inflater, option.getTitle(), option.getResourceId(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickColor(sheet, option.getId());
                    }
                }));
            }
        } else if (tab == ColorIconEditBottomDialogFragment.TAB_SHAPE) {
            for (ColorIconEditBottomDialogFragment.IconShapeOption option : sheet.getShapeOptions()) {
                grid.addView(optionView(inflater, option.getMShapeName(), option.getMResId(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickShape(sheet, option.getMShapeType());
                    }
                }));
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

    /**
     * The colours of each option (by id, from 1002): its foreground colours, then after "|" the
     * backgrounds they are drawn on, as hex RGB or ARGB (the transparent options).
     */
    static final String[] PALETTES = {
            "FFFFFF|E53935,1E88E5,43A047,8E24AA,F4511E", // ColorIcon
            "E0E0E0|121212,1E1E1E,263238", // Dark
            "000000,FFFFFF|FFFFFF,EEEEEE,000000,222222", // BlackWhite
            "FFFFFF|3949AB,3949AB", // Unicolor
            "FFFFFF|1565C0,1976D2,0277BD,00838F", // Adjacent
            "D32F2F,1976D2|FFFFFF,F5F5F5", // Invert
            "FFFFFF|D81B60,8E24AA,3949AB,00897B,E64A19", // Colorful
            "1B5E20|C8E6C9,B2DFDB,DCEDC8,F1F8E9", // Fresh
            "FFFFFF|E53935,EF6C00,2E7D32,1565C0,6A1B9A", // Rainbow
            "5D4037|F8BBD0,B3E5FC,C8E6C9,FFF9C4", // Macaron
            "FFFFFF|7D8A8E,8E7F7A,7A8471,8C7B8F", // Morandi
            "FFFFFF,000000|D32F2F,1565C0,FBC02D,FFFFFF", // Mondrian
            "F5F0E1|1F3A5F,2E5E7E,8B2E2E", // Ukiyoe
            "FFF3E0|A0522D,8B4513,2F6F6F,7B3F61", // DunHuang
            "F9E076|1B3A6B,24508C,0F2A4A", // The Starry Night
            "3E2723|E6C35C,9CB86B,D9B26F", // Plain near Auvers
            "FFFFFF|6B8E23,556B2F,8B4513", // Old Vineyard
            "FFFFFF|C62828,B71C1C,33691E", // Red Poppies
            "FFFFFF|5D4E8C,8C4E6B,3B5B8C", // Embrace
            "FFFFFF|B23A48,2F4858,8C5A2B", // Musketeer
            "FFFFFF|6D4C41,37474F,7B1FA2", // The Aubade
            "3E2723|F2C14E,E8A87C,F6D7A7", // Danae
            "FFFFFF|1E3A5F,C0392B,2C3E50", // Apollo
            "263238|F4D35E,EE964B,FAF0CA", // La gerbe
            "FFFFFF|4A4E69,22223B,9A8C98", // King's Sadness
            "FFFFFF|006D77,83393D,1D3557", // Beasts of Sea
            "FFFFFF|3D5A80,98C1D9,EE6C4D", // Riders on Beach
            "FFFFFF|4D000000,66000000", // White transparent
            "000000|4DFFFFFF,66FFFFFF", // Black transparent
            "FFFFFF|99E53935,991E88E5,9943A047", // Colorful transparent
    };

    /**
     * The default option keeps the theme's own icons. Every other one draws them from the colour
     * cache, whose colour schemes become the option's: each foreground with the backgrounds that
     * contrast with it (the sheet's generateContrastFilteredSchemes).
     */
    static void pickColor(ColorIconEditBottomDialogFragment sheet, int id) {
        if (sheet.getColorIconCheckButtonId() == id) {
            return;
        }
        sheet.setColorIconCheckButtonId(id);
        IconCache cache = id == ColorIconEditBottomDialogFragment.ID_DEFAULT_ICON ? sheet.defaultCache : sheet.colorCache;
        if (cache == sheet.colorCache) {
            // The saved shapes go with the colours, as the sheet's close saves them.
            cache.updateIconConfig();
            String[] palette = PALETTES[id - ColorIconEditBottomDialogFragment.ID_COLOR_ICON].split("\\|");
            List<ColorCustomOption.ColorCustomInfo> foregrounds = colors(palette[0]);
            cache.colorSchemes.clear();
            cache.colorSchemes.addAll(sheet.generateContrastFilteredSchemes(foregrounds.get(0).colors.get(0) & 0xFFFFFF,
                    foregrounds, colors(palette[1]), 2.6, 2, 2, "ColorScheme"));
            cache.clear();
        }
        sheet.setSelectedCache(cache);
        sheet.updateTheme();
    }

    private static List<ColorCustomOption.ColorCustomInfo> colors(String hexes) {
        List<ColorCustomOption.ColorCustomInfo> colors = new ArrayList<>();
        for (String hex : hexes.split(",")) {
            ColorCustomOption.ColorCustomInfo info = new ColorCustomOption.ColorCustomInfo();
            // Six digits are opaque RGB; eight keep their alpha.
            info.colors.add((int) Long.parseLong(hex.length() == 6 ? "FF" + hex : hex, 16));
            colors.add(info);
        }
        return colors;
    }

    /**
     * Saves the shape by its key, as the sheet's close saves the chosen cache's shapes, and draws the
     * icons again in it; picked before a colour, in the colours saved last.
     */
    static void pickShape(ColorIconEditBottomDialogFragment sheet, String shapeType) {
        CustomShapeImpl shapes = CustomShapeImpl.getInstance(sheet.requireContext());
        shapes.putString(CustomShapeImpl.getPrefsName(sheet.requireContext()), "theme_icon_shape", shapeType + ";");
        if (sheet.getSelectedCache() == null) {
            sheet.setSelectedCache(sheet.colorCache);
            sheet.colorCache.updateColorAdapter();
        }
        sheet.getSelectedCache().updateIconConfig();
        sheet.getSelectedCache().clear();
        sheet.updateTheme();
    }
}
