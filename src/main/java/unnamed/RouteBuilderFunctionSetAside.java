/*
 * Runs the bodies of RouteBuilderFunction's invoke for a set of its index values, taking the
 * function, for its index, and the invoke arguments as a vararg array. Each kind casts the first
 * argument to the type it expects: the Result-based kinds read or test the PropertyMap target, the
 * config kinds wrap a call uuid, and the RouteContext kinds build a navigation graph. The graph
 * kinds share one path: make a RouteFactory at a start route, check that each fragment class is
 * not a DialogFragment, append one destination per class in a fixed order with the base route
 * last, then build. Nothing is kept between calls, because each call makes its own factory and
 * destination list.
 */
package unnamed;

import androidx.navigation.NavigatorProvider;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import java.util.ArrayList;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;

/*
 * RouteBuilderFunction's set-aside kinds 0-2, 4, 5, 7-11, 23-28 and its default branch. This file
 * stays out of the build. RouteBuilderFunction is R8's merge of many small one-argument lambdas,
 * each held in one of its own static fields; no file constructs it, and app code reads only
 * TYPE_NAME (kind 3, InjectedFragment3) and VALUE_PASSTHROUGH (kind 6, ClassroomScreens); kinds
 * 12-22 compile as they stand. No file reads the fields of the kinds below (grep of
 * "RouteBuilderFunction." and "RouteBuilderFunction(" over src and stubs, Java and Kotlin, set-aside
 * files aside), and each needs more than small mends: the navigation destination builders of kinds
 * 23-28 and the attribute/type readers of kinds 0-2, 4, 5, 7-11 use classes whose content nothing
 * shows. The lines below are RouteBuilderFunction's own invoke branches, unchanged;
 * RouteBuilderFunction throws for these kinds.
 * Kinds 3 and 6: VALUE_PASSTHROUGH (kind 6) is read only in
 * ClassroomScreens.ClassroomContent, which only its own restart lambda (ClassroomRecomposer) calls;
 * TYPE_NAME (kind 3) only in InjectedFragment3.getDefaultOptions, which both subclasses of that
 * abstract fragment (DashboardFragment, ByteStreamService.kt) override, so it never runs. They
 * need Result, PropertyMap and Result.resolveRoute (a Preferences read) and RecordSession, whose
 * content nothing shows.
 */
