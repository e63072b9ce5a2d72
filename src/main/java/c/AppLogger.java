package c;

/** The player's logger: its callers only fetch it where an error is swallowed. */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }
}
