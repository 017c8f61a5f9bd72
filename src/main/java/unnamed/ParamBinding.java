/*
 * Binding that passes its source and iterator array unchanged to BindingBase.
 */
package unnamed;

public final class ParamBinding extends BindingBase {

    public ParamBinding(Source source, ArrayIterator[] iterators) {
        super(source, iterators);
    }
}
