/*
 * Eagerly built singleton that exposes one shared CachedLoggerFactory through LogSource and
 * reports that factory's class name as its name. The static block creates the instance before the
 * name and VERSION are set; the constructor reads neither, so that order does not affect it.
 */
package app.logging;

import app.log.LogSource;
import org.slf4j.ILoggerFactory;

public class LoggerFactoryBinder implements LogSource {
    private static final LoggerFactoryBinder instance;
    private static final String loggerFactoryClassName;
    public static String VERSION;
    private final ILoggerFactory loggerFactory;

    private LoggerFactoryBinder() {
        loggerFactory = new CachedLoggerFactory();
    }

    public static LoggerFactoryBinder getInstance() {
        return instance;
    }

    @Override
    public String getName() {
        return loggerFactoryClassName;
    }

    @Override
    public ILoggerFactory getLogger() {
        return loggerFactory;
    }

    static {
        instance = new LoggerFactoryBinder();
        VERSION = "1.6.99";
        loggerFactoryClassName = CachedLoggerFactory.class.getName();
    }
}
