package unnamed;

import androidx.navigation.NavigatorProvider;
import android.view.KeyEvent;
import java.util.ArrayList;
import kotlin.uuid.Uuid;
import kotlin.Unit;

/*
 * DispatchType's set-aside kinds, set aside; their lines stand here unchanged,
 * and this file stays out of the build. DispatchType is R8's merge of small lambda singletons, one
 * static field per kind; no file outside DispatchType reads any of those fields or creates a
 * DispatchType (the DispatchType.ORDERED / QK_NULL / RequestDefaults uses elsewhere are another
 * class under the same name). Kinds 5, 6, 10 and 11 compile and stay. These need more than small
 * mends (missing classes whose content nothing shows):
 *  0  KeyPress, KeyCommand, KeyCommands
 *  1, 2  FloatMatrix
 *  3, 4  TextValue
 *  7  DialogPage, Messages, WelcomeRoutes, FragmentRoutes and more (the welcome fragments' routes)
 *  8, 14  RouteEntry, SavedArgs, ArgsReader
 *  9  RouteEntry, SavedArgs, AuthChoice, RouteKeys
 *  12 IgnoredEvent
 *  13 Identified, UuidKey
 *  the former default body (15, ARGS_ENTRY_STATE): RouteEntry, SavedArgs
 * DispatchType.invoke now throws IllegalStateException for these kinds.
 */
final class DispatchTypeSetAside {
    final int kind;

    DispatchTypeSetAside(DispatchType self) {
        this.kind = self.kind;
    }

