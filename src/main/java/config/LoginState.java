package config;

/**
 * The kind of login in progress, set before the WeChat request is sent.
 */
public class LoginState {
    public static String loginType;
}