final class RouteBuilderFunctionSetAside {
    /**
     * The private constructor leaves the static method as the only way in.
     */
    private RouteBuilderFunctionSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object o).
    static Object setAside0(RouteBuilderFunction routeBuilderFunction, Object... args) {
        // Only the first vararg is read: an empty array throws ArrayIndexOutOfBoundsException
        // before the switch, and extra elements are ignored.
        Object o = args[0];
        // Branches with no value to give return this shared Unit.INSTANCE rather than null.
        Unit unit = Unit.INSTANCE;
        // The graph builders assign result only from routeFactory.build(), and cases 4 and 5
        // return it untouched as their answer when there is no uuid.
        Object result = null;
        // Java matches case labels by value regardless of their position, so cases 3 and 6 below
        // the default still run for 3 and 6; default takes only indexes with no label, such as 29.
        switch (routeBuilderFunction.index) {
            case 0: {
                // The cast throws ClassCastException for an argument of another type, and a null
                // argument throws NullPointerException when the target field is read.
                PropertyMap target = ((Result) o).target;
                // getClass() is called only so that a null target throws NullPointerException
                // here; the same idiom recurs in the branches below.
                target.getClass();
                return Objects3.equal(target.get(ContainerProvider.KEY_FIRST), Boolean.TRUE);
            }

            case 1: {
                PropertyMap target = ((Result) o).target;
                target.getClass();
                // Identical to case 0 except that it reads KEY_SECOND.
                return Objects3.equal(target.get(ContainerProvider.KEY_SECOND), Boolean.TRUE);
            }

            case 2: {
                // Only the cast does any work: another type throws ClassCastException, while null
                // passes the cast and Unit is still returned.
                PlacementScope layout = (PlacementScope) o;
                return unit;
            }

            case 4: {
                // The config may be null; the check below maps it to a null uuid instead of
                // dereferencing it.
                CallConfig config = (CallConfig) o;
                Uuid uuid;
                if (config != null) {
                    uuid = config.getCallId();
                } else {
                    uuid = null;
                }
                // For example, a config whose getCallId() gives uuid u returns new UuidValue(u), a
                // fresh wrapper on every call.
                return uuid != null ? new UuidValue(uuid) : result;
            }

            case 5: {
                // Case 5 repeats case 4 line for line, so indexes 4 and 5 give the same kind of
                // answer for the same config.
                CallConfig config = (CallConfig) o;
                Uuid uuid;
                if (config != null) {
                    uuid = config.getCallId();
                } else {
                    uuid = null;
                }
                return uuid != null ? new UuidValue(uuid) : result;
            }

            // Only forces a null check on value.
            case 7: {
                ((RecordFactory) o).value.getClass();
                return unit;
            }

            case 8: {
                PropertyMap target = ((Result) o).target;
                target.getClass();
                // Cases 8, 10 and 11 all return Result.containsTags for the target, so they differ
                // only in index.
                return Result.containsTags(target);
            }

            case 9: {
                PropertyMap target = ((Result) o).target;
                target.getClass();
                // Case 9 alone returns the value of Result.resolveLabel instead of a containment
                // test.
                return Result.resolveLabel(target);
            }

            case 10: {
                PropertyMap target = ((Result) o).target;
                target.getClass();
                return Result.containsTags(target);
            }

            case 11: {
                PropertyMap target = ((Result) o).target;
                target.getClass();
                return Result.containsTags(target);
            }

            // Cases 12 to 22 all return the argument's toString, which throws if the argument is
            // null.
            case 23: {
                // Every graph branch starts by casting to RouteContext and null-checking it, so a
                // null or wrong argument fails before any factory exists.
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                // DIALOG_TAG serves both as the factory's start route and as the route of the
                // first destination.
                String route = RouteTags.DIALOG_TAG;
                // The owner's NavigatorProvider goes into the factory, and the later navigator
                // lookups go through routeFactory.registry.
                NavigatorProvider graph = routeContext.owner.graph;
                RouteFactory routeFactory = new RouteFactory(graph, route);
                // A fragment class that is a DialogFragment subtype is refused: ErrorUtils.fail
                // gets a message naming that class, and no destination is added for it or for any
                // later route.
                if (!DialogFragment.class.isAssignableFrom(DialogOne.class)) {
                    ClassReference fragmentClass = KotlinReflection.createKClass(DialogOne.class);
                    NavigatorProvider registry = routeFactory.registry;
                    registry.getClass();
                    // Unlike cases 24 and 25, this branch builds by hand: it fetches the
                    // ScreenNavigator from the registry by its class key and sets the fragment
                    // class on a DestinationBuilder.
                    ScreenNavigator navigator = (ScreenNavigator) registry.get(ClassKeys.keyOf(ScreenNavigator.class));
                    DestinationBuilder builder = new DestinationBuilder(navigator, route, 1);
                    builder.fragmentClass = fragmentClass;
                    // The dialog destination is built before it is added, so the list holds
                    // finished destinations, not builders.
                    Destination destination = builder.build();
                    // Destinations are added in order, and the base route is always added last.
                    ArrayList destinations = routeFactory.destinations;
                    destinations.add(destination);
                    String route2 = RouteNames.BASE_ROUTE;
                    if (!DialogFragment.class.isAssignableFrom(BaseFragment.class)) {
                        ClassReference baseClass = KotlinReflection.createKClass(BaseFragment.class);
                        // Throws NullPointerException if BASE_ROUTE is null, before any builder
                        // for the base route is made.
                        route2.getClass();
                        // The navigator is fetched again with the same registry and key rather
                        // than reusing the earlier one.
                        ScreenNavigator baseNavigator = (ScreenNavigator) registry.get(ClassKeys.keyOf(ScreenNavigator.class));
                        DestinationBuilder baseBuilder = new DestinationBuilder(baseNavigator, route2, 1);
                        baseBuilder.fragmentClass = baseClass;
                        // Only the base destination gets DefaultRouteOptions.OPTIONS; the dialog
                        // destination is built with none applied.
                        BuilderOptions.apply(baseBuilder, DefaultRouteOptions.OPTIONS);
                        destinations.add(baseBuilder.build());
                        // build() runs only after both destinations are in the list, with
                        // DIALOG_TAG first and BASE_ROUTE second.
                        result = routeFactory.build();
                    } else {
                        ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(BaseFragment.class), "Trying to declare a fragment using the dialog class: "));
                    }
                } else {
                    ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(DialogOne.class), "Trying to declare a fragment using the dialog class: "));
                }
                // result holds a graph only when both class checks passed; no other line in this
                // case assigns it.
                return result;
            }

            // Cases 24 and 25 differ only in the two fragment classes used for the first two
            // routes.
            case 24: {
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                // FRAGMENT_ROUTE is both the start route handed to RouteFactory and the route of
                // the first destination.
                String route = RouteNames.FRAGMENT_ROUTE;
                NavigatorProvider graph = routeContext.owner.graph;
                // A new RouteFactory is made per call, so repeated invocations never share a
                // destination list.
                RouteFactory routeFactory = new RouteFactory(graph, route);
                Context context = routeContext.context;
                DestinationFactory factory = new DestinationFactory(context, routeFactory, 1);
                if (!DialogFragment.class.isAssignableFrom(InjectableFragment.class)) {
                    Class<InjectableFragment> fragmentClass = InjectableFragment.class;
                    ArrayList destinations = routeFactory.destinations;
                    // RouteHelpers.addDestination is handed routeFactory.destinations itself, the
                    // same list the base destination is added to a few lines below.
                    RouteHelpers.addDestination(fragmentClass, factory, route, destinations);
                    String route2 = RouteNames.BOOT_ROUTE;
                    if (!DialogFragment.class.isAssignableFrom(SecondFragment.class)) {
                        // SecondFragment is checked only after the FRAGMENT_ROUTE destination is
                        // already in the list.
                        RouteHelpers.addDestination(SecondFragment.class, factory, route2, destinations);
                        String route3 = RouteNames.BASE_ROUTE;
                        if (!DialogFragment.class.isAssignableFrom(BaseFragment.class)) {
                            // The base destination is made with factory.create rather than
                            // RouteHelpers, which lets DefaultRouteOptions.OPTIONS be applied
                            // before build().
                            FragmentDestinationBuilder builder = factory.create(KotlinReflection.createKClass(BaseFragment.class), route3);
                            BuilderOptions.apply(builder, DefaultRouteOptions.OPTIONS);
                            destinations.add(builder.build());
                            // With all three checks passed, the graph holds FRAGMENT_ROUTE,
                            // BOOT_ROUTE and BASE_ROUTE in that order.
                            result = routeFactory.build();
                        } else {
                            ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(BaseFragment.class), "Trying to declare a fragment using the dialog class: "));
                        }
                    } else {
                        ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(SecondFragment.class), "Trying to declare a fragment using the dialog class: "));
                    }
                } else {
                    ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(InjectableFragment.class), "Trying to declare a fragment using the dialog class: "));
                }
                return result;
            }

            case 25: {
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                String route = RouteNames.FRAGMENT_ROUTE;
                NavigatorProvider graph = routeContext.owner.graph;
                RouteFactory routeFactory = new RouteFactory(graph, route);
                Context context = routeContext.context;
                DestinationFactory factory = new DestinationFactory(context, routeFactory, 1);
                if (!DialogFragment.class.isAssignableFrom(ThirdFragment.class)) {
                    Class<ThirdFragment> fragmentClass = ThirdFragment.class;
                    ArrayList destinations = routeFactory.destinations;
                    RouteHelpers.addDestination(fragmentClass, factory, route, destinations);
                    String route2 = RouteNames.BOOT_ROUTE;
                    if (!DialogFragment.class.isAssignableFrom(FourthFragment.class)) {
                        RouteHelpers.addDestination(FourthFragment.class, factory, route2, destinations);
                        String route3 = RouteNames.BASE_ROUTE;
                        if (!DialogFragment.class.isAssignableFrom(BaseFragment.class)) {
                            FragmentDestinationBuilder builder = factory.create(KotlinReflection.createKClass(BaseFragment.class), route3);
                            BuilderOptions.apply(builder, DefaultRouteOptions.OPTIONS);
                            destinations.add(builder.build());
                            // The finished graph again holds FRAGMENT_ROUTE, BOOT_ROUTE and
                            // BASE_ROUTE, with ThirdFragment and FourthFragment behind the first
                            // two.
                            result = routeFactory.build();
                        } else {
                            ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(BaseFragment.class), "Trying to declare a fragment using the dialog class: "));
                        }
                    } else {
                        ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(FourthFragment.class), "Trying to declare a fragment using the dialog class: "));
                    }
                } else {
                    ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(ThirdFragment.class), "Trying to declare a fragment using the dialog class: "));
                }
                return result;
            }

            case 26: {
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                // Index 26 makes the same SharedRoutes.build call as the default branch and passes
                // it the whole RouteContext.
                return SharedRoutes.build(routeContext);
            }

            // Builds the account-type graph. Routes are added in a fixed order, ending with the
            // parent route and then the base route.
            case 27: {
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                String parentTag = RouteTags.PARENT_TAG;
                NavigatorProvider graph = routeContext.owner.graph;
                // The literal parent/account_type/ appears twice, as the start route here and as
                // the first destination's route, so both must change together.
                RouteFactory routeFactory = new RouteFactory(graph, "parent/account_type/");
                Context context = routeContext.context;
                DestinationFactory factory = new DestinationFactory(context, routeFactory, 1);
                if (!DialogFragment.class.isAssignableFrom(AccountTypeFragment.class)) {
                    Class<AccountTypeFragment> fragmentClass = AccountTypeFragment.class;
                    ArrayList destinations = routeFactory.destinations;
                    RouteHelpers.addDestination(fragmentClass, factory, "parent/account_type/", destinations);
                    if (!DialogFragment.class.isAssignableFrom(AccountFragment.class)) {
                        RouteHelpers.addDestination(AccountFragment.class, factory, "parent/account/", destinations);
                        if (!DialogFragment.class.isAssignableFrom(ChildAccountFragment.class)) {
                            RouteHelpers.addDestination(ChildAccountFragment.class, factory, "parent/child/account/", destinations);
                            if (!DialogFragment.class.isAssignableFrom(ChildValidateFragment.class)) {
                                RouteHelpers.addDestination(ChildValidateFragment.class, factory, "parent/child/validate/", destinations);
                                if (!DialogFragment.class.isAssignableFrom(VerifyFragment.class)) {
                                    RouteHelpers.addDestination(VerifyFragment.class, factory, "parent/verify/", destinations);
                                    String route = RouteTags.PARENT_TAG;
                                    if (!DialogFragment.class.isAssignableFrom(ParentFragment.class)) {
                                        FragmentDestinationBuilder builder = factory.create(KotlinReflection.createKClass(ParentFragment.class), route);
                                        // The parent destination alone takes
                                        // ParentRouteOptions.OPTIONS; the base destination after
                                        // it takes DefaultRouteOptions.OPTIONS.
                                        BuilderOptions.apply(builder, ParentRouteOptions.OPTIONS);
                                        destinations.add(builder.build());
                                        String route2 = RouteNames.BASE_ROUTE;
                                        if (!DialogFragment.class.isAssignableFrom(BaseFragment.class)) {
                                            FragmentDestinationBuilder baseBuilder = factory.create(KotlinReflection.createKClass(BaseFragment.class), route2);
                                            BuilderOptions.apply(baseBuilder, DefaultRouteOptions.OPTIONS);
                                            destinations.add(baseBuilder.build());
                                            // With all seven class checks passed, the graph lists
                                            // parent/account_type/, parent/account/,
                                            // parent/child/account/, parent/child/validate/,
                                            // parent/verify/, PARENT_TAG and BASE_ROUTE.
                                            result = routeFactory.build();
                                        } else {
                                            ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(BaseFragment.class),
                                                    "Trying to declare a fragment using the dialog class: "));
                                        }
                                    } else {
                                        ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(ParentFragment.class),
                                                "Trying to declare a fragment using the dialog class: "));
                                    }
                                } else {
                                    ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(VerifyFragment.class),
                                            "Trying to declare a fragment using the dialog class: "));
                                }
                            } else {
                                ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(ChildValidateFragment.class),
                                        "Trying to declare a fragment using the dialog class: "));
                            }
                        } else {
                            ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(ChildAccountFragment.class), "Trying to declare a fragment using the dialog class: "));
                        }
                    } else {
                        ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(AccountFragment.class), "Trying to declare a fragment using the dialog class: "));
                    }
                } else {
                    // Each else reports the class of its own check, so the outermost names
                    // AccountTypeFragment and the innermost names BaseFragment.
                    ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(AccountTypeFragment.class), "Trying to declare a fragment using the dialog class: "));
                }
                return result;
            }

            // This is the email counterpart of case 27, with one leading route instead of five.
            case 28: {
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                NavigatorProvider graph = routeContext.owner.graph;
                // parent/email/ is both the start route and the first destination's route, like
                // the literal pair in case 27.
                RouteFactory routeFactory = new RouteFactory(graph, "parent/email/");
                Context context = routeContext.context;
                DestinationFactory factory = new DestinationFactory(context, routeFactory, 1);
                if (!DialogFragment.class.isAssignableFrom(EmailFragment.class)) {
                    Class<EmailFragment> fragmentClass = EmailFragment.class;
                    ArrayList destinations = routeFactory.destinations;
                    RouteHelpers.addDestination(fragmentClass, factory, "parent/email/", destinations);
                    String route = RouteTags.PARENT_TAG;
                    if (!DialogFragment.class.isAssignableFrom(ParentFragment.class)) {
                        FragmentDestinationBuilder builder = factory.create(KotlinReflection.createKClass(ParentFragment.class), route);
                        // The parent destination gets the same ParentRouteOptions.OPTIONS that
                        // case 27 applies.
                        BuilderOptions.apply(builder, ParentRouteOptions.OPTIONS);
                        destinations.add(builder.build());
                        String route2 = RouteNames.BASE_ROUTE;
                        if (!DialogFragment.class.isAssignableFrom(BaseFragment.class)) {
                            FragmentDestinationBuilder baseBuilder = factory.create(KotlinReflection.createKClass(BaseFragment.class), route2);
                            BuilderOptions.apply(baseBuilder, DefaultRouteOptions.OPTIONS);
                            destinations.add(baseBuilder.build());
                            // With all three checks passed, the graph lists parent/email/,
                            // PARENT_TAG and BASE_ROUTE in that order.
                            result = routeFactory.build();
                        } else {
                            ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(BaseFragment.class), "Trying to declare a fragment using the dialog class: "));
                        }
                    } else {
                        ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(ParentFragment.class), "Trying to declare a fragment using the dialog class: "));
                    }
                } else {
                    ErrorUtils.fail(CommonUtils.buildStringWithValue(KotlinReflection.createKClass(EmailFragment.class), "Trying to declare a fragment using the dialog class: "));
                }
                // As in the other graph branches, result is set only by the final build() call.
                return result;
            }

            // Index 29 and any other unknown index build the shared routes, the same as case 26.
            default: {
                RouteContext routeContext = (RouteContext) o;
                routeContext.getClass();
                // A null or non-RouteContext argument fails on the cast or the null check before
                // SharedRoutes.build runs, as in case 26.
                return SharedRoutes.build(routeContext);
            }
            // Returns true only when KEY_FIRST maps to Boolean.TRUE. A missing value gives false.
            case 3: {
                PropertyMap target = ((Result) o).target;
                target.getClass();
                // Case 3 returns the value of Result.resolveRoute for the target, after the same
                // cast and null check as the other Result branches.
                return Result.resolveRoute(target);
            }

            // A null config or a null uuid returns null rather than a wrapper.
            case 6: {
                ((RecordSession) o).value.getClass();
                // Case 6 mirrors case 7 on a RecordSession: the cast and the getClass check on its
                // value are the whole body.
                return unit;
            }

        }
    }
}
