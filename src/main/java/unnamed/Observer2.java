/*
 * Callback pair notified when something starts and when it stops.
 */
package unnamed;

public interface Observer2 {
    public void onStart();

    public void onStop();
}
