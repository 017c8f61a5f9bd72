/*
 * Root onboarding screen with start, have-a-sponsor and login buttons. Its view model can look up
 * a sponsor by friend link or Garvivel id through ApiService. The stored sponsor preference
 * becomes an HTML label, colored with the theme's primary color, on the sponsor button. Each view
 * setup also runs a version check on the IO dispatcher, and any failure counts as up to date. An
 * alert appears only when an update is available or the server returns a version message.
 */
package com.garvivel.messenger.onboarding.modern

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.garvivel.android.messenger.R
import core.PreferenceKey
import core.Preferences
import core.SponsorInfo
import core.WelcomeViewed
import databinding.WelcomeBinding
import app.messenger.core.util.launchAndCollect as launchCollectState
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiService
import network.SuccessResponse
import pl.r1_2
import screens.BindingFragment
import session.SessionStorage
import sponsor.FriendLinkSource
import sponsor.XoolooIdSource
import unnamed.Analytics
import updates.VersionCheck
import updates.VersionMessage
import updates.VersionStatus
import util.CheckResult
import util.logger
import util.showDialog
import util.track

class Welcome
    : BindingFragment<WelcomeBinding>(
    7,
    WelcomeBinding::bind
)
{
    // Holds the dependencies for sponsor lookups and label building; context is used only to
    // resolve the theme color.
    class Model(
        val sponsorSource: Preferences,
        val analytics: Analytics,
        val api: ApiService,
        val context: Context,
    ): ViewModel() {
        /**
         * Calls the friend-link sponsor endpoint. A success logs haveASponsor and tags the body
         * with FriendLinkSource. Any other response is logged as a warning and yields null.
         */
        suspend fun fetchSponsorByFriendLink(friendLink: String): SponsorInfo? =
            when (
                val ret = api.call(
                    FriendLinkSponsorRequest(friendLink)
                )
            )
            {
                is SuccessResponse -> {
                    analytics.logEvent("Setup", "haveASponsor", null, true)
                    SponsorInfo(ret.body, FriendLinkSource(friendLink))
                }
                else -> {
                    logger().warn("failed to fetch sponsor: %s", ret)
                    null
                }
            }
        /**
         * Same flow as fetchSponsorByFriendLink, but keyed by Garvivel id, and a success is tagged
         * with XoolooIdSource.
         */
        suspend fun fetchSponsorByGarvivelId(garvivelId: String): SponsorInfo? =
            when (
                val ret = api.call(
                    GarvivelIdSponsorRequest(garvivelId)
                )
            )
            {
                is SuccessResponse -> {
                    analytics.logEvent("Setup", "haveASponsor", null, true)
                    SponsorInfo(ret.body, XoolooIdSource(garvivelId))
                }
                else -> {
                    logger().warn("failed to fetch sponsor: %s", ret)
                    null
                }
            }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var sessionStorage: SessionStorage

    // Fragment-scoped, so its viewModelScope outlives view destruction and lasts until the
    // fragment itself is destroyed.
    private val model: Model by viewModels()

    override fun isRootScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked on every fragment creation, including recreation.
        analytics.track(WelcomeViewed)
        with (model) {
            viewModelScope.launch {
                sponsorSource.observe(PreferenceKey.SPONSOR).first()
            }
        }
    }

    override fun setupViews(
        binding: WelcomeBinding,
        savedInstanceState: Bundle?
    ) {
        // Clips the logo's drawing to its view outline.
        binding.logo.clipToOutline = true
        binding.startButton.setOnClickListener {
            navigateTo(Onboarding())
        }
        binding.sponsorButton.setOnClickListener {
            navigateTo(HaveSponsor())
        }
        binding.loginButton.setOnClickListener {
            navigateTo(Login())
        }
        // The mapping runs inside the model so that stateIn uses viewModelScope, with null as the
        // initial value and r1_2.b as the start policy.
        with (model) {
            // A friend link takes precedence over a Garvivel id when both could match; no sponsor
            // yields null, leaving the button text untouched.
            sponsorSource.observe(PreferenceKey.SPONSOR)
                .map { sponsor ->
                    val host = (sponsor?.source as? FriendLinkSource)?.friendLink
                        ?: (sponsor?.source as? XoolooIdSource)?.garvivelId
                    if (host == null) return@map null
                    // Reads colorPrimary from the GarvivelTheme_Base style resource, not from
                    // attributes set on the current theme.
                    context.theme.obtainStyledAttributes(
                        R.style.GarvivelTheme_Base,
                        intArrayOf(androidx.appcompat.R.attr.colorPrimary)
                    ).run {
                        // A missing value defaults to 0. The mask drops the alpha byte, so
                        // 0xFF6200EE becomes 0x6200EE and is written as #6200EE.
                        val color = getColor(
                            0,
                            0
                        ) and 0x00FFFFFF
                        // The TypedArray is recycled only after the color has been read from it.
                        recycle()
                        // htmlEncode escapes characters such as < and & in host, so a friend link
                        // cannot add markup to the label.
                        String.format(
                            "<font color=\"#%06X\">%s</font>",
                            color,
                            TextUtils.htmlEncode(host)
                        )
                    }
                }
                .stateIn(viewModelScope, r1_2.b, null)
        }.launchCollectState(viewLifecycleOwner) { host ->
            if (host != null) {
                // The legacy mode parses the font tag that the string resource wraps around host.
                binding.sponsorButton.text =
                    Html.fromHtml(
                        getString(
                            R.string.onboarding_welcome_have_sponsor_link,
                            host
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                // A plain-text copy of the styled label for accessibility services.
                binding.sponsorButton.contentDescription = binding.sponsorButton.text.toString()
            }
        }
        // The result used for every failed check.
        val upToDate = VersionStatus.UP_TO_DATE
        viewLifecycleOwner.lifecycleScope.launch {
        val status: CheckResult = try {
            // The fetch runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) { VersionCheck.fetch(e0()) }
        } catch (e: Throwable) {
            val logger = logger()
            // Cancellation skips both logging and reporting but still produces upToDate.
            if (e !is CancellationException) {
                // Every other failure is logged at error level, connectivity errors included.
                logger.error(e, null)
                // connectivity failures are expected and not reported
                if (e !is ConnectException && e !is UnknownHostException
                    && e !is SocketTimeoutException) {
                    VersionCheck.reporter.current().report(null, e)
                }
            }
            upToDate
        }
        // UPDATE_AVAILABLE shows the fixed update message, a VersionMessage shows the server's
        // text, and any other status shows nothing.
        if (status != upToDate) {
            if (status == VersionStatus.UPDATE_AVAILABLE) {
                // Both dialogs use the messenger.alert tag and the same title and button; only the
                // message differs.
                showDialog(this@Welcome, "messenger.alert") {
                    ErrorDialog.Args(
                        title = R.string.something_went_wrong,
                        message = R.string.release_has_update_available_alert,
                        button = R.string.ok_got_it
                    )
                }
            } else if (status is VersionMessage) {
                showDialog(this@Welcome, "messenger.alert") {
                    ErrorDialog.Args(
                        title = R.string.something_went_wrong,
                        message = status.message,
                        button = R.string.ok_got_it
                    )
                }
            }
        }
        }
    }
}
