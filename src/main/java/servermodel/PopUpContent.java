package servermodel;

/**
 * What a server pop-up shows between its message and its buttons. The kinds of content are the
 * subclasses of com.garvivel.messenger.model.serverside.PopUp.Content.
 */
public abstract class PopUpContent {
}
