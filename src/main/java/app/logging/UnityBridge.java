package app.logging;

/** The Unity side's settings for this library, set through o.s.max.adapter.DXFUnity. */
public final class UnityBridge {
    public static final UnityBridge INSTANCE = new UnityBridge();

    /** Whether CallerLogger logs; read on every call, from any thread. */
    public volatile boolean logDebug;
    /** What Unity passed at start-up; kept as given. */
    private volatile String initArgument;

    public void init(String argument) {
        initArgument = argument;
    }

    public void setLogDebug(boolean logDebug) {
        this.logDebug = logDebug;
    }
}
