package avatars;

import java.util.UUID;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;

/**
 * The users' xavatars as the screens read them through the "xavatars" object's cache
 * ({@code xavatars.cache.observe(uuid)}): the xavatar of one user, drawn again when it changes,
 * null while the user has none. unnamed.UserXavatars (messages.db's User rows) implements it.
 */
public interface UserXavatarSource {
    /** The xavatar of the user uuid (the screens' java.util.UUID route arguments). */
    Flow observe(UUID uuid);

    /** The xavatar of the user uuid. */
    Flow observe(Uuid uuid);
}
