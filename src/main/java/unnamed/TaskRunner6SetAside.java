package unnamed;

import androidx.navigation.NavigatorProvider;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Trace;
import androidx.navigation.fragment.NavHostFragment;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.popup.model.PopUpDatabase_Impl;
import com.garvivel.messenger.quiz.model.QuizDatabase_Impl;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Set aside from TaskRunner6; stays out of the build (not in build/sources.txt).
 * The bodies of TaskRunner6.invoke() kinds 27, 26, 20, 19, 17, 15, 13, 10, 9, 8, 7, 4, 2, 1 and 0,
 * moved here unchanged. Nothing creates any of these kinds (no file outside TaskRunner6 passes these
 * numbers), and each needs classes whose content nothing shows or library internals:
 * (kind 24, the profile card's QR code button, went back to TaskRunner6), 27 okio's ResourceFileSystem roots (ClasspathScanner, ClasspathRoot, FsPath, ArchiveFileSystem,
 * ArchiveFactory, EntryFilter, PlatformBridge), 26 Compose's OnPositioned dispatch (PositionedDispatch),
 * 20 ChatBuilder/FormattingQueue, 19 ResolverRequest, 17 SignInCoordinator, 15 SubscriptionSource
 * (SubscriptionHolder's ParentState), 13 SuspendTaskRunner2, 10 NestedScrollNode.connection,
 * 9 ScreenStateFactory, 8 NavHostFragment's NavHostController set-up (HostController, FracMixin,
 * HostObserver, BaseActivity2, StoreHolder2, ControllerStoreKt, private Fragment fields),
 * 7 NavBackStackEntry's savedStateHandle (private impl fields: PlayerHost/EntryState, EntryViewModel),
 * 4 AccountRequest/CommandLdap/IdentityMapper, 2 StateOwner/ScrollableMeasurable, 1 FrameHolder,
 * 0 Compose's LayoutNode internals (Node.layoutDelegate, MeasurePassDelegate, LookaheadPassDelegate).
 * Also set aside, moved unchanged: kind 5, Compose's ModifierLocalManager.triggerUpdates. Its only
 * creator, NodeTreeVisitor (the app's copy of ModifierLocalManager), is created by nothing; it needs
 * Node (Compose's internal LayoutNode), ProviderHolder2 (the ModifierLocal key), Closeable2
 * (BackwardsCompatNode) and Modifier.Node's private isAttached field.
 * Also set aside, moved unchanged: kind 3, the lazy list's disappearing items' layer
 * invalidation (Compose foundation's LazyLayoutItemAnimator). Nothing creates kind 3 (the kinds
 * made outside TaskRunner6 are 5, 14, 16, 18, 21, 25 and 29); it needs LazyLayoutItemPlacer and
 * DisappearingItemsNode, the app's copies of Compose foundation internals (androidx.compose
 * .foundation.lazy.layout's obfuscated node types, DrawContext, the internal Canvas).
 * TaskRunner6 throws IllegalStateException for these kinds.
 */
final class TaskRunner6SetAside {
    public final Object claimHandler;
    public final int currentTask;

    TaskRunner6SetAside(TaskRunner6 runner) {
        this.currentTask = runner.currentTask;
        this.claimHandler = runner.claimHandler;
    }

    public final Object invoke() throws Exception {
        kotlin.Unit unit = Unit2.INSTANCE;
        int currentTask2 = this.currentTask;
        Object claimHandler2 = this.claimHandler;
        switch (currentTask2) {
                case 27: {
                    ClasspathScanner scanner = (ClasspathScanner) claimHandler2;
                    ClassLoader loader = scanner.loader;
                    FileSystemHandle fs = scanner.fs;
                    // The empty resource name lists the class loader's directory roots. Only file:
                    // URLs become roots; other protocols are skipped.
                    Enumeration<URL> directoryUrls = loader.getResources("");
                    ArrayList urlList = Collections.list(directoryUrls);
                    ArrayList directoryRoots = new ArrayList<>();
                    int urlCount = urlList.size();
                    int urlIndex = 0;
                    while (urlIndex < urlCount) {
                        Object element = urlList.get(urlIndex);
                        urlIndex++;
                        URL url = (URL) element;
                        ClasspathRoot root;
                        if (!ErrorHandler.isSame(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = FsPath.DIRECTORY_SEPARATOR;
                            // toURI may throw URISyntaxException, which leaves execute unchanged.
                            String directory = new File(url.toURI()).toString();
                            FsPath directoryPath = PlatformBridge.parseText(directory);
                            root = new ClasspathRoot(fs, directoryPath);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Archives are found through their manifest URLs. Only jar:file: URLs that
                    // contain '!' are kept.
                    Enumeration<URL> manifestUrls = loader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestList = Collections.list(manifestUrls);
                    ArrayList archiveRoots = new ArrayList<>();
                    int manifestCount = manifestList.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        Object element = manifestList.get(manifestIndex);
                        manifestIndex++;
                        URL url = (URL) element;
                        String location = url.toString();
                        ClasspathRoot root;
                        int separatorIndex;
                        if (ParseUtil.startsWith(location, "jar:file:", false)
                                && (separatorIndex = StringUtil.indexOf(6, location, "!")) != -1) {
                            String separator = FsPath.DIRECTORY_SEPARATOR;
                            // Example: "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes
                            // "file:/a/b.jar" once the 4-character "jar:" prefix is dropped and
                            // the text is cut at '!', then becomes the path /a/b.jar.
                            String archive = new File(URI.create(location.substring(4, separatorIndex))).toString();
                            ArchiveFileSystem archiveFs = ArchiveFactory.open(PlatformBridge.parseText(archive), fs,
                                    new EntryFilter(11));
                            FsPath rootPath = ClasspathScanner.ROOT_PATH;
                            root = new ClasspathRoot(archiveFs, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            archiveRoots.add(root);
                        }
                    }
                    // Both lists go to merge with the directory roots first.
                    return CollectionsKt.merge(directoryRoots, archiveRoots);
                }
                case 26: {
                    PositionedDispatch positionedDispatch = (PositionedDispatch) claimHandler2;
                    positionedDispatch.pending = null;
                    // endSection sits in finally, so the trace section is closed even when
                    // dispatch throws.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionedDispatch.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
                case 20: {
                    ChatBuilder chatBuilder = (ChatBuilder) claimHandler2;
                    ItemList contacts = chatBuilder.source;
                    // Keys every E.164 number of every contact to that contact. The initial
                    // capacity is the contact count, not the phone count.
                    FormattingQueue contactsByPhone = new FormattingQueue(contacts.size);
                    Object[] contactElements = contacts.elements;
                    int contactCount = contacts.size;
                    for (int i1 = 0; i1 < contactCount; i1++) {
                        Contact contact = (Contact) contactElements[i1];
                        ItemList phones = contact.getPhones();
                        Object[] phoneElements = phones.elements;
                        int phoneCount = phones.size;
                        for (int i2 = 0; i2 < phoneCount; i2++) {
                            String e164 = ((PhoneNumber) phoneElements[i2]).getE164();
                            contactsByPhone.put(new Text3(e164), contact);
                        }
                    }
                    return contactsByPhone;
                }
                case 19: {
                    ResolverRequest request = (ResolverRequest) claimHandler2;
                    return request.resolver.resolve(request.key);
                }
                case 17: {
                    Object object2 = ContainerProvider.createOnboardingStore(((SignInCoordinator) claimHandler2).context);
                    return object2;
                }
                case 15: {
                    Object subscriptionHolder = new SubscriptionHolder((SubscriptionSource) claimHandler2);
                    return subscriptionHolder;
                }
                case 13: {
                    PushPermissionBanner banner = (PushPermissionBanner) claimHandler2;
                    // The work is launched on the IO dispatcher; execute returns Unit without
                    // waiting for it.
                    CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SuspendTaskRunner2(banner, null, 22), 3);
                    return unit;
                }
                case 10: {
                    return ((NestedScrollNode) claimHandler2).connection;
                }
                case 9: {
                    Object screenStateFactory = new ScreenStateFactory((BaseScreenFragment) claimHandler2);
                    return screenStateFactory;
                }
                case 8: {
                    NavHostFragment fragment = (NavHostFragment) claimHandler2;
                    Context context = fragment.getContext();
                    // getContext is null until the fragment is attached. That case falls through
                    // to the failure at the end.
                    if (context != null) {
                        HostController hostController = new HostController(context);
                        FracMixin fracMixin = hostController.state;
                        HostObserver observer = fracMixin.observer;
                        NavigatorProvider navigatorProvider = fracMixin.navigatorProvider;
                        BaseActivity2 host = fracMixin.host;
                        // When the host changes, the observer is removed from the old host's
                        // lifecycle before it is added to this fragment's, so only one host drives
                        // it.
                        if (fragment != host) {
                            if (host != null) {
                                LifecycleTarget target = host.getTarget();
                                if (target != null) {
                                    target.removeObserver(observer);
                                }
                            }
                            fracMixin.host = fragment;
                            fragment.lifecycleRegistry.addObserver(observer);
                        }
                        StoreHolder2 store = fragment.getViewModelStore();
                        // The ViewModelStore may change only while graphStack is empty. Changing
                        // it after a graph is set fails.
                        if (!ErrorHandler.isSame(fracMixin.viewModelStore, ControllerStoreKt.getViewModel(store))) {
                            if (!fracMixin.graphStack.isEmpty()) {
                                Preconditions.fail("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            fracMixin.viewModelStore = ControllerStoreKt.getViewModel(store);
                        }
                        navigatorProvider.add(new MultiValueHolder(fragment.requireContext(),
                                Objects.requireNonNull(fragment.getChildFragmentManager())));
                        int containerId;
                        // A fragment id of 0 or -1 means no usable id, so the default container id
                        // is used instead.
                        navigatorProvider.add(new Auth(fragment.requireContext(),
                                Objects.requireNonNull(fragment.getChildFragmentManager()),
                                (containerId = fragment.mFragmentId) == 0 || containerId == -1
                                        ? R.id.nav_host_fragment_container : containerId));
                        // Saved state is consumed before its provider is registered under the same
                        // key, so the new provider does not replace it first.
                        Bundle bundle = fragment.getSavedStateRegistry()
                                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                        if (bundle != null) {
                            // Without the context's class loader, the Parcelables inside the
                            // bundle cannot be unmarshalled.
                            bundle.setClassLoader(context.getClassLoader());
                            LinkedHashMap entryMap = fracMixin.entryMap;
                            fracMixin.navigatorState = bundle.containsKey("android-support-nav:controller:navigatorState")
                                    ? DeleteResultHelper.getRequiredBundle(bundle, "android-support-nav:controller:navigatorState")
                                    : null;
                            Bundle[] bundles;
                            if (bundle.containsKey("android-support-nav:controller:backStack")) {
                                Collection collection = IntentDeeplinks.getParcelableList(bundle,
                                        "android-support-nav:controller:backStack",
                                        TypeProjections.starProjectedType(ClassRefs.createKClass(Bundle.class)));
                                if (collection == null) {
                                    QrCodeUi.throwMissingSavedState("android-support-nav:controller:backStack");
                                    throw null;
                                }
                                bundles = (Bundle[]) collection.toArray(new Bundle[0]);
                            } else {
                                bundles = null;
                            }
                            fracMixin.backStack = bundles;
                            // entryMap is cleared before refilling, so it holds only restored
                            // entries.
                            entryMap.clear();
                            if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                    && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] destIds = DeleteResultHelper.getRequiredIntArray(bundle,
                                        "android-support-nav:controller:backStackDestIds");
                                List ids = DeleteResultHelper.getRequiredStringArrayList(bundle,
                                        "android-support-nav:controller:backStackIds");
                                int index = 0;
                                // destIds and ids are paired by position, so ids needs at least as
                                // many entries as destIds. An empty id is stored as null.
                                for (int destId : destIds) {
                                    int next = index + 1;
                                    Integer key = destId;
                                    fracMixin.labels.put(key,
                                            !ErrorHandler.isSame(ids.get(index), "") ? (String) ids.get(index) : null);
                                    index = next;
                                }
                            }
                            if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                                ArrayList stateIds = DeleteResultHelper.getRequiredStringArrayList(bundle,
                                        "android-support-nav:controller:backStackStates");
                                int stateCount = stateIds.size();
                                int stateIndex = 0;
                                while (stateIndex < stateCount) {
                                    Object element = stateIds.get(stateIndex);
                                    stateIndex++;
                                    String stateId = (String) element;
                                    // A state id without its own key is skipped. A present key
                                    // whose list is missing throws.
                                    if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        String stateKey = ItemHelpers.concat("android-support-nav:controller:backStackStates:",
                                                stateId);
                                        ArrayList savedStates = IntentDeeplinks.getParcelableList(bundle, stateKey,
                                                TypeProjections.starProjectedType(ClassRefs.createKClass(Bundle.class)));
                                        if (savedStates == null) {
                                            QrCodeUi.throwMissingSavedState(stateKey);
                                            throw null;
                                        }
                                        DebugFrameworkImpl debugFrameworkImpl = new DebugFrameworkImpl(savedStates.size());
                                        int savedCount = savedStates.size();
                                        int savedIndex = 0;
                                        while (savedIndex < savedCount) {
                                            Object saved = savedStates.get(savedIndex);
                                            savedIndex++;
                                            Bundle savedBundle = (Bundle) saved;
                                            debugFrameworkImpl.addLast(new BackStackEntryState(savedBundle));
                                        }
                                        entryMap.put(stateId, debugFrameworkImpl);
                                    }
                                }
                            }
                            // Reading with both defaults separates a stored value from an absent
                            // key, which gives null. Both null and stored false end as false.
                            boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean deepLinkHandled;
                            if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkHandled = null;
                            } else {
                                deepLinkHandled = handled;
                            }
                            hostController.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                        }
                        fragment.getSavedStateRegistry().registerSavedStateProvider(
                                "android-support-nav:fragment:navControllerState", new DetourScatterOffset(4, hostController));
                        BaseBundle graphState = fragment.getSavedStateRegistry()
                                .consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            // A graph id from saved state takes priority over the one in the
                            // arguments.
                            fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId");
                        }
                        fragment.getSavedStateRegistry().registerSavedStateProvider(
                                "android-support-nav:fragment:graphId", new DetourScatterOffset(5, fragment));
                        int graphId = fragment.graphId;
                        Lazy graphHolder = hostController.graphHolder;
                        if (graphId != 0) {
                            fracMixin.setGraph(((NavGraphProvider) graphHolder.getValue()).inflate(graphId), null);
                        } else {
                            Bundle arguments = fragment.mArguments;
                            int argumentGraphId;
                            if (arguments != null) {
                                argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                            } else {
                                argumentGraphId = 0;
                            }
                            Bundle startArgs = arguments != null
                                    ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            // When both graph ids are 0, no graph is set and the controller
                            // returns without one.
                            if (argumentGraphId != 0) {
                                fracMixin.setGraph(((NavGraphProvider) graphHolder.getValue()).inflate(argumentGraphId),
                                        startArgs);
                            }
                        }
                        return hostController;
                    }
                    Preconditions.fail("NavController cannot be created before the fragment is attached");
                    return null;
                }
                case 7: {
                    EntryState entry = ((PlayerHost) claimHandler2).entry;
                    // Proceeds only when the destroyed flag is set and the lifecycle state is not
                    // DESTROYED; every other combination fails with its own message.
                    if (entry.destroyed) {
                        if (entry.lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                            PlayerHost entryOwner = entry.entryOwner;
                            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) entry.lazyViewModel.getValue();
                            ViewModelExtras creationExtras = ResourceHelpers.getCreationExtras(entryOwner);
                            StoreHolder2 store = entryOwner.getViewModelStore();
                            CatalogResult provider = new CatalogResult(store, factory, creationExtras);
                            KClass viewModelClass = ClassRefs.createKClass(EntryViewModel.class);
                            String qualifiedName = viewModelClass.getQualifiedName();
                            // The ViewModel key is the default-key prefix plus the qualified name.
                            // Classes without one, local or anonymous, are rejected.
                            if (qualifiedName != null) {
                                return ((EntryViewModel) provider.resolveViewModel(viewModelClass,
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).getState();
                            }
                            ArgumentChecks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        } else {
                            Preconditions.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Preconditions.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return null;
                }
                case 4: {
                    AccountRequest request = (AccountRequest) claimHandler2;
                    StateFlow defaultLookup = CallerIdentityResolver.servicesState;
                    StateFlow accountLookup = CallerIdentityResolver.getServicesState(request.context);
                    DataStream flow = ((ClientHolder) request.client).flow;
                    IdentityMapper identityMapper = IdentityMapper.INSTANCE;
                    return ComposeUtilsKt.toFlow(FlowOperators.transform(
                            new CommandLdap(accountLookup, flow, identityMapper, 1),
                            new SuspendLambda(request, null, 10)));
                }
                case 2: {
                    return ((ScrollableMeasurable) ((MutableState) ((StateOwner) claimHandler2).state).getValue()).anchor;
                }
                case 1: {
                    FrameHolder frameHolder = (FrameHolder) claimHandler2;
                    // The resolver is released only while the flag is false.
                    if (!(Boolean) ((MutableState) frameHolder.flag).getValue()) {
                        Resolver2 resolver2 = frameHolder.resolver;
                        if (resolver2 != null) {
                            resolver2.release();
                        }
                    }
                    return unit;
                }
                case 0: {
                    LayoutDelegate layoutDelegate = ((Node) claimHandler2).layoutDelegate;
                    // Marks the measure pass dirty and, when it exists, the lookahead pass too, so
                    // both re-measure.
                    layoutDelegate.measurePassDelegate.dirty = true;
                    LookaheadPassDelegate lookaheadPassDelegate = layoutDelegate.lookaheadPassDelegate;
                    if (lookaheadPassDelegate != null) {
                        lookaheadPassDelegate.dirty = true;
                    }
                    return unit;
                }
                case 5: {
                    NodeTreeVisitor visitor = (NodeTreeVisitor) claimHandler2;
                    int rootIndex = 0;
                    visitor.invalidationPending = false;
                    HashSet set = new HashSet<>();
                    ItemList nodes = visitor.thirdHandle;
                    if (nodes != null) {
                        Object[] nodeElements = nodes.elements;
                        int nodeCount = nodes.size;
                        for (int i2 = 0; i2 < nodeCount; i2++) {
                            Node node = (Node) nodeElements[i2];
                            ItemList nodeHolders = visitor.fourthHandle;
                            if (nodeHolders == null) {
                                nodeHolders = new ItemList();
                                visitor.fourthHandle = nodeHolders;
                            }
                            // Holders are paired with nodes by index, and only attached modifiers
                            // are visited.
                            ProviderHolder2 holder = (ProviderHolder2) nodeHolders.get(i2);
                            Modifier.Node modifier = (Modifier.Node) node.nodeState.modifier;
                            if (modifier.isAttached) {
                                NodeTreeVisitor.visitSubtree(modifier, holder);
                            }
                        }
                        // Both lists are trimmed after the pass.
                        nodes.trim();
                        ItemList fourthHandle = visitor.fourthHandle;
                        if (fourthHandle != null) {
                            fourthHandle.trim();
                        }
                    }
                    ItemList roots = visitor.firstHandle;
                    if (roots != null) {
                        Object[] rootElements = roots.elements;
                        int rootCount = roots.size;
                        for (; rootIndex < rootCount; rootIndex++) {
                            Modifier.Node root = (Closeable2) rootElements[rootIndex];
                            ItemList rootHolders = visitor.secondHandle;
                            if (rootHolders == null) {
                                rootHolders = new ItemList();
                                visitor.secondHandle = rootHolders;
                            }
                            // Roots are handled like the nodes above: holders by matching index,
                            // attached roots only.
                            ProviderHolder2 holder = (ProviderHolder2) rootHolders.get(rootIndex);
                            if (root.isAttached) {
                                NodeTreeVisitor.visitSubtree(root, holder);
                            }
                        }
                        roots.trim();
                        ItemList secondHandle = visitor.secondHandle;
                        if (secondHandle != null) {
                            secondHandle.trim();
                        }
                    }
                    for (Closeable2 closeable : (HashSet<Closeable2>) set) {
                        closeable.close();
                    }
                    return unit;
                }
                case 3: {
                    DisappearingItemsNode disappearingItemsNode = ((LazyLayoutItemPlacer) claimHandler2).pendingHandle;
                    if (disappearingItemsNode != null) {
                        ResourceHelpers.invalidateLayer(disappearingItemsNode);
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("TaskRunner6 kind " + currentTask2);
        }
    }
}
