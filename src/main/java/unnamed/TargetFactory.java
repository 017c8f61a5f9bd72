/*
 * Contract to create a Target from a MutableInteractionSource and to bind one within a Composer;
 * it also redeclares hashCode.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public
interface TargetFactory {
    Target create(MutableInteractionSource channelHolder);
    void bind(MutableInteractionSource ref, Composer composer);
    @Override
    int hashCode();
}
