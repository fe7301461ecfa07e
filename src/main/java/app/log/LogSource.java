/*
 * Exposes a name together with the SLF4J ILoggerFactory that produces its loggers.
 */
package app.log;

import org.slf4j.ILoggerFactory;

public interface LogSource {

  String getName();

  ILoggerFactory getLogger();

}
