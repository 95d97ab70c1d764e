package com.galnerel.edit.studio.bean;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayerStyle;

/**
 * An icon studio pack, saved as configs.json: its title, the icon pack it draws from, the logo and
 * background layers and the global effects.
 */
public final class IconConfig {
    private String title;
    private String iconPack;
    private Logo logo;
    private Background background;
    private Global global;

    /** Kotlin's defaults constructor: a set bit in mask (1 << argument index) takes the default. */
    public IconConfig(String title, String iconPack, Logo logo, Background background, Global global, int mask, Object marker) {
        this.title = (mask & 1) != 0 ? "IconPack" : title;
        this.iconPack = (mask & 2) != 0 ? "" : iconPack;
        this.logo = (mask & 4) != 0 ? new Logo() : logo;
        this.background = (mask & 8) != 0 ? new Background() : background;
        this.global = (mask & 16) != 0 ? new Global() : global;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getIconPack() {
        return this.iconPack;
    }

    public final Logo getLogo() {
        return this.logo;
    }

    public final Background getBackground() {
        return this.background;
    }

    public final Global getGlobal() {
        return this.global;
    }

    /** The effects over the whole icon: decorations on top and a texture fill. */
    public static final class Global {
        private final List<Decoration> decorations = new ArrayList<>();
        private final Texture texture = new Texture();
        /** The styles of the Glossy, Texture and Decoration tools. */
        public final LayerStyle glossy = new LayerStyle();
        public final LayerStyle textureStyle = new LayerStyle();
        public final LayerStyle decorationStyle = new LayerStyle();

        public final List<Decoration> getDecorations() {
            return this.decorations;
        }

        public final Texture getTexture() {
            return this.texture;
        }
    }

    /** A texture overlay; type names its image file in icon_studio/texture. */
    public static final class Texture {
        private boolean enabled;
        private String type = "";

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final String getType() {
            return this.type;
        }
    }
}
