/*
 * Serves as an immutable key describing a typeface request. equals and hashCode cover all five
 * fields, so two requests match only when family, weight, style, synthesis and cache key all
 * match, which lets the key index a map. toString prints style and synthesis as names rather than
 * numbers.
 */
package unnamed;

public final class TypefaceRequestKey {
    public final FontFamilySpec fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequestKey(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = family;
        this.fontWeight = weight;
        this.fontStyle = style;
        this.fontSynthesis = synthesis;
        this.resourceLoaderCacheKey = cacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequestKey)) {
            return false;
        }
        TypefaceRequestKey typefaceRequestKey = (TypefaceRequestKey) obj;
        // Objects2.areEqual lets the family, weight and cache key be compared when null; the int
        // fields use ==.
        return Objects2.areEqual(this.fontFamily, typefaceRequestKey.fontFamily) && Objects2.areEqual(this.fontWeight, typefaceRequestKey.fontWeight) && this.fontStyle == typefaceRequestKey.fontStyle && this.fontSynthesis == typefaceRequestKey.fontSynthesis && Objects2.areEqual(this.resourceLoaderCacheKey, typefaceRequestKey.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        FontFamilySpec family = this.fontFamily;
        // Folds the fields with multiplier 31 and uses 0 for a null family or cache key. For
        // example, a null family, weight 400, style 0, synthesis 1 and a null cache key give 400,
        // then 12400, then 384400, then 384401, then 11916431. Large values wrap on int overflow.
        int hash = (((((((((family != null ? family.hashCode() : 0) * 31) + this.fontWeight.weight) * 31) + this.fontStyle) * 31) + this.fontSynthesis) * 31) + (this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0));
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=");
        int style = this.fontStyle;
        String str = "Invalid";
        // Style 0 prints as Normal and 1 as Italic; any other value prints as Invalid.
        StringBuilder styleBuilder = builder.append((Object) (style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid")).append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        // Synthesis values 0 to 3 map to None, All, Weight and Style; anything else keeps the
        // "Invalid" default.
        if (synthesis == 0) {
            str = "None";
        } else if (synthesis == 1) {
            str = "All";
        } else if (synthesis == 2) {
            str = "Weight";
        } else if (synthesis == 3) {
            str = "Style";
        }
        styleBuilder.append((Object) str).append(", resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey).append(')');
        return styleBuilder.toString();
    }
}
