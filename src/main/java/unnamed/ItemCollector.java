/*
 * A one-argument function with two behaviours, chosen by kind, that both work on a text modifier
 * node. Kind 0 rebuilds a text layout result from the node's cached layout state, adds it to the
 * list it receives, and returns whether it added anything. Any other kind sets the node's
 * substitution flag and invalidates semantics, measurement and draw. It returns false when the
 * node has no substitution.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ItemCollector extends Lambda<Object> implements ImageFactory {

    public final TextModifierNode owner;

    /**
     * Selects the branch in invoke: 0 collects a layout result, and any other value toggles the
     * substitution.
     */
    public final int kind;


    public ItemCollector(TextModifierNode owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int idx = this.kind;
        TextModifierNode node = this.owner;
        switch (idx) {
            case 0: {
                List mutableList = (List) obj;
                TextLayoutCache layoutCache = node.getLayoutCache();
                // The node's style is copied with ColorDefaults.defaultColor as its color
                // argument, and that copy is used for both the input and the intrinsics.
                TextStyleSpec style = TextStyleSpec.copy(node.style, ColorDefaults.defaultColor, 0L, null, 0L, 0, 0L, 16777214);
                LayoutDirectionHolder layoutDirection = layoutCache.layoutDirection;
                boolean added = false;
                TextLayoutOutput addedElement = null;
                TextLayoutOutput layoutResult;
                // A result is built only when layout direction, density, paragraph and intrinsics
                // are all non-null. If any one is missing, layoutResult stays null and the list is
                // left untouched.
                if (layoutDirection != null) {
                    DensityScope density = layoutCache.density;
                    if (density != null) {
                        String text = layoutCache.text;
                        AnnotatedText annotatedText = new AnnotatedText(6, text, null);

                        if (layoutCache.paragraph != null && layoutCache.intrinsics != null) {
                            // The constraints come from the previous measurement and are copied
                            // through ConstraintsUtil.
                            long constraints = ConstraintsUtil.copy(layoutCache.prevConstraints, 0, 0, 0, 0, 10);
                            int maxLines = layoutCache.maxLines;
                            boolean softWrap = layoutCache.softWrap;
                            int overflow = layoutCache.overflow;
                            FontResolver fontResolver = layoutCache.fontResolver;
                            List placeholders = CollectionsKt.emptyList();
                            // maxLines, softWrap, overflow, density, direction and font resolver
                            // all come from the cache, so the rebuilt input matches the last
                            // layout; the placeholder list is empty.
                            TextLayoutInput input = new TextLayoutInput(annotatedText, style, placeholders, maxLines, softWrap,
                                    overflow, density, layoutDirection, fontResolver, constraints);
                            TextIntrinsics intrinsics = new TextIntrinsics(annotatedText, style, placeholders, density, fontResolver);
                            int lineLimit = layoutCache.maxLines;
                            // Ellipsis is turned on only when overflow equals 2; every other
                            // overflow code gives false.
                            boolean ellipsis = layoutCache.overflow == 2;
                            ParagraphStack paragraphs = new ParagraphStack(intrinsics, constraints, lineLimit, ellipsis);
                            // The size is taken from the cache rather than recomputed from the
                            // paragraph stack.
                            long layoutSize = layoutCache.layoutSize;
                            layoutResult = new TextLayoutOutput(input, paragraphs, layoutSize);
                        } else {
                            layoutResult = null;
                        }
                    } else {
                        layoutResult = null;
                    }
                } else {
                    layoutResult = null;
                }
                if (layoutResult != null) {
                    mutableList.add(layoutResult);
                    addedElement = layoutResult;
                }
                // Returns true when a result was added and otherwise returns added, which stays
                // false.
                return addedElement != null ? true : added;
            }
            default: {
                // Unboxing throws if obj is null, and the cast fails if obj is not a Boolean.
                boolean enabled = (Boolean) obj;

                Boolean result;

                TextSubstitution substitution = node.substitution;
                // Without a substitution nothing is changed, and false reports that outcome.
                if (substitution == null) {
                    result = Boolean.FALSE;
                } else {
                    // After the flag is stored, semantics, measurement and draw are all
                    // invalidated so the node reflects the new state on its next pass.
                    substitution.active = enabled;
                    Objects2.invalidateSemantics(node);
                    AdPreferenceUtil.invalidateMeasurement(node);
                    AppSettings.invalidateDraw(node);
                    result = Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
