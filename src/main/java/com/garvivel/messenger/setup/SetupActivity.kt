/*
 * Drives the setup screens by mapping each step from the view model's state flow to one fragment
 * in the content container. That fragment is either a NavigationFragment running a navigation
 * graph or a fragment built directly. Each step has its own tag, so a repeated step leaves the
 * screen as it is. Done hands over to the main activity and closes this one.
 */
package com.garvivel.messenger.setup

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import base.BindingActivity as BaseActivity
import databinding.ActivitySetupBinding
import app.util.extensions.isUSA
import app.utils.android.collectWith as observe
import com.google.android.gms.common.GoogleApiAvailability
import com.garvivel.android.messenger.R
import com.garvivel.messenger.main.MainActivity
import com.garvivel.messenger.setup.onboarding.ParentFragment
import com.garvivel.messenger.setup.onboarding.ParentRoleFragment

class SetupActivity : BaseActivity<ActivitySetupBinding>() {

    private val viewModel: SetupViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The hardware volume keys adjust the media stream while setup is shown.
        volumeControlStream = AudioManager.STREAM_MUSIC

        viewModel.stateFlow.observe(this) {
            when (it) {
                SetupViewModel.SetupStep.OnBoarding -> navigateTo("onboarding", R.navigation.onboarding)
                SetupViewModel.SetupStep.Phone -> navigateTo("phone", R.navigation.setup_phone)
                SetupViewModel.SetupStep.ParentRole -> replaceFragment("parentRole") {
                    ParentRoleFragment()
                }
                SetupViewModel.SetupStep.Parent -> {
                    // In the USA the parent step runs the setup_parent_coppa graph, and elsewhere
                    // it shows a plain ParentFragment, both under the "parent" tag.
                    if (isUSA()) {
                        navigateTo("parent", R.navigation.setup_parent_coppa)
                    } else {
                        replaceFragment(
                            "parent"
                        ) { ParentFragment() }
                    }
                }
                SetupViewModel.SetupStep.Registred -> navigateTo("registred", R.navigation.setup_registred)
                SetupViewModel.SetupStep.Done -> {
                    startActivity(Intent(this@SetupActivity, MainActivity::class.java))
                    finish()
                }
                else -> {
                }
            }
        }

        // Prompts the user to install or update Google Play services when they are missing or out
        // of date.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
    }

    /**
     * The tag identifies a step: if the fragment in the container already has it, the factory is
     * never called.
     */
    fun replaceFragment(tag: String, create: () -> Fragment) {
        val current = supportFragmentManager.findFragmentById(binding.content.id)
        if (current?.tag == tag) return

        val fragment = create()
        val transaction = supportFragmentManager.beginTransaction()
        // Enter and exit animations run only when an existing fragment is swapped out. The first
        // fragment appears without animation, and no pop animations are set.
        current?.let {
            transaction.setCustomAnimations(
                R.anim.nav_enter,
                R.anim.nav_exit,
                0,
                0
            )
            transaction.remove(it)
        }
        transaction.add(binding.content.id, fragment, tag)
        // As the primary navigation fragment, the new fragment's child fragment manager gets
        // back-stack pops first, which reaches a NavigationFragment's graph.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.commit()
    }

    private fun navigateTo(tag: String, navId: Int) {
        replaceFragment(tag) { NavigationFragment(navId) }
    }

    companion object {
        const val FLAGS_NONE = 0x00
    }
}
