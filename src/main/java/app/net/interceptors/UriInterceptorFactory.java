package app.net.interceptors;

import android.net.Uri;

import java.util.Map;

/** An interceptor provider that always provides a single {@link DefaultInterceptor}. */
public final class UriInterceptorFactory implements InterceptorProvider {
  public static final InterceptorProvider INSTANCE = new UriInterceptorFactory();

  @Override
  public Interceptor[] getInterceptors(Uri uri, Map extra) {
    return new Interceptor[] {new DefaultInterceptor()};
  }
}
