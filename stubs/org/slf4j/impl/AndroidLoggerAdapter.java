// Stands in for slf4j-android's org.slf4j.impl.AndroidLoggerAdapter (package-private there): an slf4j Logger writing to android.util.Log.
package org.slf4j.impl;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

public class AndroidLoggerAdapter extends MarkerIgnoringBase {

    public AndroidLoggerAdapter(String tag) {
        this.name = tag;
    }

    private boolean on(int priority) {
        return Log.isLoggable(name, priority);
    }

    private void log(int priority, String format, Object... args) {
        if (!on(priority)) return;
        FormattingTuple ft = MessageFormatter.arrayFormat(format, args);
        String msg = ft.getMessage();
        if (ft.getThrowable() != null) msg += '\n' + Log.getStackTraceString(ft.getThrowable());
        Log.println(priority, name, msg);
    }

    public boolean isTraceEnabled() { return on(Log.VERBOSE); }
    public void trace(String msg) { log(Log.VERBOSE, msg); }
    public void trace(String format, Object arg) { log(Log.VERBOSE, format, arg); }
    public void trace(String format, Object arg1, Object arg2) { log(Log.VERBOSE, format, arg1, arg2); }
    public void trace(String format, Object... args) { log(Log.VERBOSE, format, args); }
    public void trace(String msg, Throwable t) { log(Log.VERBOSE, msg, t); }

    public boolean isDebugEnabled() { return on(Log.DEBUG); }
    public void debug(String msg) { log(Log.DEBUG, msg); }
    public void debug(String format, Object arg) { log(Log.DEBUG, format, arg); }
    public void debug(String format, Object arg1, Object arg2) { log(Log.DEBUG, format, arg1, arg2); }
    public void debug(String format, Object... args) { log(Log.DEBUG, format, args); }
    public void debug(String msg, Throwable t) { log(Log.DEBUG, msg, t); }

    public boolean isInfoEnabled() { return on(Log.INFO); }
    public void info(String msg) { log(Log.INFO, msg); }
    public void info(String format, Object arg) { log(Log.INFO, format, arg); }
    public void info(String format, Object arg1, Object arg2) { log(Log.INFO, format, arg1, arg2); }
    public void info(String format, Object... args) { log(Log.INFO, format, args); }
    public void info(String msg, Throwable t) { log(Log.INFO, msg, t); }

    public boolean isWarnEnabled() { return on(Log.WARN); }
    public void warn(String msg) { log(Log.WARN, msg); }
    public void warn(String format, Object arg) { log(Log.WARN, format, arg); }
    public void warn(String format, Object arg1, Object arg2) { log(Log.WARN, format, arg1, arg2); }
    public void warn(String format, Object... args) { log(Log.WARN, format, args); }
    public void warn(String msg, Throwable t) { log(Log.WARN, msg, t); }

    public boolean isErrorEnabled() { return on(Log.ERROR); }
    public void error(String msg) { log(Log.ERROR, msg); }
    public void error(String format, Object arg) { log(Log.ERROR, format, arg); }
    public void error(String format, Object arg1, Object arg2) { log(Log.ERROR, format, arg1, arg2); }
    public void error(String format, Object... args) { log(Log.ERROR, format, args); }
    public void error(String msg, Throwable t) { log(Log.ERROR, msg, t); }
}