    final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object result = null;
        switch(this.kind) {
            case 0: {
                KeyEvent event = ((KeyPress) obj).nativeEvent();
                KeyCommand command = KeyCommands.DEFAULT.commandFor(event);
                // True only for key events that map to copy or cut.
                return command == KeyCommand.COPY || command == KeyCommand.CUT;
            }
            case 1: {
                float[] values = ((FloatMatrix) obj).values;
                // The values are read and dropped; the result is always Unit.
                return unit;
            }
            case 2: {
                float[] values = ((FloatMatrix) obj).values;
                return unit;
            }
            case 3: {
                String text = ((TextValue) obj).text;
                // Throws on null text rather than returning it.
                text.getClass();
                return text;
            }
            case 4: {
                String text = ((TextValue) obj).text;
                text.getClass();
                return text;
            }
            case 7: {
                // Builds the welcome navigation graph; dialog classes are rejected.
                NavGraphScope scope = (NavGraphScope) obj;
                // Every destination below is checked against DialogPage first; a dialog class
                // fails with IllegalArgument instead of being added.
                scope.getClass();
                String startRoute = WelcomeRoutes.first;
                NavigatorProvider provider = scope.host.provider;
                GraphBuilder graph = new GraphBuilder(provider, "welcome/");
                FragmentDestinations destinations = new FragmentDestinations(scope.owner, graph, 1);
                if (!DialogPage.class.isAssignableFrom(WelcomeFragment.class)) {
                    ArrayList list = graph.destinations;
                    // The welcome fragment is registered under the "welcome/" route before the
                    // later steps.
                    FragmentRoutes.add(WelcomeFragment.class, destinations, "welcome/", list);
                    String firstRoute = WelcomeRoutes.first;
                    if (!DialogPage.class.isAssignableFrom(FirstStepFragment.class)) {
                        // The first step takes two arguments, primary and secondary, so it is
                        // built explicitly rather than with FragmentRoutes.add.
                        DestinationBuilder builder = destinations.destination(ClassRefs.of(FirstStepFragment.class), firstRoute);
                        DestinationSetup.addArgument(builder, WelcomeArguments.primary);
                        DestinationSetup.addArgument(builder, WelcomeArguments.secondary);
                        list.add(builder.build());
                        String secondRoute = WelcomeRoutes.second;
                        if (!DialogPage.class.isAssignableFrom(SecondStepFragment.class)) {
                            FragmentRoutes.add(SecondStepFragment.class, destinations, secondRoute, list);
                            String thirdRoute = WelcomeRoutes.third;
                            if (!DialogPage.class.isAssignableFrom(ThirdStepFragment.class)) {
                                FragmentRoutes.add(ThirdStepFragment.class, destinations, thirdRoute, list);
                                String fourthRoute = WelcomeRoutes.fourth;
                                if (!DialogPage.class.isAssignableFrom(FourthStepFragment.class)) {
                                    FragmentRoutes.add(FourthStepFragment.class, destinations, fourthRoute, list);
                                    // The sixth step is registered before the fifth; route lookup
                                    // is by name, so this order only affects the order of the
                                    // list.
                                    String sixthRoute = WelcomeRoutes.sixth;
                                    if (!DialogPage.class.isAssignableFrom(SixthStepFragment.class)) {
                                        FragmentRoutes.add(SixthStepFragment.class, destinations, sixthRoute, list);
                                        String fifthRoute = WelcomeRoutes.fifth;
                                        if (!DialogPage.class.isAssignableFrom(FifthStepFragment.class)) {
                                            FragmentRoutes.add(FifthStepFragment.class, destinations, fifthRoute, list);
                                            String seventhRoute = WelcomeRoutes.seventh;
                                            if (!DialogPage.class.isAssignableFrom(SeventhStepFragment.class)) {
                                                FragmentRoutes.add(SeventhStepFragment.class, destinations, seventhRoute, list);
                                                String eighthRoute = WelcomeRoutes.eighth;
                                                if (!DialogPage.class.isAssignableFrom(EighthStepFragment.class)) {
                                                    FragmentRoutes.add(EighthStepFragment.class, destinations, eighthRoute, list);
                                                    String linkedRoute = ExtraRoutes.linked;
                                                    if (!DialogPage.class.isAssignableFrom(LinkedFragment.class)) {
                                                        // The linked fragment is added with a deep link, and
                                                        // only then is the graph built.
                                                        DestinationBuilder linkedBuilder = destinations.destination(ClassRefs.of(LinkedFragment.class), linkedRoute);
                                                        DestinationSetup.addDeepLink(linkedBuilder, WelcomeDeepLinks.link);
                                                        list.add(linkedBuilder.build());
                                                        result = graph.build();
                                                    } else {
                                                        Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(LinkedFragment.class),
                                                                "Trying to declare a fragment using the dialog class: "));
                                                    }
                                                } else {
                                                    Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(EighthStepFragment.class),
                                                            "Trying to declare a fragment using the dialog class: "));
                                                }
                                            } else {
                                                Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(SeventhStepFragment.class),
                                                        "Trying to declare a fragment using the dialog class: "));
                                            }
                                        } else {
                                            Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(FifthStepFragment.class),
                                                    "Trying to declare a fragment using the dialog class: "));
                                        }
                                    } else {
                                        Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(SixthStepFragment.class),
                                                "Trying to declare a fragment using the dialog class: "));
                                    }
                                } else {
                                    Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(FourthStepFragment.class),
                                            "Trying to declare a fragment using the dialog class: "));
                                }
                            } else {
                                Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(ThirdStepFragment.class),
                                        "Trying to declare a fragment using the dialog class: "));
                            }
                        } else {
                            Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(SecondStepFragment.class),
                                    "Trying to declare a fragment using the dialog class: "));
                        }
                    } else {
                        Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(FirstStepFragment.class),
                                "Trying to declare a fragment using the dialog class: "));
                    }
                } else {
                    Failures.illegalArgument(Messages.withPrefix(ClassRefs.of(WelcomeFragment.class),
                            "Trying to declare a fragment using the dialog class: "));
                }
                // Null here means a failure branch ran without throwing.
                return result;
            }
            case 8: {
                SavedArgs args = ((RouteEntry) obj).args;
                args.getClass();
                return ArgsReader.read(args);
            }
            case 9: {
                SavedArgs args = ((RouteEntry) obj).args;
                args.getClass();
                // An absent or unknown auth choice key falls back to SignUp.
                String key = (String) args.get(RouteKeys.authChoice);
                if (key != null) {
                    AuthChoice[] choices = AuthChoice.values();
                    int length = choices.length;
                    for (int i = 0; i < length; i++) {
                        AuthChoice choice = choices[i];
                        if (choice.key.equals(key)) {
                            result = choice;
                            break;
                        }
                    }
                    if (result != null) {
                        return result;
                    }
                }
                result = AuthChoice.SignUp;
                return result;
            }
            case 12: {
                IgnoredEvent event = (IgnoredEvent) obj;
                return null;
            }
            case 13: {
                Identified identified = (Identified) obj;
                Uuid uuid;
                if (identified != null) {
                    uuid = identified.uuid();
                } else {
                    uuid = null;
                }
                // Null is returned when either the object or its uuid is null.
                return uuid != null ? new UuidKey(uuid) : result;
            }
            case 14: {
                SavedArgs args = ((RouteEntry) obj).args;
                args.getClass();
                return ArgsReader.read(args);
            }
            default: {
                SavedArgs args = ((RouteEntry) obj).args;
                args.getClass();
                return RouteEntry.restore(args);
            }
        }
    }
}
