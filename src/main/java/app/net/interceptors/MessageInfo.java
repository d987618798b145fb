/*
 * Holder whose fields are final and set once; RuleSet's test reads defaultInstance and objects[2].
 */
package app.net.interceptors;

/** Describes a message: its default instance, its info string and the objects that info names. */
public final class MessageInfo {
  public final Object defaultInstance;
  public final String info;
  public final Object[] objects;

  public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
