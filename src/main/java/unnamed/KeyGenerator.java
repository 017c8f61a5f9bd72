/*
 * Builds a cache key for a media source according to kind; only kind 1 can produce a key, and
 * every other kind returns null after a cast that checks the source type.
 */
package unnamed;

public final class KeyGenerator implements ItemFormatter {

   public final int kind;

	public KeyGenerator(int i) {
		this.kind = i;

	}

	@Override
	public final String createKey(Object obj, LoadRequest loadRequest) {
		switch (this.kind) {
			case 0:
				((PlainMediaSource) obj).getClass();
				return null;
			case 1:
				KeyedMediaSource source = (KeyedMediaSource) obj;
				source.getClass();
				// No key is made when the settings flag is off and readFlag is also false.
				if (!loadRequest.settings.enabled && !MediaUiKt.readFlag(loadRequest)) {
					return null;
				}
				// The key has the form key#flag#flag, e.g. "abc#true#false".
				StringBuilder sb = new StringBuilder();
				sb.append((String) source.key.getValue());
				sb.append('#');
				sb.append(((Boolean) OptionsAccessor.get(loadRequest, MediaUiKt.trueState)).booleanValue());
				sb.append('#');
				sb.append(MediaUiKt.readFlag(loadRequest));
				return sb.toString();
			default:
				((SimpleMediaSource) obj).getClass();
				return null;
		}
	}
}
