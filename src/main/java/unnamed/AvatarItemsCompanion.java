package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AvatarItems2's companion (the pop-up's xavatar content, ApiPopUp.Content.XavatarItem): hands out
 * its serializer, AvatarItemsSerializer, as TypedItemSerializer picks it for type "xavatar_item".
 */
public final class AvatarItemsCompanion {
    public final KSerializer serializer() {
        return AvatarItemsSerializer.INSTANCE;
    }
}
