/*
 * Callback that receives an old Item and a new Item together.
 */
package unnamed;

public interface PairCallback
{
    void onPairChanged(Item oldItem, Item newItem);
}
