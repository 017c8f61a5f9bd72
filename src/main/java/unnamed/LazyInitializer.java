package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializers of lazy values, told apart by case number: the DAO of a Room database, the error
 * snackbar of a binding activity, the owners of lazy view model delegates, and lazily built
 * serializers.
 */
public final class LazyInitializer extends Lambda<Object> implements Function0<Object> {
    public final int caseId;
    public final Object captured;

    public LazyInitializer(int caseId, Object captured) {
        super(0);
        this.caseId = caseId;
        this.captured = captured;
    }

    /** An initializer that captures nothing (the lazily built serializers). */
    public LazyInitializer(int caseId) {
        this(caseId, null);
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            // ViewBindingActivity: the snackbar that shows its errors, hosted by the activity.
            case 8:
                return new ErrorSnackbar(new SnackbarHost((FragmentActivity) captured));
            // DownloadsDatabase_Impl: the downloads DAO over this database. Without a database
            // (ApiBotChat's first slot): the serializer of a bot chat's bots.
            case 11:
                if (captured == null) {
                    return new ItemListSerializer(ApiBotUserSerializer.INSTANCE);
                }
                return new DownloadSource((RoomDatabaseRef) captured);
            // ApiBotChat: the serializer of a bot chat's messages.
            case 12:
                return new ItemListSerializer(ApiBotMessageSerializer.INSTANCE);
            // ChildContactsFragment2, BotChoicesFragment, PlaybackFragment: the view model owner
            // from its supplier.
            case 13:
            case 24:
            case 25:
            case 26:
            case 27:
                return ((Function0<?>) captured).invoke();
            // ApiQuiz: the serializer of its questions list.
            case 23:
                return new ItemListSerializer(ApiQuizQuestionSerializer.INSTANCE);
            default:
                throw new IllegalStateException("LazyInitializer: unknown case " + caseId);
        }
    }
}
