/*
 * Keeps one static token string, read through getToken; the class offers no way to set it.
 */
package util;

/**
 * The signed-in session. Nothing in the app signs in, so the token stays empty.
 */
public class Session {
    private static String token = "";

    public static String getToken() {
        return token;
    }
}
