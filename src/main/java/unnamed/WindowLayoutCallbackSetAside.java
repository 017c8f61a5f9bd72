package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

/**
 * WindowLayoutCallback's set-aside kind 2. This file stays out of the build.
 *
 * Kind 2 is protobuf's ManifestSchemaFactory (a CompositeMessageInfoFactory of
 * GeneratedMessageInfoFactory and the reflective DescriptorMessageInfoFactory, with
 * EmptyMessageInfoFactory as FALLBACK_FACTORY). Nothing creates kind 2: its only creator is
 * SchemaRegistry2 (a copy of protobuf's Protobuf.schemaFor), which nothing creates itself. It needs
 * more than small mends: ProtoMessageInfoFactory, ServiceLocator-as-MessageInfoFactory and
 * CompositeServiceLocator are the play-billing protobuf copy, whose real classes protobuf keeps
 * package-private (MessageInfoFactory, CompositeMessageInfoFactory, GeneratedMessageInfoFactory).
 * The lines below are WindowLayoutCallback's FALLBACK_FACTORY field and its constructor's case 2
 * as they stood.
 */
final class WindowLayoutCallbackSetAside {
    public static final ProtoMessageInfoFactory FALLBACK_FACTORY = new ProtoMessageInfoFactory(1);

    static void initSetAside(WindowLayoutCallback self, int i) {
        switch (i) {
            case 2:
                ServiceLocator serviceLocator;
                try {
                    // This lookup only succeeds when the full protobuf runtime is on the
                    // classpath. Any failure falls back to FALLBACK_FACTORY.
                    Class<?> cls = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    Method declaredMethod = cls.getDeclaredMethod("getInstance", new Class[0]);
                    serviceLocator = (ServiceLocator) declaredMethod.invoke(cls, new Object[0]);
                } catch (Exception e) {
                    serviceLocator = FALLBACK_FACTORY;
                }
                // The built-in factory is listed first and the reflective or fallback one second.
                ServiceLocator[] serviceLocators = {ProtoMessageInfoFactory.DEFAULT_INSTANCE, serviceLocator};
                CompositeServiceLocator compositeServiceLocator = new CompositeServiceLocator();
                compositeServiceLocator.locators = serviceLocators;
                Charset charset = Charsets2.DEFAULT;
                self.value = compositeServiceLocator;
                return;
        }
    }
}
