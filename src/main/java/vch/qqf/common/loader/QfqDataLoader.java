package vch.qqf.common.loader;

/**
 * Data plug-in of the host app.
 */
public interface QfqDataLoader {

    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
