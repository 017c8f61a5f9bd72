package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import com.garvivel.messenger.bots.model.BotsDatabase;

import coil3.compose.AsyncImagePainter;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

/**
 * Each kind selects a different one-argument function. The argument's runtime type must match that
 * case's cast, or the call throws ClassCastException.
 */
public final class SwitchingFunction2 implements Invokable {
    public final int kind;

    public SwitchingFunction2(int i) {
        this.kind = i;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewState viewState = (ViewState) obj;
                // This is true for a null state and for any status other than 2. It is false only
                // when a non-null state has status 2.
                return Boolean.valueOf(!(viewState != null && viewState.status == 2));
            case 1:
                Repository repository = (Repository) obj;
                repository.getClass();
                String str = ((NamedRef2) repository.key).name;
                Attribute2 attribute2 = new Attribute2(str, null, 0);
                repository.install(MultiRoleNodeFactory.KIND_6, attribute2);
                return Unit2.INSTANCE;
            case 2:
                Context context = (Context) obj;
                context.getClass();
                // Only a ContextWrapper has a base context to unwrap. A plain Context yields null
                // instead of itself.
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) context).getBaseContext();
            case 3:
                // Halves the input, so 10.0 gives 5.0.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            case 4:
                ViewState viewState2 = (ViewState) obj;
                return true;
            case 5:
                ((Integer) obj).getClass();
                // The result is NaN for every non-null input. The getClass call only makes a null
                // argument throw.
                return Float.valueOf(Float.NaN);
            case 6:
                return true;
            case 7:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                return true;
            case 8:
                return WindowEffects.hasRtlDirection((SemanticsNode) obj);
            case 9:
                Session2 session2 = (Session2) obj;
                return session2;
            case 10:
                ComposeContentSource composeContentSource = (ComposeContentSource) obj;
                composeContentSource.getContent(ResourcesKey.CONFIGURATION);
                return ((Context) composeContentSource.getContent(ResourcesKey.CONTEXT)).getResources();
            case 11:
                return WindowEffects.hasRtlDirection((SemanticsNode) obj);
            case 12:
                ((Long) obj).getClass();
                return Unit2.INSTANCE;
            case 13:
                return Boolean.valueOf(!(((Element) obj) instanceof TcpOptions));
            case 14:
                ItemSource2 chatEvent = (ItemSource2) obj;
                chatEvent.getClass();
                TitleFormatter titleFormatter = TitleFormatter.INSTANCE;
                return TitleFormatter.getAuthToken(chatEvent);
            case 15:
                ComposeContentSource composeContentSource2 = (ComposeContentSource) obj;
                composeContentSource2.getClass();
                // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so this is
                // true only in night mode, not when night mode is unset.
                return Boolean.valueOf((((Configuration) composeContentSource2.getContent(ResourcesKey.CONFIGURATION)).uiMode & 48) == 32);
            case 16:
                DbConnection connection = (DbConnection) obj;
                connection.getClass();
                // Rows come back oldest date first. Kind 17 reads the same table without ordering.
                Statement query = connection.prepare("SELECT * FROM ItemArchive ORDER BY date ASC");
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "uuid");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "date");
                    ArrayList arrayList = new ArrayList();
                    while (query.step()) {
                        byte[] blob = query.isNull(columnIndex) ? null : query.getBlob(columnIndex);
                        Uuid uuid = blob != null ? UuidUtils.parse(blob) : null;
                        // A NULL uuid column, or a blob the parser maps to null, aborts the whole
                        // read instead of skipping that row.
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        long j = query.getLong(columnIndex2);
                        arrayList.add(new ItemArchive2(j, uuid));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 17:
                DbConnection connection2 = (DbConnection) obj;
                connection2.getClass();
                // Without ORDER BY, the list follows whatever order the database returns.
                Statement query2 = connection2.prepare("SELECT * FROM ItemArchive");
                try {
                    int columnIndex3 = CursorUtil.getColumnIndex(query2, "uuid");
                    int columnIndex4 = CursorUtil.getColumnIndex(query2, "date");
                    ArrayList arrayList2 = new ArrayList();
                    while (query2.step()) {
                        byte[] blob2 = query2.isNull(columnIndex3) ? null : query2.getBlob(columnIndex3);
                        Uuid uuid2 = blob2 != null ? UuidUtils.parse(blob2) : null;
                        if (uuid2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        long j2 = query2.getLong(columnIndex4);
                        arrayList2.add(new ItemArchive2(j2, uuid2));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 18:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                return Integer.valueOf(charSequence.length());
            case 19:
                return (AsyncImagePainter.State) obj;
            case 20:
                Closeable2 closeable2 = (Closeable2) obj;
                closeable2.getClass();
                CloseableNodes.invalidate(closeable2);
                return Unit2.INSTANCE;
            case 21:
                ((Closeable2) obj).invalidateLayer();
                return Unit2.INSTANCE;
            case 22:
                ((Statement) obj).getClass();
                return Unit2.INSTANCE;
            case 23:
                Builder builder = (Builder) obj;
                Dispatchers6.Companion.getClass();
                Styles.apply(builder, Bytecodes.DEFAULT);
                return Unit2.INSTANCE;
            case 24:
                Context context2 = (Context) obj;
                // API level 37 and above gets the modern backend. Every lower level gets the
                // legacy one.
                if (Build.VERSION.SDK_INT >= 37) {
                    return new ModernSettingsBackend(context2);
                }
                return new LegacySettingsBackend(context2);
            case 25:
                StatusHolder2 statusHolder2 = (StatusHolder2) obj;
                return Unit2.INSTANCE;
            case 26:
                Long boxedLong = (Long) obj;
                boxedLong.longValue();
                return boxedLong;
            case 27:
                Repository repository2 = (Repository) obj;
                repository2.getClass();
                repository2.install(VariantPolicy.OBSERVABLE_CONTENT, new PongSyncCoroutine(3, 0, null));
                repository2.install(Group2.VARIANT_1, new ActionContinuation4(2, 1, null));
                return Unit2.INSTANCE;
            case 28:
                ((DrawScope) obj).drawContent2();
                return Unit2.INSTANCE;
            // Every kind above 28 lands here.
            default:
                DatabaseBuilder migrationRunner = (DatabaseBuilder) obj;
                migrationRunner.getClass();
                migrationRunner.addMigrations(BotsDatabase.MIGRATION_1_2);
                return Unit2.INSTANCE;
        }
    }
}
