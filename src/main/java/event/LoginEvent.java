package event;

/**
 * Result of a login, posted on the event bus: code 1 success, 2 failure.
 */
public class LoginEvent {
    public int code;

    public LoginEvent(int code) {
        this.code = code;
    }
}
