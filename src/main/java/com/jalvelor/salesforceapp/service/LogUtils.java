package com.jalvelor.salesforceapp.service;

/*
* Logging helper that builds prefixed log tags. The log methods are no-ops.
*/
public class LogUtils {
    /**
     * Android caps log tags at 23 characters. Tags are "Log_" followed by the class name.
     */
    private static final String LOG_PREFIX = "Log_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private LogUtils() {
    }
    private static String makeLogTag(String str) {
        // Names longer than 19 characters are cut to 18. For example, a 20-character name gives
        // "Log_" plus 18 characters, a 22-character tag.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }
        return LOG_PREFIX + str;
    }
    public static String makeLogTag(Class<?> cls) {

        return makeLogTag(cls.getSimpleName());
    }

    /**
     * All log methods discard their input.
     */
    public static void e(String logTag, String message) {
    }

    public static void i(String logTag, String message) {
    }

    public static void v(String logTag, String message) {
    }

    public static void v(String logTag, String message, Throwable throwable) {
    }

    public static void e(String logTag, Throwable throwable) {
    }

    public static void i(String logTag, Throwable throwable) {
    }

    public static void d(String logTag, String message) {
    }

    public static void w(String logTag, String message) {
    }

    public static void w(String logTag, Throwable throwable) {
    }

    public static void d(String logTag, Throwable throwable) {
    }

}
