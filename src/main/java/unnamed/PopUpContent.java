package unnamed;

/**
 * What a server pop-up shows between its message and its buttons
 * (com.garvivel.messenger.popup.model.ApiPopUp.Content): the kinds of content are its subclasses,
 * told apart by their "type" key (ApiPopUp.Content.XavatarItem, see AvatarItemsSerializer).
 */
public abstract class PopUpContent {
}
