/*
 * Sorts objects with a rule chosen by the kind given at construction: names, entry keys, byte
 * arrays, item containers, ranked entries or scores. Each call casts both arguments to the type
 * that kind expects.
 */
package unnamed;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.jallevia.launcher.ItemInfo;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    /**
     * Selects the branch in compare; any value outside 0 to 4 falls to the score ordering.
     */
    public final int kind;

    public KeyComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                return ChangeIconSelectActivity.compareNames((String)first, (String)second);
            }
            case 1: {
                SortEntry left = (SortEntry)first;
                SortEntry right = (SortEntry)second;
                return Objects2.compareValues(left.key, right.key);
            }
            case 2: {
                int result = 0;
                int index = 0;

                // Shorter arrays sort first whatever their content. Equal-length arrays compare at
                // the first differing byte, so {1,2} against {1,5} stops at index 1 and returns 2
                // - 5 = -3, and identical arrays return 0.
                byte[] left = (byte[])first;
                byte[] right = (byte[])second;
                if (left.length != right.length) {
                    result = left.length - right.length;
                } else {
                    // Skip the common prefix.
                    for(; index < left.length && left[index] == right[index]; ++index) {

                    }
                    if (index < left.length) {
                        result = left[index] - right[index];
                    }
                }

                return result;
            }
            case 3: {
                ItemInfo leftInfo = (ItemInfo)first;
                ItemInfo rightInfo = (ItemInfo)second;
            return Long.compare(leftInfo.container, rightInfo.container);
            }
            case 4: {
                RankedEntry left = (RankedEntry)first;
                RankedEntry right = (RankedEntry)second;
                // The arguments are swapped so that higher rank sorts first; ties fall back to
                // ascending title, then ascending subtitle.
                int order = Integer.compare(right.rank, left.rank);
                if (order == 0) {
                    order = left.title.compareTo(right.title);
                    if (order == 0) {
                        order = left.subtitle.compareTo(right.subtitle);
                    }
                }

                return order;
            }
            default: {
                ScoredItem left = (ScoredItem)first;
                ScoredItem right = (ScoredItem)second;
                // Reversed subtraction puts higher scores first.
                return right.score - left.score;
            }
        }
    }
}
