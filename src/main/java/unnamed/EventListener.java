/*
 * Listener that receives UpdateEvent notifications through its single method.
 */
package unnamed;

public interface EventListener extends BaseListener
{
    void onUpdate(final UpdateEvent event);
}
