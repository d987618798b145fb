package app.net.interceptors;

/** Something that intercepts a request. */
public interface Interceptor {
}
