/*
 * Each invoke returns a new UserAgentConfig whose agent is "Ktor http-client". INSTANCE is the
 * single shared factory, and its reference metadata names a UserAgentConfig constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UserAgentFactory extends ConstructorReference implements Function0 {
    public static final UserAgentFactory INSTANCE = new UserAgentFactory(0, UserAgentConfig.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke() {
        UserAgentConfig userAgentConfig = new UserAgentConfig();
        userAgentConfig.agent = "Ktor http-client";
        return userAgentConfig;
    }

    public UserAgentFactory(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
