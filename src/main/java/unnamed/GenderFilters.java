/*
 * Narrows an audience gender by a second gender value, and holds a lookup map built from three
 * SelectionFactory entries.
 */
package unnamed;

import java.util.Map;

public abstract class GenderFilters {
    public static final Map lookup = SerializationUtilsKt.mapOf(TooltipComposables.selectionViewHolderFactory(new SelectionFactory(1)), TooltipComposables.selectionViewHolderFactory(new SelectionFactory(0)), TooltipComposables.selectionViewHolderFactory(new SelectionFactory(2)));

    /**
     * Null stays null and BoysAndGirls stays as is. Boys stays Boys only when gender is Boy;
     * otherwise it widens to BoysAndGirls. Any other value, such as Girls, becomes Girls when
     * gender is Girl and BoysAndGirls otherwise.
     */
    public static final AudienceGender filterByGender(AudienceGender audienceGender, Gender gender) {
        AudienceGender boysAndGirls;
        if (audienceGender == null) {
            return null;
        }
        if (audienceGender == AudienceGender.BoysAndGirls) {
            boysAndGirls = AudienceGender.BoysAndGirls;
        } else {
            if (audienceGender != AudienceGender.Boys) {
                return gender == Gender.Girl ? AudienceGender.Girls : AudienceGender.BoysAndGirls;
            }
            if (gender != Gender.Boy) {
                boysAndGirls = AudienceGender.BoysAndGirls;
            } else {
                boysAndGirls = AudienceGender.Boys;
            }
        }
        return boysAndGirls;
    }
}
