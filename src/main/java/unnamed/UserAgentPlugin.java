/*
 * Both values are built once, when the class loads: a key named for Ktor's UserAgent plugin, and a
 * handle made from its factory and a config lambda of kind 1.
 */
package unnamed;

/**
 * User-Agent client plugin and its key.
 */
public abstract class UserAgentPlugin {

	public static final PluginKey KEY;
	public static final PluginHandle PLUGIN;

	static {
		PluginKey newPluginKeyInstance = PluginKeys.create("io.ktor.client.plugins.UserAgent");
		KEY = newPluginKeyInstance;
		PluginHandle commonSym = UriUtils.createPlugin("UserAgent", UserAgentFactory.INSTANCE, new PluginConfigLambda(1));
		PLUGIN = commonSym;
	}
}
