/*
 * Supplies a new MessagesDatabase_Impl on every invoke; INSTANCE gives ReflectiveReference the
 * class plus the name and signature of its no-argument constructor.
 */
package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class MessagesDatabaseProvider extends ReflectiveReference implements Function0 {

	public static final MessagesDatabaseProvider INSTANCE = new MessagesDatabaseProvider(0, MessagesDatabase_Impl.class, "<init>", "<init>()V", 0);

	public MessagesDatabaseProvider(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke() {
		return new MessagesDatabase_Impl();
	}
}
