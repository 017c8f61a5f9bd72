/*
 * Handles a click on a download entry by handing the stored item to the fragment's
 * runWithStoragePermission. Whatever the action code, both switch branches make that same call
 * with the same item.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Action code chosen when the listener is built; onClick reads it to pick a switch branch.
     */
    public final int action;
    public final SystemUiBaseFragment fragment;
    public final DownloadItem item;

    public ActionClickListener3(SystemUiBaseFragment systemUiFragment, DownloadItem downloadItem, int i) {
        this.action = i;
        this.fragment = systemUiFragment;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DownloadItem downloadItem = this.item;
        SystemUiBaseFragment systemUiBaseFragment = this.fragment;
        switch (i) {
            case 0:
                systemUiBaseFragment.runWithStoragePermission(downloadItem);
                return;
            default:
                systemUiBaseFragment.runWithStoragePermission(downloadItem);
                return;
        }
    }
}
