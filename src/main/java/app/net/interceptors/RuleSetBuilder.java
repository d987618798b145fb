package app.net.interceptors;

/** Builder of {@link RuleSet}. */
public final class RuleSetBuilder {
}
