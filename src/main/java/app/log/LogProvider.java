/*
 * Supplies a tag string together with the SLF4J MDC adapter to use for logging.
 */
package app.log;

import org.slf4j.spi.MDCAdapter;

public interface LogProvider {

  String getTag();

  MDCAdapter getConfig();

}
