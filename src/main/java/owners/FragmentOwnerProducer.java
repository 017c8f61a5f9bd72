package owners;

/**
 * The owner producer of a fragment's view model lazy ({@code ownerProducer = { this }}), under the
 * name the classrooms screen uses: it gives the fragment it was built over (as OwnerProducer).
 */
public final class FragmentOwnerProducer extends OwnerProducer {
    public FragmentOwnerProducer(int kind, Object target) {
        super(kind, target);
    }
}
