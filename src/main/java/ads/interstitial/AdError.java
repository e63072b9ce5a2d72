package ads.interstitial;

/** An error of the ads SDK: the ad server's code and message, or one of the SDK's own below. */
public class AdError {
    /** The server has no ad for the unit; also a show with no ad ready. */
    public static final int NO_FILL = 1002;
    public static final int NOT_INITIALIZED = 1004;
    public static final int PLAY_FAILED = 1006;
    /** The server's answer could not be read. */
    public static final int INTERNAL_ERROR = 1001;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
