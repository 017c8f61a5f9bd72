package com.garvivel.messenger.main;

import app.HostLambdas;

import navigation.AppNavigation;
import navigation.NavigationOwner;

import unnamed.LazyValue;
import unnamed.Lazies;

/**
 * MainActivity's set-aside member: its navigation (the lazy AppNavigation that HostLambdas kind 8
 * makes, handed out by getNavigation() as NavigationOwner). This file stays out of the build; the
 * lines are MainActivity's as they stood.
 *
 * Nothing calls getNavigation() or reads the field (no file names NavigationOwner, AppNavigation
 * or MainActivity's navigation), and it needs AppNavigation, NavigationOwner and HostLambdas kind
 * 8, whose content no file shows. To restore: put the two constructor lines back before the
 * listener line in MainActivity(), the field and getNavigation() back after navigateTo, the three
 * imports back, and the class line back to
 *     public final class MainActivity extends BindingActivity implements ScreenHost, NavigationOwner {
 */
final class MainActivitySetAside {
    /** From MainActivity(), before the inject listener is added. */
    static void construct(MainActivity self) {
        HostLambdas navigationFactory = new HostLambdas(8, this);
        this.navigation = Lazies.create(navigationFactory);
    }

    public final LazyValue navigation;

    @Override
    public final AppNavigation getNavigation() {
        return (AppNavigation) this.navigation.getValue();
    }
}
