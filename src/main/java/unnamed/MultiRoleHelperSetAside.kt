package unnamed

/*
 * MultiRoleHelper's companion member declareFragment, set aside: this file stays out of the build.
 * MultiRoleHelper's companion is R8's holder of many small static members; nothing calls
 * declareFragment (no file names it; the route graphs the app builds declare their screens
 * elsewhere), and the one screen it declares, HideKeyboardFragment, needs more than small mends:
 * its binding and inflater (KeyboardScreenBinding, BindingInflaters.KEYBOARD_SCREEN), ViewInsets,
 * ScreenHeader.setUp and FragmentCallback kind 19, whose content nothing shows, and a required
 * String argument ArgumentKeys.SCREEN_ARGUMENT that this route never passes (it declares only
 * child_uuid). HideKeyboardFragment returns with this registrar. The lines are MultiRoleHelper's
 * own, unchanged.
 */
internal fun MultiRoleHelper.Companion.declareFragmentSetAside(scope: FragmentGraphScope, route: String, label: CharSequence) {
            if (!DialogScreen::class.java.isAssignableFrom(
                    HideKeyboardFragment::class.java,
                )
            ) {
                val builder = scope.builder as RouteGraphBuilder
                val destination =
                    scope.destination(
                        KotlinReflection.createKClass(
                            HideKeyboardFragment::class.java,
                        ),
                        route,
                    )
                destination.payload = label
                UuidUtils.applyArguments(destination, RouteArgs.CHILD_UUID_ARG)
                builder.destinations.add(destination.build())
                return
            }
            ArgumentErrors.fail(
                LayoutUtils.buildStringWithValue(
                    KotlinReflection.createKClass(
                        HideKeyboardFragment::class.java,
                    ),
                    "Trying to declare a fragment using the dialog class: ",
                ),
            )
        }
