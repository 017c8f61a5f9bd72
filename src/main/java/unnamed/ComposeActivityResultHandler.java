/*
 * Handles activity results for a MessageComposeFragment, with kind choosing which result is
 * expected. Kind 0 receives a picked or captured picture as a TypedUri and adds it as one
 * attachment to the fragment's messages view model. Kind 1 launches the camera once camera
 * permission is granted. Any other kind only queries the audio permission helper.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.io.File;

public final class ComposeActivityResultHandler implements ResultCallback {
    public final int kind;
    public final MessageComposeFragment owner;

    public ComposeActivityResultHandler(final MessageComposeFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(final Object o) {
        final int kind = this.kind;
        final MessageComposeFragment owner = this.owner;
        switch (kind) {
            default: {
                ((ActivityResult)o).getClass();
                // Only isGranted is called here and its answer is not used; the result object is
                // only type-checked.
                owner.audioPermissionHelper.isGranted();
                return;
            }
            case 1: {
                ((ActivityResult)o).getClass();
                // The ActivityResult is not read; launching the camera depends only on the
                // permission check.
                if (owner.cameraPermissionHelper.isGranted()) {
                    CameraActions.launchCamera(owner);
                }
                return;
            }
            case 0: {
                final TypedUri typedUri = (TypedUri)o;
                final Uri uri = (typedUri == null) ? null : typedUri.uri;
                // A pick with no TypedUri or no uri adds nothing.
                if (uri == null) {
                    return;
                }
                final String tag = "messages.compose";
                if (LogUtils.isLoggable(4, tag)) {
                    LogUtils.println(4, tag, "Got picture at: " + uri, null);
                }
                Uri fromFile = uri;
                // Only file URIs are renamed. The file gets a random UUID name in the same folder,
                // keeping the text after its last dot, so photo.jpg becomes a UUID followed by
                // .jpg; a name with no dot ends in a bare dot.
                if (Objects3.areEqual(uri.getScheme(), "file")) {
                    final File file = UriUtils.toFile(uri);
                    try {
                        final String parent = file.getParent();
                        final String s = ByteBufferUtils.randomUuid() + "." + StringSplitter.substringAfterLast('.', file.getName(), "");
                        final File file2 = new File(parent, s);
                        // If the rename fails or throws, the original URI is used and a throw is
                        // only logged.
                        if (file.renameTo(file2)) {
                            final Uri fromFile2 = Uri.fromFile(file2);
                            fromFile2.getClass();
                            fromFile = fromFile2;
                        }
                    }
                    catch (final Throwable t) {
                        Log2.logException("messages.compose", t);
                    }
                }
                owner.getMessagesViewModel().addAttachments(CollectionUtilsKt.singletonListOf(ComposeUtils.toAttachment(owner.requireContext(), fromFile, typedUri.type)));
                return;
            }
        }
    }
}
