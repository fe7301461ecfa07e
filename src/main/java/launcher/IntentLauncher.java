package launcher;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

import vch.qqf.common.module.IQfqModule;

/**
 * Service the application adds to QfqService. Modules registered here under a name become tabs
 * when the remote config names them.
 */
public class IntentLauncher {

    public static void register(String moduleName, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(moduleName, moduleClass);
    }

    /**
     * Running app processes read from /proc.
     */
    public static List<AndroidAppProcess> getProcesses() {
        return AndroidProcesses.getRunningAppProcesses();
    }
}
