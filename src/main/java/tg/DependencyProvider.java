/*
 * Keeps one process-wide instance whose field initializers build every shared service eagerly, in
 * declaration order. The static getters reach that instance through getInstance, which creates it
 * lazily if init has not run yet. init replaces the instance and cancels the old scope. Several
 * aliases return the same objects, and record adapters are created by name on demand in a
 * concurrent map.
 */
package tg;

import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter;
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter;
import com.server.auditor.ssh.client.database.adapters.RecordsAdapter;
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import repositories.AvatarsCacheRepository;
import sync.DebouncedFullSyncRequester;
import team.TeamStateSource;

/**
 * The app's service locator: the one holder of the shared services. The files name it also as
 * ServiceLocator, ServiceProvider, ApiDependencies, AppDependencies and AppComponents, and call
 * some members in more than one spelling; each spelling is here.
 */
public final class DependencyProvider {
    /**
     * volatile makes a fully built instance visible to getInstance's first read, which takes no
     * lock.
     */
    private static volatile DependencyProvider instance;

    /**
     * SupervisorJob keeps one failing child from cancelling the others. All work launched here
     * runs on the IO dispatcher and stops when init cancels this scope.
     */
    private final CoroutineScope appScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * Java rejects a forward reference to appScope by its simple name, so appScope must stay
     * declared above this field.
     */
    private final SyncServiceHelper syncServiceHelper =
            new SyncServiceHelper(TermiusStorage.getInstance(), appScope);
    /**
     * ignoreUnknownKeys makes decoding skip JSON fields that the Kotlin model lacks instead of
     * throwing. Every caller of getJsonConverter shares this setting.
     */
    private final Json jsonConverter = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    private final TeamStateSource teamStateSource = new TeamStateSource(TermiusStorage.getInstance());
    private final AvatarsCacheRepository avatarsCacheRepository = new AvatarsCacheRepository();
    private final SyncRestApiClientFactory syncRestApiClientFactory = new SyncRestApiClientFactory();
    /**
     * Shares syncServiceHelper and appScope, so a pending debounce timer is cancelled together
     * with the scope when init runs.
     */
    private final DebouncedFullSyncRequester debouncedFullSyncRequester =
            new DebouncedFullSyncRequester(syncServiceHelper, appScope);
    /**
     * ConcurrentHashMap lets record adapters be created on demand from any thread without further
     * locking.
     */
    private final Map<String, RecordsAdapter<Object>> adapters = new ConcurrentHashMap<>();

    /**
     * These database adapters are built eagerly, once per instance, and each getter always returns
     * the same object.
     */
    private final GroupDBAdapter groupDBAdapter = new GroupDBAdapter();
    private final HostsDBAdapter hostDBAdapter = new HostsDBAdapter();
    private final SnippetDBAdapter snippetDbAdapter = new SnippetDBAdapter();
    private final SshConfigDBAdapter sshConfigDBAdapter = new SshConfigDBAdapter();
    private final TelnetConfigDBAdapter telnetConfigDBAdapter = new TelnetConfigDBAdapter();

    private DependencyProvider() {
    }

    /** Made anew by each Application: what the previous one left running is cancelled. */
    public static synchronized void init() {
        if (instance != null) {
            // Cancelling the old scope stops its coroutines, such as a pending debounced sync,
            // before the new instance with fresh services is published.
            CoroutineScopeKt.cancel(instance.appScope, null);
        }
        // Services already fetched from the old instance stay in their holders' hands; only later
        // getInstance calls see the new ones.
        instance = new DependencyProvider();
    }

    /**
     * Double-checked locking: once the instance exists, the volatile read skips the lock, and the
     * second read inside the lock stops two threads from both creating one.
     */
    public static DependencyProvider getInstance() {
        DependencyProvider provider = instance;
        if (provider == null) {
            synchronized (DependencyProvider.class) {
                provider = instance;
                if (provider == null) {
                    provider = new DependencyProvider();
                    instance = provider;
                }
            }
        }
        return provider;
    }

    public static DependencyProvider get() {
        return getInstance();
    }

    /**
     * Instance getters need a provider from getInstance first; the static getters fetch it
     * themselves.
     */
    public SyncServiceHelper getSyncServiceHelper() {
        return syncServiceHelper;
    }

    public static Json getJsonConverter() {
        return getInstance().jsonConverter;
    }

    public static SyncRestApiClientFactory getSyncRestApiClientFactory() {
        return getInstance().syncRestApiClientFactory;
    }

    /**
     * getApiClient and getSubscriptionService return the very same factory as
     * getSyncRestApiClientFactory.
     */
    public static SyncRestApiClientFactory getApiClient() {
        return getSyncRestApiClientFactory();
    }

