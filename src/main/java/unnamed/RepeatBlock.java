package unnamed;

/**
 * The repeat-on-lifecycle block of the contact report dialog (ComposeFragment2), under the name it
 * uses: SuspendBlock's cases 0 to 5, made as (owner, block, null, case), which run the block each
 * time the owner's lifecycle reaches STARTED and cancel it when it falls below.
 */
public final class RepeatBlock extends SuspendBlock {

    public RepeatBlock(Object owner, Object block, Object completion, int blockCase) {
        super(owner, block, completion, blockCase);
    }
}
