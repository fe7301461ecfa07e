/*
 * Hands out SLF4J loggers backed by AndroidLoggerAdapter, one per shortened name. getLogger first
 * passes the requested name through shortenName, which compresses dotted names to at most 23
 * characters and falls back to abbreviateName when compression is not enough. It then looks the
 * result up in a concurrent map, so repeated and concurrent requests for the same short name share
 * one logger, and so do different names that shorten to the same string.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.impl.AndroidLoggerAdapter;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class CachedLoggerFactory implements ILoggerFactory {

    public static final int MAX_NAME_LENGTH = 23;

    /**
     * Keyed by the shortened name, not the requested one; entries are never removed.
     */
    private final ConcurrentMap<String, Logger> loggerCache;
    
    public static final String NULL_NAME = "null";


    public CachedLoggerFactory() {
        loggerCache = new ConcurrentHashMap<>();
    }

    // Shortens a dotted name to at most MAX_NAME_LENGTH characters by abbreviating leading segments.
    public static String shortenName(String name) {
        // A null name maps to the "null" key used by getLogger.
        if (name == null) {
            return "null";
        }
        int len = name.length();
        if (len <= MAX_NAME_LENGTH) {
            return name;
        }
        StringBuilder sb2 = new StringBuilder(MAX_NAME_LENGTH + 3);
        int i = 0;
        int outLen = 0;
        while (true) {
            // Every segment except the last becomes its first character, then '*' if the segment
            // had more than one character, then '.'. For "com.example.app.MainActivity" (28 chars)
            // this builds "c*.e*.a*." and leaves i at 16.
            int inIdx = name.indexOf('.', i);
            if (inIdx == -1) {
                break;
            }
            sb2.append(name.charAt(i));
            if (inIdx - i > 1) {
                sb2.append('*');
            }
            sb2.append('.');
            int outLen3 = inIdx + 1;
            outLen = sb2.length();
            // The compressed prefix alone is already too long, so segment compression cannot work.
            if (outLen > MAX_NAME_LENGTH) {
                return abbreviateName(name);
            }
            i = outLen3;
        }
        // outLen is 0 when the name has no dot. In the example, 9 + 12 = 21 fits, giving
        // "c*.e*.a*.MainActivity".
        if (outLen == 0 || outLen + (len - i) > MAX_NAME_LENGTH) {
            return abbreviateName(name);
        }
        sb2.append(name, i, len);
        return sb2.toString();
    }

    private static String abbreviateName(String name) {
        int nameLen = name.length();
        int innerLen = name.lastIndexOf('.');

        // Keeps just the last segment if it fits in 23 characters; otherwise '*' plus the final 22
        // characters, so a 30-character undotted name becomes '*' followed by its characters from
        // index 8 on, 23 in total.
        return innerLen != -1 && nameLen - (innerLen + 1) <= MAX_NAME_LENGTH ? name.substring(innerLen + 1) : "*" + name.substring(nameLen - MAX_NAME_LENGTH + 1);
    }

    @Override
    public Logger getLogger(String name) {
        name = shortenName(name);
        Logger innerLogger = this.loggerCache.get(name);
        if (innerLogger != null) {
            return innerLogger;
        }
        Logger newInstance = new AndroidLoggerAdapter(name);
        // If another thread stored a logger for this name first, putIfAbsent returns that one and
        // the freshly built adapter is dropped, so all callers get the same instance.
        Logger oldInstance = this.loggerCache.putIfAbsent(name, newInstance);
        if (oldInstance == null) {
            return newInstance;
        }
        return oldInstance;
    }
}
