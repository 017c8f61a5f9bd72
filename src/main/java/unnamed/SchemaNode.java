/*
 * Describes a named schema node with indexed elements: names, annotations, child nodes and
 * per-index checks, plus lookup by name and options.
 */
package unnamed;

import java.util.List;

public interface SchemaNode {

  String getName();

  boolean isRepeated();

  int indexOf(String str);

  int size();

  String nameAt(int i);

  boolean isEmpty();

  List getAnnotations();

  List annotationsAt(int i);

  SchemaNode childAt(int i);

  boolean hasField(int i);

  OptionsAccessor getOptions();
}
