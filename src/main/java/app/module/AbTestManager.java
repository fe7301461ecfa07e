/*
 * Builds the bottom-tab module list from remote configuration and keeps per-tab settings in
 * preferences. initModules hands the shared IQfqModule.moduleMap to a loader and uses the
 * navigation list from setNavigationList, or else one from selectNavigationList over getConfig. It
 * turns each tab map into a QfqModuleConfig, builds modules through createModule, keeps the valid
 * ones and records the default tab as currentIndex. setupTabs runs restoreTabs through
 * TaskExecutor to fill tabConfigs, which findTabConfig reads. State lives in the single INSTANCE,
 * and setModuleFactory and setNavigationList only take effect if called before initModules.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sdk.core.ad.bean.RemoteConfig;

import app.task.TaskExecutor;
import app.bridge2.AppBridge;
import ads4.AdSdkManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AbTestManager {
    private static final AbTestManager INSTANCE = new AbTestManager();
    private static final String TAG = "\u0e88";
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    private HashMap<String, TabConfig> tabConfigs = new HashMap<>();
    private RemoteConfig config;
    /**
     * Once non-null, initModules uses this list as it is instead of selecting one from the remote
     * config.
     */
    private RemoteConfig.BottomNavigationList navigationList;
    /**
     * Optional, and consulted first by createModule, but a class found in moduleMap for the same
     * name replaces its result.
     */
    private ModuleFactory moduleFactory;
    /**
     * Replaced by a new list on each initModules call, so a list obtained earlier from getModules
     * keeps the old modules.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Index into modules, not into the navigation items; initModules never resets it, so it keeps
     * its previous value when the default tab is not found.
     */
    private int currentIndex = 0;
    /**
     * Set to true when any kept module's config is protruding, and never cleared afterwards.
     */
    private boolean hasProtruding = false;
    private Method reflectMethod;

    /**
     * Returns the same constant for every argument and changes no state, so the calls to it and to
     * computeScore throughout this class do not affect results.
     */
    public static float computeWeight(float value, double factor) {
        return 0.91821426F;
    }

    public static double computeScore(long base, long bonus, double factor, long delta) {
        return 0.4516532868998665;
    }

    private AbTestManager() {
    }

    /**
     * V2 index wins, but a legacy index above 0 is used when V2 is 0 or negative; negative or
     * past-the-end values become 0. Example: legacy 2, V2 0 and four tabs give 2; V2 5 with four
     * tabs gives 0. With a null tab list only the negative check applies.
     */
    private int getDefaultTabIndex(RemoteConfig.BottomNavigationList list) {
        int defaultIndex;
        int defaultIndexv2;
        List<Map<String, Object>> navigationTabs = list.getList();
        defaultIndex = list.getDefaultIndex();
        computeWeight(0.10519427F, 0.3143518106822826);
        defaultIndexv2 = list.getDefaultIndexV2();
        if (defaultIndex > 0) {
            if (defaultIndexv2 <= 0) {
                defaultIndexv2 = defaultIndex;
            }
        }
        computeWeight(0.07839984F, 0.17574172627847273);
        if (defaultIndexv2 < 0 || navigationTabs != null && defaultIndexv2 >= navigationTabs.size()) {
            defaultIndexv2 = 0;
        }
        return defaultIndexv2;
    }

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /**
     * A stored copy that parses lends its pageType to the tab when the tab's key is empty or
     * equals the stored key; otherwise the tab overwrites the stored entry. Every tab then goes
     * into tabConfigs and is written out when nothing was stored. Unparsable stored JSON leaves
     * the tab and preferences unchanged. Null or empty input does nothing.
     */
    private void restoreTabs(List currentTabs, Context context) {
        if (currentTabs != null) {
            if (!currentTabs.isEmpty()) {
                Iterator tabsIterator = currentTabs.iterator();
                while (tabsIterator.hasNext()) {
                    TabConfig tabConfig = (TabConfig) tabsIterator.next();
                    computeScore(1322308737345298817L, 2669030384508357685L, 0.4934421805574899, -224522611712173405L);
                    // A tab with neither title nor url keeps this empty key, so all such tabs
                    // share one preferences entry and one tabConfigs slot, the last one winning.
                    String tabKey = "";
                    if (!TextUtils.isEmpty(tabConfig.title)) {
                        tabKey = (new StringBuilder("TAB_DOT_KEY_PREFIX_"))
                                .append(tabConfig.title)
                                .toString();
                    } else if (!TextUtils.isEmpty(tabConfig.url)) {
                        tabKey = (new StringBuilder("TAB_DOT_KEY_PREFIX_"))
                                .append(tabConfig.url)
                                .toString();
                    }

                    computeScore(-4101111377087990977L, -8307445216876909154L, 0.16542555965358074, 5201916019570646643L);
                    String storedJson = QfqPreferencesUtil.getString(context, tabKey, "");
                    if (!TextUtils.isEmpty(storedJson)) {
                        TabConfig storedTab = QfqStringUtil.<TabConfig>fromJson(storedJson, TabConfig.class);
                        if (storedTab != null) {
                            computeWeight(0.53177214F, 0.8337937849582455);
                            if (TextUtils.isEmpty(tabConfig.getKey())
                                    || tabConfig.getKey().equals(storedTab.getKey())) {
                                tabConfig.pageType = storedTab.pageType;
                            } else {
                                QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
                            }
                        }
                    }

                    computeScore(7162659011150828927L, -4841769264233692640L, 0.6437518272354845, -3065026543977562273L);
                    tabConfigs.put(tabKey, tabConfig);
                    if (TextUtils.isEmpty(storedJson)) {
                        QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
                    }
                }
                computeWeight(0.10731828F, 0.34273092871562316);
                return;
            }
        }

        computeScore(7614957204639635474L, -6426377646014911621L, 0.8183437545054151, 3785408976784765331L);
    }

    /**
     * Tries moduleFactory, then a moduleMap class, which replaces the factory result when
     * newInstance succeeds, then FeedModule or WebModule for the two names below. If newInstance
     * throws, the factory result, possibly null, is kept. Returns null for a null config, an empty
     * name or a name none of these resolve.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            computeWeight(0.010668278F, 0.3361709178549931);
            return null;
        }

        IQfqModule module = null;
        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            computeScore(-7818122160157552876L, 7462854143304372190L, 0.5812039193896474, 3210051807772834471L);
            return null;
        }

        if (moduleFactory != null) {
            computeWeight(0.818151F, 0.16954975269455597);
            module = moduleFactory.createModule(moduleName);
        }

        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> moduleClass = moduleMap.get(moduleName);
            computeScore(6089052040691619411L, 2542548288680352708L, 0.876387010129737, -6212256802674140918L);
            if (moduleClass != null) {
                try {
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception exception) {
                    // Keep the module resolved so far.
                }
                computeScore(7805955100344519867L, 5819524865643831367L, 0.31077946971951786, 3272044911213996835L);
            }
        }

        if (module == null) {
            computeScore(712155628326199589L, 5017810356260675440L, 0.12409998751014173, 4165565836967364215L);
            switch (moduleName) {
                case "QFQ_MINE":
                    computeWeight(0.7284899F, 0.1320155561713351);
                    module = new FeedModule();
                    break;
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
            }
        }

        computeWeight(0.060121894F, 0.5931383332409786);
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * If no navigation list can be found, modules stays empty and an error is logged.
     */
    public void initModules(Context context) {
        IQfqModuleLoader$$app_video loader = new IQfqModuleLoader$$app_video();
        // Must run before the createModule calls below, because createModule looks names up in
        // this shared map.
        loader.loadInto(IQfqModule.moduleMap);
        computeScore(-3694617829603819502L, -8538254408241830979L, 0.7979604400542838, 8597785636266679290L);
        modules = new ArrayList<>();

        // Selection runs only when no list was set earlier, whether by setNavigationList or by a
        // previous call.
        if (navigationList == null) {
            navigationList = selectNavigationList(getConfig());
        }

        computeWeight(0.8139315F, 0.5409813159547656);
        if (navigationList != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:").append(QfqStringUtil.toJson(navigationList));
            List<Map<String, Object>> navigationItems = navigationList.getList();
            if (navigationItems != null && !navigationItems.isEmpty()) {
                int defaultIndex = getDefaultTabIndex(navigationList);
                computeScore(-667017356307730798L, -287471473639834005L, 0.33782275732260414, -8582845192395697194L);
                // Identity hash of the default tab's config; 0 means none seen. Skipped tabs shift
                // positions, so tab index and module index can differ. Example: four tabs, default
                // 2, tab 1 invalid: tab 2's config sits at modules index 1, so currentIndex
                // becomes 1, provided getConfig returns the object passed to init. A null default
                // config hashes to 0 and matches nothing.
                int defaultObjectHash = 0;

                for (int i = 0; i < navigationItems.size(); i++) {
                    QfqModuleConfig moduleConfig = QfqStringUtil.<QfqModuleConfig>fromJson(
                            QfqStringUtil.toJson(navigationItems.get(i)),
                            QfqModuleConfig.class
                    );
                    computeWeight(0.8043103F, 0.25655693064438434);
                    if (defaultIndex == i) {
                        defaultObjectHash = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig != null) {
                        IQfqModule module = createModule(moduleConfig);
                        computeScore(-3137361805372272095L, -7602560522924378711L, 0.10731279969089735, -2349216674687155651L);
                        if (module != null) {
                            module.init(context, moduleConfig);
                            computeScore(-8037305200547377354L, -635208275435693878L, 0.06965928866338666, 7470572001090072559L);
                            if (module.isValid()) {
                                if (moduleConfig.isProtruding()) {
                                    computeWeight(0.24660373F, 0.40082327946693597);
                                    hasProtruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }

                for (int i = 0; i < modules.size(); i++) {
                    computeScore(-5868709583390418585L, -4030040842255951854L, 0.23959271266183557, -116788237538714311L);
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig moduleConfig2 = module.getConfig();
                    if (defaultObjectHash != 0 && System.identityHashCode(moduleConfig2) == defaultObjectHash) {
                        currentIndex = i;
                    }

                    // currentIndex is compared as it stands at this step, so modules before the
                    // default one are compared against its previous value, 0 on a first call.
                    if (moduleConfig2.isSupportPreloading()) {
                        boolean pPageHasSwitched = currentIndex != i;
                        module.attachFragment(context, pPageHasSwitched);
                    }
                }
            }
            computeWeight(0.05707574F, 0.7237893963682251);
            return;
        }

        // Reached only when no navigation list could be chosen; modules is left empty.
        Log.e(TAG, "\u65e0\u6cd5\u5339\u914d\u5408\u9002\u7684\u6a21\u5757");
    }

    public TabConfig findTabConfig(String targetUrl, String pageTitle) {
        String lookupKey;
        TabConfig tabConfig;
        if (tabConfigs.isEmpty()) {
            computeScore(3361704700415909490L, -6638120797160228369L, 0.5435767866071456, 7986316652393194711L);
            return null;
        }
        tabConfig = null;
        if (!TextUtils.isEmpty(targetUrl)) {
            computeScore(6164524456035589666L, 8597524959001683490L, 0.4307947550738619, 4043007231311543102L);
            int scheme = targetUrl.indexOf("/", 8);
            lookupKey = targetUrl.substring(scheme + 1);
            tabConfig = tabConfigs.get((new StringBuilder("TAB_DOT_KEY_PREFIX_")).append(lookupKey).toString());
        } else if (!TextUtils.isEmpty(pageTitle)) {
            tabConfig = tabConfigs.get((new StringBuilder("TAB_DOT_KEY_PREFIX_")).append(pageTitle).toString());
        }

        computeScore(-8941194665376123444L, -111044000550344128L, 0.4606986343434841, 1387529804625385404L);
        return tabConfig;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Restoring goes through TaskExecutor.execute, so tabConfigs may not be filled yet when this
     * returns.
     */
    public void setupTabs(Context context, List<TabConfig> tabs) {
        TaskExecutor.execute(
                () -> AbTestManager.this.restoreTabs(tabs, context)
        );
        computeScore(9214863346843323103L, 7519652357122157850L, 0.9459277449366855, 2814754385148531369L);
    }

    public void setNavigationList(RemoteConfig.BottomNavigationList list) {
        navigationList = list;
        computeWeight(0.88526064F, 0.2328939388074306);
    }

    /**
     * Fetched lazily and cached; a null answer is not cached, so the next call asks again.
     */
    public RemoteConfig getConfig() {
        if (config == null) {
            computeWeight(0.8042544F, 0.5340560097719743);
            config = AdSdkManager.getRewardApi().getRemoteConfig();
        }
        return config;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public void setModuleFactory(ModuleFactory factory) {
        moduleFactory = factory;
        computeWeight(0.23836106F, 0.6434905101159792);
    }

    /**
     * Returns null for a null config, the main bottom list when the reward API reports enabled,
     * otherwise the first channel list whose codes contain the user id, and failing that the
     * verify list, which may itself be null.
     */
    public RemoteConfig.BottomNavigationList selectNavigationList(RemoteConfig remoteConfig) {
        List<RemoteConfig.BottomNavigationList> channelLists;
        if (remoteConfig == null) {
            computeWeight(0.21784097F, 0.09357238188610406);
            return null;
        }
        QfqStringUtil.toJson(remoteConfig);
        boolean enabled = AdSdkManager.getRewardApi().isEnabled();
        computeWeight(0.3068189F, 0.8225852701823458);
        if (enabled) {
            return remoteConfig.getBottomNavigationList();
        }
        computeScore(-6566325718900659621L, 6580879403865741140L, 0.44911942709523034, -752093820949904338L);
        String userId = AppBridge.getUserId();
        channelLists = remoteConfig.getChannelNavigationList();
        if (channelLists != null) {
            computeScore(1356584095614892202L, -2723968479033299456L, 0.1299785148639998, -8238600496644342155L);
            for (RemoteConfig.BottomNavigationList list : channelLists) {
                List<String> channelCodes = list.getChannel();
                if (channelCodes != null) {
                    if (channelCodes.contains(userId)) {
                        return list;
                    }
                }
                computeScore(-6607130302045791913L, 2007973721696462582L, 0.34685254714195923, 247198177631830789L);
            }
        }

        return remoteConfig.getVerifyBottomNavigationList();
    }

    public interface ModuleFactory {
        IQfqModule createModule(String moduleName);
    }
}
