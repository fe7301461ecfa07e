/*
 * Extends the SLF4J Logger with numeric levels spaced ten apart and one log method taking marker,
 * caller class name, level, message, arguments and throwable.
 */
package app.log;

import org.slf4j.Marker;

public interface Logger extends org.slf4j.Logger {

  int LEVEL_NONE = 0;

  int LEVEL_DEBUG = 10;

  int LEVEL_INFO = 20;

  int LEVEL_WARN = 30;

  int LEVEL_ERROR = 40;

  void log(Marker marker, String fqcn, int level, String msg, Object[] argArray, Throwable t);

}
