package app.modules.drama;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.annotation.ModuleRegistration;
import app.drama.module.feature.ui.home.DramaCsjFragment;
import app.ellatia.home.CdpDramaFragment;
import app.ellatia.home.KsDramaFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The drama home tabs, by the names the main screen picks its guides by: the plain and _V2 names
 * are the V2 homes, the _V1 names the old CDP and CSJ homes, the verify names the grid homes with
 * the optional "dramaIds" of the tab's ext. TT_DRAMA_HOME is the DP home (DramaHomeEntry).
 */
@ModuleRegistration(ids = {
        "CDP_DRAMA_HOME", "CDP_DRAMA_HOME_V2", "KS_DRAMA_HOME", "KS_DRAMA_HOME_V2", "TT_DRAMA_HOME_V2",
        "CDP_DRAMA_HOME_V1", "TT_DRAMA_HOME_V1", "VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"
})
public class DramaModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        String dramaIds = ext == null || ext.get("dramaIds") == null ? null : ext.get("dramaIds").toString();
        switch (config.getName()) {
            case "KS_DRAMA_HOME":
            case "KS_DRAMA_HOME_V2":
                return KsDramaFragment.newInstance();
            case "TT_DRAMA_HOME_V2":
                return DramaCsjFragment.newInstance();
            case "CDP_DRAMA_HOME_V1":
                return app.drama.home.DramaHomeFragment2.newInstance();
            case "TT_DRAMA_HOME_V1":
                return app.drama.extras.DramaHomeFragment2.newInstance();
            case "VERIFY_DRAMA_4_CDP":
                return app.drama.home2.CdpDramaFragment.newInstance(dramaIds);
            case "VERIFY_DRAMA_4_CSJ":
                return app.drama.home2.CsjDramaFragment.newInstance(dramaIds);
            case "VERIFY_DRAMA_4_KS":
                return app.drama.home2.KsDramaFragment.newInstance(dramaIds);
            default:
                return CdpDramaFragment.newInstance();
        }
    }
}
