/*
 * Holds one deserialized pack element: a required slug and layer plus optional skin, hair,
 * animation and variant data. The constructor turns a presence bitmask into defaults, equals and
 * hashCode cover the same six fields, and in childSerializers only the variants slot gets a lazily
 * created factory.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiPackElement {

	public final String slug;
	public final int layer;
	public final boolean hasSkin;
	public final boolean hasHair;
	public final ApiPackAnimation animation;
	public final ItemList variants;

	/**
	 * Deserialization constructor; the bits of {@code seen} mark which fields were present.
	 */
	public ApiPackElement(final int seen, final String slug, final ElementLayer layer, final boolean hasSkin, final boolean hasHair, final ApiPackAnimation animation, final ItemList variants) {
		// Bits 1 and 2 mark slug and layer, both required; if either is absent the missing-fields
		// check is raised before any field is set.
		if (3 != (seen & 3)) {
			SerializationChecks.throwMissingFields(seen, 3, ApiPackElementSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.slug = slug;
		// Only the layer's int value is kept; toString turns it back into text through
		// ElementLayer.describe.
		this.layer = layer.value;
		// Optional fields fall back to false or null when their bit is clear, e.g. seen 7 keeps
		// hasSkin but leaves hasHair false and animation and variants null.
		if ((seen & 4) == 0) {
			this.hasSkin = false;
		} else {
			this.hasSkin = hasSkin;
		}
		if ((seen & 8) == 0) {
			this.hasHair = false;
		} else {
			this.hasHair = hasHair;
		}
		if ((seen & 0x10) == 0) {
			this.animation = null;
		} else {
			this.animation = animation;
		}
		if ((seen & 0x20) == 0) {
			this.variants = null;
			return;
		}
		this.variants = variants;
	}

	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof ApiPackElement) {
				final ApiPackElement apiElement = (ApiPackElement) other;
				if (Objects3.equal(slug, apiElement.slug)) {
					if (layer == apiElement.layer) {
						if (hasSkin != apiElement.hasSkin) {
							return false;
						} else if (hasHair != apiElement.hasHair) {
							return false;
						} else if (!Objects3.equal(animation, apiElement.animation)) {
							return false;
						} else if (!Objects3.equal(variants, apiElement.variants)) {
							return false;
						} else {
							return true;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// The 1231 and 1237 constants match Boolean.hashCode, so this mixes the fields in
		// declaration order with the usual 31 multiplier, counting an absent animation or variants
		// as 0.
		final int n2 = ((((slug.hashCode() * 31 + layer) * 31 + (hasSkin ? 1231 : 1237)) * 31 + (hasHair ? 1231 : 1237)) * 31 + ((animation == null) ? 0 : animation.hashCode())) * 31;
		final int n3;
		if (variants != null) {
			n3 = variants.hashCode();
		} else {
			n3 = 0;
		}
		return n2 + n3;
	}

	@Override
	public String toString() {
		final String describe = ElementLayer.describe(layer);
		return CanvasHelpers.buildFiveStrings("ApiPackElement(slug=", slug, ", layer=", describe, ", hasSkin=").append(hasSkin).append(", hasHair=").append(hasHair).append(", animation=").append(animation).append(", variants=").append(variants).append(")").toString();
	}

	public static final SerializerHolder9 Companion = new SerializerHolder9();
	public static final StatefulValue[] childSerializers = {null, null, null, null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(0))};
}
