package app.net.interceptors;

/** A rule set's rules. */
public final class Rules {
}
