/*
 * Wraps a regex Matcher and its input; the group-value list is built on first request and cached,
 * and range reports the match span from the matcher's start and end.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;

public final class MatcherResult {

    public GroupValuesList groups;
    public final MatchGroups groupMap;
    public final CharSequence input;
    public final Matcher matcher;

    public MatcherResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupMap = new MatchGroups(this, 0);
    }

    public final List groups() {
        // Because of the lazy creation, repeated calls return the same list instance.
        if (this.groups == null) {
            this.groups = new GroupValuesList(this);
        }
        GroupValuesList groupValues = this.groups;
        return groupValues;
    }

    public final IntRange range() {
        Matcher matcher = this.matcher;
        return SwitchItemBase.until(matcher.start(), matcher.end());
    }
}
