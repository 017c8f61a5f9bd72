package unnamed;

import java.util.List;

/**
 * Describes JsonArray to the serialization framework as a list with one element type. It reports
 * the LIST kind, a fixed serial name, no annotations and no optional elements. Name and index
 * lookups are forwarded to a StringCodec built over the JsonElement descriptor.
 */
public final class JsonArrayDescriptor implements SchemaNode {
	public static final JsonArrayDescriptor instance;
	public static final String descriptorName;
	public final StringCodec delegate;

	public JsonArrayDescriptor() {
		JsonElementCodec elementCodec;
		elementCodec = JsonElementCodec.INSTANCE;
		// Every index and name lookup about elements is answered by this delegate, which is built
		// from the element codec's descriptor.
		this.delegate = new StringCodec(elementCodec.getDescriptor());
	}

	@Override
	public String getSerialName() {
		return JsonArrayDescriptor.descriptorName;
	}

	@Override
	public boolean isInline() {
		return false;
	}

	@Override
	public int getElementIndex(String name) {
		name.getClass();
		return this.delegate.getElementIndex(name);
	}

	@Override
	public int getElementsCount() {
		// A list descriptor has a single element entry, which stands for the element type.
		return 1;
	}

	@Override
	public String getElementName(int index) {
		// Elements are named by their decimal index, so index 2 is named "2".
		return String.valueOf(index);
	}

	@Override
	public boolean isNullable() {
		return false;
	}

	@Override
	public List getAnnotations() {
		return EmptyListValue.INSTANCE;
	}

	@Override
	public List getElementAnnotations(int index) {
		// The delegate is still called, but its result is discarded and an empty list is always
		// returned.
		this.delegate.getElementAnnotations(index);
		return EmptyListValue.INSTANCE;
	}

	@Override
	public SchemaNode getElementDescriptor(int index) {
		return this.delegate.getElementDescriptor(index);
	}

	@Override
	public boolean isElementOptional(int index) {
		// The delegate call's result is ignored, so every element is reported as required.
		this.delegate.isElementOptional(index);
		return false;
	}

	@Override
	public OptionsAccessor getKind() {
		return CollectionKinds.LIST;
	}

	static {
		// The instance is created before descriptorName is assigned. The constructor must
		// therefore not read descriptorName, or it would see null.
		instance = new JsonArrayDescriptor();
		descriptorName = "kotlinx.serialization.json.JsonArray";
	}
}
