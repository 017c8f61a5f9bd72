/*
 * Pairs a ModuleLifecycle with a mutable list of children that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ModuleGroup {
	public final ModuleLifecycle module;
	public final ArrayList children;

	public ModuleGroup(ModuleLifecycle module) {
		this.module = module;
		this.children = new ArrayList();
	}
}
