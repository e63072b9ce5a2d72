/*
 * Writes an info-level log line under the "Unity" tag that names the calling class and method, and
 * does so only when UnityBridge.INSTANCE.logDebug is set.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

public final class CallerLogger {
    static public void logCaller(String message) {
        // Returns before the stack trace is built, so disabled logging costs only this flag check.
        if (!UnityBridge.INSTANCE.logDebug) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        long id = Thread.currentThread().getId();
        String callerTag = "<unknown>";
        // Start past the logger's own frames
        for (int i = 3; i < stackTrace.length; i++) {
            // Skips any remaining frames from this class; if every frame belongs to it, callerTag
            // stays "<unknown>".
            if (!stackTrace[i].getClassName().equals(CallerLogger.class.getName())) {
                String className = stackTrace[i].getClassName();
                String simpleName = className.substring(className.lastIndexOf(46) + 1);
                String innerName = simpleName.substring(simpleName.lastIndexOf(36) + 1);
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
                callerTag = String.format("%s.%s", innerName, stackTrace[i].getMethodName());
                break;
            }
        }
        String text = message;
        if (message == null) {
            text = "";
        }
        // Produces, for example, [12][][Foo.bar]:hello, where a null message prints as empty text.
        Log.i("Unity", String.format("[%d][%s][%s]:%s", Long.valueOf(id), "", callerTag, text), null);
    }
}
