package app.net.interceptors;

import android.net.Uri;

import java.util.Map;

/** The interceptor used when nothing else is asked for. */
public final class DefaultInterceptor implements Interceptor {
  /** Provides one new DefaultInterceptor for any URI. */
  public static final InterceptorProvider PROVIDER = new InterceptorProvider() {
    @Override
    public Interceptor[] getInterceptors(Uri uri, Map extra) {
      return new Interceptor[] {new DefaultInterceptor()};
    }
  };
}
