package unnamed;

import com.garvivel.messenger.profile.account.PasswordDialog;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.ui.Alignment;
import androidx.recyclerview.widget.RecyclerView;
import layout.MessageLayoutParams;

public abstract class UiHelpers3 {
    /**
     * Marks the row of holder with its side, the item view type the messages layout manager aligns
     * it by (1 the user's own bubbles on the end side, 2 the other users' bubbles, 3 and 4 rows
     * without a bubble on the one or the other side). Params of another class are carried over
     * into new row params.
     */
    public static final void applySpan(RecyclerView.ViewHolder holder, int side) {
        View itemView = holder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        MessageLayoutParams rowParams;
        if (params instanceof MessageLayoutParams) {
            rowParams = (MessageLayoutParams) params;
        } else if (params != null) {
            rowParams = new MessageLayoutParams(params);
        } else {
            rowParams = new MessageLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        rowParams.viewType = side;
        itemView.setLayoutParams(rowParams);
    }

    public abstract void onStatus(String str);

    public static final void showPasswordDialog(androidx.fragment.app.Fragment bVar) {
        bVar.getClass();
        androidx.fragment.app.DialogFragment dinoPasswordDialogFragment = new PasswordDialog();
        androidx.fragment.app.FragmentManager fragmentManager = bVar.getChildFragmentManager();
        fragmentManager.getClass();
        // The tag lets the fragment manager find this dialog again under that name.
        dinoPasswordDialogFragment.show(fragmentManager, "account.password");
    }
}
