package screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.AccountDeletedBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference AccountDeletedBinding::inflate (LayoutInflater, ViewGroup, boolean) that the screen hands
 * its binding base class; INSTANCE is the shared instance.
 */
public final class AccountDeletedInflater implements Function3<LayoutInflater, ViewGroup, Boolean, AccountDeletedBinding> {
    public static final AccountDeletedInflater INSTANCE = new AccountDeletedInflater();

    private AccountDeletedInflater() {
    }

    @Override
    public AccountDeletedBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return AccountDeletedBinding.inflate(inflater, parent, attachToParent);
    }
}
