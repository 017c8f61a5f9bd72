/*
 * Runs a font fetch as a callable for a name, context and style. Kind 0 wraps a single query in a
 * one-element read-only list. Any other kind passes the provider on as a ready list and turns any
 * failure into a font spec with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ParserTask implements Callable {
	public final int kind;
	public final Context val$context;
	public final String val$name;
	public final Object val$provider;
	public final int val$style;

	public ParserTask(String str, Context context, Object obj, int i6, int i7) {
		this.kind = i7;
		this.val$name = str;
		this.val$context = context;
		this.val$provider = obj;
		this.val$style = i6;
	}

	@Override
	public final Object call() {
		int i6 = this.kind;
		int i7 = this.val$style;
		Object obj = this.val$provider;
		Context context = this.val$context;
		String str = this.val$name;
		switch (i6) {
			case 0:
				// The provider is cast to a query first, so a wrong type fails here, and
				// requireNonNull rejects a null query before fetching.
				Object[] queries = {(FontQuery) obj};
				ArrayList arrayList = new ArrayList(1);
				Object obj2 = queries[0];
				Objects.requireNonNull(obj2);
				arrayList.add(obj2);
				return FontFetcher.fetch(str, context, Collections.unmodifiableList(arrayList), i7);
			default:
				try {
					return FontFetcher.fetch(str, context, (List) obj, i7);
				} catch (Throwable unused) {
					return new FontSpec(-3);
				}
		}
	}
}
