/*
 * Callback interface that receives one Event per onEvent call.
 */
package unnamed;

public interface OnEventListener
{
    void onEvent(final Event p0);
}
