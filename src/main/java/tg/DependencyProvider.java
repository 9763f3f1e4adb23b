package tg;

import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.database.adapters.RecordsAdapter;
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import lv.b_2;
import repositories.AvatarsCacheRepository;
import sync.DebouncedFullSyncRequester;
import team.TeamStateSource;

/**
 * The app's service locator: the one holder of the shared services. The files name it also as
 * ServiceLocator, ServiceProvider, ApiDependencies, AppDependencies and AppComponents, and call
 * some members in more than one spelling; each spelling is here.
 */
public final class DependencyProvider {
    private static volatile DependencyProvider instance;

    private final CoroutineScope appScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    private final SyncServiceHelper syncServiceHelper =
            new SyncServiceHelper(TermiusStorage.getInstance(), appScope);
    private final b_2 jsonConverter = new b_2();
    private final TeamStateSource teamStateSource = new TeamStateSource(TermiusStorage.getInstance());
    private final AvatarsCacheRepository avatarsCacheRepository = new AvatarsCacheRepository();
    private final DebouncedFullSyncRequester debouncedFullSyncRequester =
            new DebouncedFullSyncRequester(syncServiceHelper, appScope);
    private final Map<String, RecordsAdapter> adapters = new ConcurrentHashMap<>();

    private DependencyProvider() {
    }

    /** Made anew by each Application: what the previous one left running is cancelled. */
    public static synchronized void init() {
        if (instance != null) {
            CoroutineScopeKt.cancel(instance.appScope, null);
        }
        instance = new DependencyProvider();
    }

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

    /** The scope of the app's background work, which outlives any screen. */
    public CoroutineScope getAppScope() {
        return appScope;
    }

    public SyncServiceHelper getSyncServiceHelper() {
        return syncServiceHelper;
    }

    public static b_2 getJsonConverter() {
        return getInstance().jsonConverter;
    }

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

    public static TeamStateSource getProModeStorage() {
        return getInstance().teamStateSource;
    }

    public static AvatarsCacheRepository getAvatarsCacheRepository() {
        return getInstance().avatarsCacheRepository;
    }

    public DebouncedFullSyncRequester getDebouncedFullSyncRequester() {
        return debouncedFullSyncRequester;
    }

    /** The API and database adapters, one per kind of record, each made on first use. */
    private RecordsAdapter adapter(String name) {
        return adapters.computeIfAbsent(name, RecordsAdapter::new);
    }

    public RecordsAdapter getGroupApiAdapter() { return adapter("groupApiAdapter"); }
    public RecordsAdapter getHostsApiAdapter() { return adapter("hostsApiAdapter"); }
    public RecordsAdapter getSshConfigApiAdapter() { return adapter("sshConfigApiAdapter"); }
    public RecordsAdapter getTelnetConfigApiAdapter() { return adapter("telnetConfigApiAdapter"); }
    public RecordsAdapter getIdentityApiAdapter() { return adapter("identityApiAdapter"); }
    public RecordsAdapter getSshKeyApiAdapter() { return adapter("sshKeyApiAdapter"); }
    public RecordsAdapter getSshConfigIdentityApiAdapter() { return adapter("sshConfigIdentityApiAdapter"); }
    public RecordsAdapter getSharedSshConfigIdentityApiAdapter() { return adapter("sharedSshConfigIdentityApiAdapter"); }
    public RecordsAdapter getTelnetConfigIdentityApiAdapter() { return adapter("telnetConfigIdentityApiAdapter"); }
    public RecordsAdapter getSharedTelnetConfigIdentityApiAdapter() { return adapter("sharedTelnetConfigIdentityApiAdapter"); }
    public RecordsAdapter getProxyApiAdapter() { return adapter("proxyApiAdapter"); }
    public RecordsAdapter getGroupDBAdapter() { return adapter("groupDBAdapter"); }
    public RecordsAdapter getHostDBAdapter() { return adapter("hostDBAdapter"); }
    public RecordsAdapter getSshConfigDBAdapter() { return adapter("sshConfigDBAdapter"); }
    public RecordsAdapter getTelnetConfigDBAdapter() { return adapter("telnetConfigDBAdapter"); }
    public RecordsAdapter getIdentityDBAdapter() { return adapter("identityDBAdapter"); }
    public RecordsAdapter getSshKeyDBAdapter() { return adapter("sshKeyDBAdapter"); }
    public RecordsAdapter getSshConfigIdentityDBAdapter() { return adapter("sshConfigIdentityDBAdapter"); }
    public RecordsAdapter getSharedSshConfigIdentityDBAdapter() { return adapter("sharedSshConfigIdentityDBAdapter"); }
    public RecordsAdapter getTelnetConfigIdentityDBAdapter() { return adapter("telnetConfigIdentityDBAdapter"); }
    public RecordsAdapter getSharedTelnetConfigIdentityDBAdapter() { return adapter("sharedTelnetConfigIdentityDBAdapter"); }
    public RecordsAdapter getProxyDBAdapter() { return adapter("proxyDBAdapter"); }
}
