/*
 * Maps a URI and an untyped extra map to an array of interceptors.
 */
package app.net.interceptors;

import android.net.Uri;

import java.util.Map;

/** Provides the interceptors for a URI. */
public interface InterceptorProvider {
  Interceptor[] getInterceptors(Uri uri, Map extra);
}
