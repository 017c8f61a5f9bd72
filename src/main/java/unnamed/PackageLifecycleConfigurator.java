package unnamed;

import android.os.Bundle;
import android.view.View;

import com.garvivel.messenger.animations.AnimationPickerDialog;

import kotlin.uuid.Uuid;

/**
 * The chat message list's two click listeners that AudioMessageAdapter sets, told apart by kind:
 * 12 (a failed or refused own message, onViewClick) runs the adapter's long-press handling for the
 * message; 13 (the sender's avatar beside a message, bindFrame) opens the animation picker for that
 * user. Host is the AudioMessageAdapter, payload the message (12) or the user's uuid (13). The two
 * branches stood among ActionClickListener's merged kinds 12 and 13, which nothing else creates.
 */
public final class PackageLifecycleConfigurator implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object payload;

    public PackageLifecycleConfigurator(int i, Object obj, Object obj2) {
        this.action = i;
        this.host = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.payload;
        Object obj2 = this.host;
        switch (i) {
            case 12:
                ((AudioMessageAdapter) obj2).handleLongPress((ChatMessage) obj);
                break;
            case 13:
                AudioMessageAdapter audioMessageAdapter = (AudioMessageAdapter) obj2;
                Uuid key = (Uuid) obj;
                androidx.fragment.app.Fragment ownerFragment = audioMessageAdapter.activity;
                ownerFragment.getClass();
                key.getClass();
                AnimationPickerDialog pickerDialog = new AnimationPickerDialog();
                Bundle bundle = new Bundle();
                WorkScheduler.putBundleValue(bundle, ui.AnimationPickerKeysKt.KEY_USER_ID, key);
                pickerDialog.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = ownerFragment.getChildFragmentManager();
                fragmentManager.getClass();
                pickerDialog.show(fragmentManager, "animations.picker");
                break;
            default:
                throw new IllegalStateException("PackageLifecycleConfigurator kind " + i);
        }
    }
}
