package app.log;

import app.logging.LogConfig;

/**
 * Supplies a tag together with the LogConfig that goes with it.
 */
public interface LogProvider {

  String getTag();

  LogConfig getConfig();

}
