package unnamed;

/**
 * Three placement states: in lookahead, in approach, or not placed.
 */
public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
