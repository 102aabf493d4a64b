package easter.bunny.candy.egg.jigsawpuzzle;

/**
 * Automatic app compilation settings.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "easter.bunny.candy.egg.jigsawpuzzle";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 8; // Version number
    public static final String VERSION_NAME = "8.0";     // String version
}
