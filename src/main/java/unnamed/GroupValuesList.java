package unnamed;

import java.util.AbstractList;

/** The values of a match's groups, group 0 first; an unmatched group reads as "". */
public final class GroupValuesList extends AbstractList {
    public final MatcherResult result;

    public GroupValuesList(MatcherResult result) {
        this.result = result;
    }

    @Override
    public Object get(int index) {
        String value = this.result.matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return this.result.matcher.groupCount() + 1;
    }
}
