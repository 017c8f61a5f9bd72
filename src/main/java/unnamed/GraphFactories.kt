package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.garvivel.messenger.onboarding.classic.ClassicParentPhone
import com.garvivel.messenger.onboarding.classic.FirstName
import com.garvivel.messenger.onboarding.classic.LastName
import com.garvivel.messenger.onboarding.modern.SignIn
import com.garvivel.messenger.setup.onboarding.PhoneValidationFragment
import com.garvivel.messenger.setup.onboarding.CodeOfConductFragment

/**
 * The navigation graphs OnboardingActivity shows by name, each a one-argument function that builds
 * the graph for the new host's NavController.
 */
object GraphFactories {
    /** The route of the onboarding's first screen (AnalyticsOwner). */
    const val START = "start/"

    /** The route of the code of conduct that the success screen goes on to. */
    const val CODE_OF_CONDUCT = "code_of_conduct/"

    /**
     * The "parent.signin" graph: the parent's phone number first (SetupParentFragment), then the
     * password of a parent who has one (PasswordFragment), as SetupParentFragment navigates. The
     * one-time-code screen ("parent/otp/") is shown by no file, so it is not declared here.
     */
    @JvmField
    val parentSignIn: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            val controller = p1 as NavController
            return controller.createGraph(startDestination = "parent/phone_number/", route = "parent.signin") {
                fragment<SetupParentFragment>("parent/phone_number/")
                fragment<PasswordFragment>("parent/password/")
                // The web page the screens' privacy/terms links open (WebViewRoutes.WEBVIEW_URI, its
                // "uri" argument as UriAction puts it).
                fragment<ArgumentsFragment>(WebViewRoutes.WEBVIEW_URI) {
                    argument(ShareKeys.URI_KEY.name as String) {
                        type = NavType.StringType
                    }
                }
            }
        }
    }

    /**
     * The "parent.signup" graph (RouteBuilderFunction kind 27's routes), which a parent's account
     * that signed in without a user of its own is shown (OnboardingActionTask kind 4, SignupStep.SignUp):
     * the account type (AccountTypeFragment), then the parent's own account (AccountFragment) and
     * the parent's identity check (VerifyFragment). Kind 27's child's account and validation
     * (ChildAccountFragment, ChildValidateFragment) are in no file; its ParentFragment and BaseFragment
     * stand under routes that no file names (RouteTags.PARENT_TAG, RouteNames.BASE_ROUTE), and no step
     * of this graph goes to them.
     */
    @JvmField
    val parentSignUp: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            val controller = p1 as NavController
            return controller.createGraph(startDestination = "parent/account_type/", route = "parent.signup") {
                fragment<AccountTypeFragment>("parent/account_type/")
                fragment<AccountFragment>("parent/account/")
                fragment<VerifyFragment>("parent/verify/")
            }
        }
    }

    /**
     * The "signup" graph: the child's sign-up steps under the routes the steps and SignupHandler
     * navigate to (ApiPaths). The onboarding's first screen (AnalyticsOwner) opens the graph and goes
     * on to the xavatar creator (ByteStreamService, which goes on to the first name) or to the
     * sign-in; the first name goes on to the date of birth, then a child under 13 to
     * the parent's phone, anyone older to the last name and the phone number (the date step's send;
     * SignupHandler, rebuilding a started sign-up, splits at 15); the sign-in screen
     * takes the id and token of ApiPaths.SIGN_IN. The date-of-birth step is the classic
     * BirthdayFragment (unnamed; its collectors DateOfBirthLambda, its buttons
     * DatePickerClickListener, the date's save CoroutineTask7 kind 29), not the setup version's
     * BirthdayFragment, which navigates by the other version's R.id graph. The phone verification
     * ("phone_verification/", where the phone step goes once the number is sent) is the SMS code
     * screen, PhoneValidationFragment (on the same SetupRepository as the phone step).
     */
    @JvmField
    val signup: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            val controller = p1 as NavController
            return controller.createGraph(startDestination = START, route = "signup") {
                fragment<AnalyticsOwner>(START)
                fragment<ByteStreamService>(ApiPaths.AVATAR)
                fragment<FirstName>(ApiPaths.FIRST_NAME)
                fragment<BirthdayFragment>(ApiPaths.DATE_OF_BIRTH)
                fragment<ClassicParentPhone>(ApiPaths.PARENT_PHONE)
                fragment<LastName>(ApiPaths.LAST_NAME)
                fragment<PhoneVerificationFragment>(ApiPaths.PHONE)
                fragment<PhoneValidationFragment>(ApiPaths.PHONE_VERIFICATION)
                fragment<SignIn>(ApiPaths.SIGN_IN) {
                    argument(SignInArgs.ID.name as String) {
                        type = NavType.StringType
                        nullable = true
                    }
                    argument(SignInArgs.TOKEN.name as String) {
                        type = NavType.StringType
                        nullable = true
                    }
                }
                // The web page the screens' privacy/terms links open (WebViewRoutes.WEBVIEW_URI, its
                // "uri" argument as UriAction puts it).
                fragment<ArgumentsFragment>(WebViewRoutes.WEBVIEW_URI) {
                    argument(ShareKeys.URI_KEY.name as String) {
                        type = NavType.StringType
                    }
                }
            }
        }
    }

    /**
     * The "child.xavatar" graph of the onboarding's last step: the xavatar creator whose bytes go
     * to its own view model (DashboardFragment) under the child's xavatar route.
     */
    @JvmField
    val childXavatar: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            val controller = p1 as NavController
            return controller.createGraph(startDestination = ParentRoutes.CHILD_AVATAR_PATH, route = "child.xavatar") {
                fragment<DashboardFragment>(ParentRoutes.CHILD_AVATAR_PATH)
            }
        }
    }

    /**
     * The "success" graph: the onboarding success screen (OnboardingFragment, the
     * onboarding_success layout with the bot's messages), then the code of conduct, whose accept
     * ends the setup (as the other version's registered screen goes on to it).
     */
    @JvmField
    val success: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            val controller = p1 as NavController
            return controller.createGraph(startDestination = "success/", route = "success") {
                fragment<OnboardingFragment>("success/")
                fragment<CodeOfConductFragment>(CODE_OF_CONDUCT)
            }
        }
    }

    /**
     * The "success.parent" graph: the parent's success screen (ParentSuccessFragment, whose content
     * is ComposeWidgets2.ContainerBox with the onboarding_parent_success texts).
     */
    @JvmField
    val successParent: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            val controller = p1 as NavController
            return controller.createGraph(startDestination = "success/parent/", route = "success.parent") {
                fragment<ParentSuccessFragment>("success/parent/")
            }
        }
    }
}