    /** The subscription calls (the account's user type) go through the sync API's clients too. */
    public static SyncRestApiClientFactory getSubscriptionService() {
        return getSyncRestApiClientFactory();
    }

    /**
     * None of the dispatcher getters touch the instance. All four return Dispatchers.IO, so they
     * work before init.
     */
    public static CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher getDispatcher() {
        return getIoDispatcher();
    }

    public static CoroutineDispatcher getCoroutineDispatcher() {
        return getIoDispatcher();
    }

    /** Despite its name, the callers take it as their network dispatcher. */
    public static CoroutineDispatcher getNetworkChecker() {
        return getIoDispatcher();
    }

    /**
     * Returns the team state source, which tracks team membership as well as pro mode.
     */
    public static TeamStateSource getProModeStorage() {
        return getInstance().teamStateSource;
    }

    public static AvatarsCacheRepository getAvatarsCacheRepository() {
        return getInstance().avatarsCacheRepository;
    }

    /**
     * One debouncer per instance, so requests from all callers share a single timer.
     */
    public DebouncedFullSyncRequester getDebouncedFullSyncRequester() {
        return debouncedFullSyncRequester;
    }

    public GroupDBAdapter getGroupDBAdapter() {
        return groupDBAdapter;
    }

    public HostsDBAdapter getHostDBAdapter() {
        return hostDBAdapter;
    }

    public SnippetDBAdapter getSnippetDbAdapter() {
        return snippetDbAdapter;
    }

    public SshConfigDBAdapter getSshConfigDBAdapter() {
        return sshConfigDBAdapter;
    }

    public TelnetConfigDBAdapter getTelnetConfigDBAdapter() {
        return telnetConfigDBAdapter;
    }

    /** The API and database adapters, one per kind of record, each made on first use. */
    private RecordsAdapter<Object> adapter(String name) {
        // computeIfAbsent creates the adapter atomically, passing the name to its constructor, on
        // the first request for that name, and returns the same adapter afterwards.
        return adapters.computeIfAbsent(name, RecordsAdapter::new);
    }

    /**
     * Each getter keys the map by a fixed string. Two getters given the same string would share
     * one adapter, so the strings must stay distinct.
     */
    public RecordsAdapter<Object> getGroupApiAdapter() { return adapter("groupApiAdapter"); }
    public RecordsAdapter<Object> getHostsApiAdapter() { return adapter("hostsApiAdapter"); }
    public RecordsAdapter<Object> getSshConfigApiAdapter() { return adapter("sshConfigApiAdapter"); }
    public RecordsAdapter<Object> getTelnetConfigApiAdapter() { return adapter("telnetConfigApiAdapter"); }
    public RecordsAdapter<Object> getIdentityApiAdapter() { return adapter("identityApiAdapter"); }
    public RecordsAdapter<Object> getSshKeyApiAdapter() { return adapter("sshKeyApiAdapter"); }
    public RecordsAdapter<Object> getSshConfigIdentityApiAdapter() { return adapter("sshConfigIdentityApiAdapter"); }
    public RecordsAdapter<Object> getSharedSshConfigIdentityApiAdapter() { return adapter("sharedSshConfigIdentityApiAdapter"); }
    public RecordsAdapter<Object> getTelnetConfigIdentityApiAdapter() { return adapter("telnetConfigIdentityApiAdapter"); }
    public RecordsAdapter<Object> getSharedTelnetConfigIdentityApiAdapter() { return adapter("sharedTelnetConfigIdentityApiAdapter"); }
    public RecordsAdapter<Object> getProxyApiAdapter() { return adapter("proxyApiAdapter"); }
    /**
     * The identity, key, config-link and proxy DB adapters come from the same map, unlike the
     * group, host, snippet and config adapters held as fields.
     */
    public RecordsAdapter<Object> getIdentityDBAdapter() { return adapter("identityDBAdapter"); }
    public RecordsAdapter<Object> getSshKeyDBAdapter() { return adapter("sshKeyDBAdapter"); }
    public RecordsAdapter<Object> getSshConfigIdentityDBAdapter() { return adapter("sshConfigIdentityDBAdapter"); }
    public RecordsAdapter<Object> getSharedSshConfigIdentityDBAdapter() { return adapter("sharedSshConfigIdentityDBAdapter"); }
    public RecordsAdapter<Object> getTelnetConfigIdentityDBAdapter() { return adapter("telnetConfigIdentityDBAdapter"); }
    public RecordsAdapter<Object> getSharedTelnetConfigIdentityDBAdapter() { return adapter("sharedTelnetConfigIdentityDBAdapter"); }
    public RecordsAdapter<Object> getProxyDBAdapter() { return adapter("proxyDBAdapter"); }
}
