/*
 * Gives every EventListener callback an empty default, so subclasses override only the events they
 * need; the two notify methods are final and forward to onChanged and onAdded.
 */
package unnamed;

public abstract class EventAdapter implements EventListener {
    @Override
    public void onAdded(ChangeEvent event) {
    }

    @Override
    public void onChanged(ChangeEvent event) {
    }

    @Override
    public void onClosed(ChangeEvent event) {
    }

    @Override
    public void onMoved(ChangeEvent event) {
    }

    @Override
    public void onRemoved(ChangeEvent event) {
    }

    @Override
    public final void notifyChanged(ChangeEvent event) {
        onChanged(event);
    }

    @Override
    public final void notifyAdded(ChangeEvent event) {
        onAdded(event);
    }
}
