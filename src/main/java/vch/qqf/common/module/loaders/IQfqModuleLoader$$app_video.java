package vch.qqf.common.module.loaders;

import java.util.Map;

import app.modules.dialer.DialerModule;
import app.modules.dialer.VerifyDialerModule;
import app.modules.dialer.VirtualCallingModule;
import app.modules.drama.DramaModule;

import vch.qqf.common.module.IQfqModule;

/**
 * Module names of this app's @ModuleRegistration classes, as the module loader of the app_video
 * module lists them.
 */
public class IQfqModuleLoader$$app_video {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("DIALER", DialerModule.class);
        map.put("native_dialer_show", DialerModule.class);
        map.put("verify_4_dialer_show_v1", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v2", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v3", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v4", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v5", VerifyDialerModule.class);
        map.put("VIRTUAL_CALLING", VirtualCallingModule.class);
        map.put("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);
        map.put("CDP_DRAMA_HOME", DramaModule.class);
        map.put("CDP_DRAMA_HOME_V2", DramaModule.class);
        map.put("KS_DRAMA_HOME", DramaModule.class);
        map.put("KS_DRAMA_HOME_V2", DramaModule.class);
        map.put("TT_DRAMA_HOME_V2", DramaModule.class);
        map.put("CDP_DRAMA_HOME_V1", DramaModule.class);
        map.put("TT_DRAMA_HOME_V1", DramaModule.class);
        map.put("VERIFY_DRAMA_4_CDP", DramaModule.class);
        map.put("VERIFY_DRAMA_4_CSJ", DramaModule.class);
        map.put("VERIFY_DRAMA_4_KS", DramaModule.class);
    }
}
