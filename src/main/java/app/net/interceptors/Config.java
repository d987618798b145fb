package app.net.interceptors;

/** A rule set's config. */
public final class Config {
}
