/*
 * Level-gated wrappers around android.util.Log that build each message with String.format before
 * logging. Every level checks a static final flag first, so a disabled level skips the formatting
 * as well as the output. With the flags as set, only error logging is active. Error methods also
 * swallow any exception thrown while formatting or logging; methods at other levels let it
 * propagate once their flag is on.
 */
package com.dormera.cocos2dx.thunderplane;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

public class LogUtils {
    /**
     * Master switch: info, warning, fatal and verbose are each derived from it, so setting it to
     * true enables all five levels together.
     */
    final static boolean isDebugEnabled = false;
    /**
     * The trailing false is the spot to enable this level on its own while debug stays off.
     */
    final static boolean isInfoEnabled = isDebugEnabled || false;
    final static boolean isWarnningEnabled = isDebugEnabled || false;
    final static boolean isFatalEnabled = isDebugEnabled || false;
    final static boolean isVerboseEnabled = isDebugEnabled || false;
    /**
     * Independent of the debug switch, so error messages are written even in builds where every
     * other level is silent.
     */
    final static boolean isErrorEnabled = true;

    public static void v(Locale pLocale, String pTag, String
            pMessageFormat, Object... pArgs) {
        if (isVerboseEnabled) {
            String message = "";
            // A null locale falls back to the default-locale String.format. Example: "%.2f" with
            // 1.5 becomes "1.50" under an English locale but "1,50" under a German one.
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
            Log.v(pTag, message);
        }
    }

    public static void v(Locale pLocale, String pTag, Throwable pThrowable, String
            pMessageFormat, Object... pArgs) {
        if (isVerboseEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);

            Log.v(pTag, message, pThrowable);
        }
    }

    /**
     * Convenience overload that passes a null locale, so the message is formatted with the default
     * locale.
     */
    public static void i(String pTag, String
            pMessageFormat, Object... pArgs) {
        i(null, pTag, pMessageFormat, pArgs);
    }

    public static void i(Locale pLocale, String pTag, String
            pMessageFormat, Object... pArgs) {
        if (isInfoEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
            Log.i(pTag, message);
        }
    }

    public static void i(Locale pLocale, String pTag, Throwable pThrowable, String
            pMessageFormat, Object... pArgs) {
        if (isInfoEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
            Log.i(pTag, message, pThrowable);
        }
    }

    public static void d(Locale pLocale, String pTag, String
            pMessageFormat, Object... pArgs) {
        if (isDebugEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);

            Log.d(pTag, message);
        }
    }

    public static void d(Locale pLocale, String pTag, Throwable pThrowable, String
            pMessageFormat, Object... pArgs) {
        if (isDebugEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
            Log.d(pTag, message, pThrowable);
        }
    }

    public static void w(Locale pLocale, String pTag, String
            pMessageFormat, Object... pArgs) {
        if (isWarnningEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);

            Log.w(pTag, message);
        }
    }

    public static void w(Locale pLocale, String pTag, Throwable pThrowable, String
            pMessageFormat, Object... pArgs) {
        if (isWarnningEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
            Log.w(pTag, message, pThrowable);
        }
    }

    public static void e(Locale pLocale, String pTag, String
            pMessageFormat, Object... pArgs) {
        if (isErrorEnabled) {
            // Catching Throwable here means a malformed format string, such as "%d" given a String
            // argument, or a null format, produces no log line instead of crashing the caller.
            try {
                String message = "";
                if (pLocale != null)
                    message = String.format(pLocale, pMessageFormat, pArgs);
                else
                    message = String.format(pMessageFormat, pArgs);
                Log.e(pTag, message);
            } catch (Throwable e) {
            }
        }
    }

    public static void e(Locale pLocale, String pTag, Throwable pThrowable, String
            pMessageFormat, Object... pArgs) {
        if (isErrorEnabled) {
            try {
                String message = "";
                if (pLocale != null)
                    message = String.format(pLocale, pMessageFormat, pArgs);
                else
                    message = String.format(pMessageFormat, pArgs);

                Log.e(pTag, message, pThrowable);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The context argument is not read in this method.
     */
    public static void f(Context pContext, Locale pLocale, String pTag, String
            pMessageFormat, Object... pArgs) {
        if (isFatalEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
        }
    }

    /**
     * Fatal messages that carry a throwable are written at Android's error priority, together with
     * the throwable's stack trace.
     */
    public static void f(Context pContext, Locale pLocale, String pTag, Throwable
            pThrowable, String pMessageFormat, Object... pArgs) {
        if (isFatalEnabled) {
            String message = "";
            if (pLocale != null)
                message = String.format(pLocale, pMessageFormat, pArgs);
            else
                message = String.format(pMessageFormat, pArgs);
            Log.e(pTag, message, pThrowable);
        }
    }
}
