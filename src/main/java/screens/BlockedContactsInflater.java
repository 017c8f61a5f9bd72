package screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.BlockedContactsBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference BlockedContactsBinding::inflate (LayoutInflater, ViewGroup, boolean) that the screen hands
 * its binding base class; INSTANCE is the shared instance.
 */
public final class BlockedContactsInflater implements Function3<LayoutInflater, ViewGroup, Boolean, BlockedContactsBinding> {
    public static final BlockedContactsInflater INSTANCE = new BlockedContactsInflater();

    private BlockedContactsInflater() {
    }

    @Override
    public BlockedContactsBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return BlockedContactsBinding.inflate(inflater, parent, attachToParent);
    }
}
