package com.garvivel.messenger.quiz.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

import unnamed.BindingActivity;
import unnamed.ComponentManagerHolder;
import unnamed.CoroutineLauncher;
import unnamed.EventSink;
import unnamed.LifecycleScopes;
import unnamed.MultiTaskContinuation;
import unnamed.QuizActivityBinding;
import unnamed.QuizActivityBindingInflater;
import unnamed.QuizActivityValueSupplier;
import unnamed.QuizViewModel;
import unnamed.ViewModelFactories;

/**
 * The quiz screen (the chats list's quiz banner opens it, ChatsListActions.share, in the form of
 * AndroidUtils.createQuizIntent: the quiz id under "quiz", which
 * its view model reads from the saved state): quiz_activity's toolbar over the question screen,
 * QuizScreen, in its content container. While the screen is started it follows its quiz
 * (MultiTaskContinuation kind 11) and closes once the quiz is gone.
 */
public final class QuizActivity extends BindingActivity implements EventSink {
    /** The quiz's view model, from the activity's store and graph factory (QuizActivityValueSupplier 0-2). */
    public final ViewModelLazy viewModel;

    public volatile ComponentManagerHolder componentManager;

    public final Object componentLock = new Object();

    public QuizActivity() {
        super(QuizActivityBindingInflater.INSTANCE);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizViewModel.class),
                new QuizActivityValueSupplier(this, 0), new QuizActivityValueSupplier(this, 1),
                new QuizActivityValueSupplier(this, 2));
    }

    public final QuizViewModel getViewModel() {
        return (QuizViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getComponentManager().attach();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        QuizActivityBinding binding = (QuizActivityBinding) viewBinding;
        binding.topAppBar.setNavigationOnClickListener(view -> finish());
        // A recreated screen gets its question screen back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.content.getId(), new QuizScreen()).commit();
        }
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(getLifecycle()), null, null,
                new MultiTaskContinuation(this, new QuizGoneCollector(this), null, 11), 3);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    /**
     * Double-checked locking over a volatile field, so exactly one manager is created even if
     * several threads ask for it at once.
     */
    public final ComponentManagerHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
