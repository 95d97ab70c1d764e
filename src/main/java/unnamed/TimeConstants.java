/*
 * Copies ColorDefaults.defaultValue into DEFAULT_DELAY once, when the class initialises.
 */
package unnamed;

public abstract class TimeConstants
{

    public static final long DEFAULT_DELAY;

    static 
    {
        int flags = ColorDefaults.flags;
        DEFAULT_DELAY = ColorDefaults.defaultValue;
    }
}
