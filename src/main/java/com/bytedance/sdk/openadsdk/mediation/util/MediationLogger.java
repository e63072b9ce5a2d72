/*
 * Acts as a process-wide gate in front of android.util.Log. Nothing is printed until enable() is
 * called. Every method first checks the enabled flag, then drops a null message, then compares the
 * static level threshold with its own priority. The overloads cover a message plus throwable,
 * varargs joined into one string, a plain string, and tagless forms that use the tag "Logger".
 */
package com.bytedance.sdk.openadsdk.mediation.util;

import android.util.Log;

public class MediationLogger {
    /**
     * Its value is not read by any method shown here.
     */
    static boolean debuggable = true;
    /**
     * Logging is off by default, and setLevel alone does not turn it on.
     */
    private static boolean enabled = false;
    /**
     * A call is printed only when its priority is at least this threshold. With the default INFO
     * (4), debug (3) is dropped and warn (5) is printed.
     */
    private static int level = Log.INFO;

    public static boolean isEnabled() {
        return enabled;
    }


    public static void setLevel(int level) {
        MediationLogger.level = level;
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (!isEnabled()) return;
        // The call is skipped only when both are null, so a throwable with a null message still
        // reaches Log.
        if (msg == null && tr == null) return;
        if (level <= Log.INFO) {
            Log.i(tag, msg, tr);
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (!isEnabled()) return;
        if (msg == null && tr == null) return;
        if (level <= Log.WARN) {
            Log.w(tag, msg, tr);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (!isEnabled()) return;
        if (msg == null && tr == null) return;
        if (level <= Log.DEBUG) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * Besides turning logging on, this lowers the threshold to DEBUG. Verbose output stays
     * suppressed until setLevel(Log.VERBOSE) is called afterwards.
     */
    public static void enable() {
        enabled = true;
        setLevel(Log.DEBUG);

    }

    public static void error(String tag, String msg, Throwable tr) {
        if (!isEnabled()) return;
        if (msg == null && tr == null) return;
        if (level <= Log.ERROR) {
            Log.e(tag, msg, tr);
        }
    }


    public static void verbose(String tag, String msg, Throwable tr) {
        if (!isEnabled()) return;
        if (msg == null && tr == null) return;
        if (level <= Log.VERBOSE) {
            Log.v(tag, msg, tr);
        }
    }

    public static void info(String tag, Object... msg) {
        if (!isEnabled()) return;
        // This only catches a null varargs array itself; null elements inside it are rendered by
        // joinArgs.
        if (msg == null) return;
        if (level <= Log.INFO) {
            Log.i(tag, joinArgs(msg));
        }
    }

    public static void warn(String tag, Object... msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.WARN) {
            Log.w(tag, joinArgs(msg));
        }
    }

    public static void debug(String tag, Object... msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.DEBUG) {
            Log.d(tag, joinArgs(msg));
        }
    }

    public static void error(String tag, Object... msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.ERROR) {
            Log.e(tag, joinArgs(msg));
        }
    }

    /**
     * 拼接可变参数为字符串，每个参数后加空格
     */
    private static String joinArgs(Object... msg) {
        // Each argument is followed by one space, and a null element becomes " null ". For
        // example, ("a", null, 3) yields "a  null  3 " with a trailing space.
        if (msg == null || msg.length == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (o != null) {
                sb.append(o.toString());
            } else {
                sb.append(" null ");
            }
            sb.append(" ");
        }
        return sb.toString();
    }

    public static void verbose(String tag, Object... msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.VERBOSE) {
            Log.v(tag, joinArgs(msg));
        }
    }


    public static void info(String tag, String msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (!isEnabled()) return;
        if (msg == null) return;
        if (level <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }


    /**
     * Two String arguments resolve to the non-varargs debug(String, String) overload, which
     * rechecks the flag and drops a null msg.
     */
    public static void debug(String msg) {
        if (!isEnabled()) return;
        debug("Logger", msg);
    }

    public static void verbose(String msg) {
        if (!isEnabled()) return;
        // A null throwable is passed, so a null msg is dropped by the both-null check in the
        // three-argument overload.
        verbose("Logger", msg, null);
    }


    public static void warn(String msg) {
        if (!isEnabled()) return;
        warn("Logger", msg);
    }
}
