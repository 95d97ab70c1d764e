/*
 * Pairs a weekday with a signed position limited to -53..53, rejected through ArgumentChecks
 * otherwise; toString puts the position before the day name, or leaves it out when it is 0.
 */
package unnamed;

public final class NthWeekday
{

    public final int offset;
    public final Weekday weekday;

    public NthWeekday(int i, Weekday day)
    {
        if(i < -53 || i > 53) {
            ArgumentChecks.fail(StringConcat.surround(i, "position ", " of week day out of range"));
            throw null;
        }
        offset = i;
        weekday = day;
    }

    public final String toString()
    {
        Weekday day = weekday;
        int i = offset;
        if(i == 0)
            return day.name();
        else
            return (new StringBuilder()).append(i).append(day.name()).toString();
    }
}
