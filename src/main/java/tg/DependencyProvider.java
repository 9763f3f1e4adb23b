package tg;

import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory;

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
    private final SyncRestApiClientFactory syncRestApiClientFactory = new SyncRestApiClientFactory();
    private final DebouncedFullSyncRequester debouncedFullSyncRequester =
            new DebouncedFullSyncRequester(syncServiceHelper, appScope);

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

    public static SyncRestApiClientFactory getSyncRestApiClientFactory() {
        return getInstance().syncRestApiClientFactory;
    }

    public static SyncRestApiClientFactory getApiClient() {
        return getSyncRestApiClientFactory();
    }

    /** The subscription calls (the account's user type) go through the sync API's clients too. */
    public static SyncRestApiClientFactory getSubscriptionService() {
        return getSyncRestApiClientFactory();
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
}
