/*
 * Self-typed base whose static registry maps each message class to its default instance.
 */
package app.net.interceptors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the messages; keeps each message class's registered default instance. */
public abstract class MessageBase<M extends MessageBase<M, B>, B> {
  /**
   * A ConcurrentHashMap, so registrations from different threads need no locking. A second
   * registration for one class replaces the first.
   */
  private static final Map<Class<?>, MessageBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

  protected static <T extends MessageBase<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    defaultInstances.put(type, instance);
  }
}
