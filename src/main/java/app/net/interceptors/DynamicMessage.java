/*
 * Single entry point dispatching on an operation number; RuleSet answers numbers 1 to 7.
 */
package app.net.interceptors;

/** A message that answers numbered operations. */
public interface DynamicMessage {
  Object dynamicMethod(int method, Object arg0, Object arg1);
}
