/*
 * Gives every service interface extending it a name and version.
 */
package app.core;

public interface PluginInfo {
    String getName();

    String getVersion();
}
