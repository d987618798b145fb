package app.net.interceptors;

/** The interceptor used when nothing else is asked for. */
public final class DefaultInterceptor implements Interceptor {
}
