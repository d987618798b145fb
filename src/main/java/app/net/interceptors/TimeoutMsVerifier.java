/*
 * Singleton with a private constructor, so INSTANCE is the only instance and tests can compare it
 * by identity.
 */
package app.net.interceptors;

/** Verifier of the timeout field, named in a message's info. */
public final class TimeoutMsVerifier {
  public static final TimeoutMsVerifier INSTANCE = new TimeoutMsVerifier();

  private TimeoutMsVerifier() {}
}
