/*
 * Reports whether something is active and supplies its current ActiveState.
 */
package unnamed;

public interface ActiveStateProvider
{
    boolean isActive();
    
    ActiveState getState();
}
