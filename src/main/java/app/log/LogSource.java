package app.log;

import app.logging.LogTarget;

/**
 * Pairs a source name with the LogTarget that its output goes through.
 */
public interface LogSource {

  String getName();

  LogTarget getLogger();

}
