/*
 * Declares getting and storing objects, keyed by their Class.
 */
package app.beans;

public interface BeanRegistry {

  <T> T getBean(Class<T> cls);

  <T> void putBean(Class<T> cls, T obj);
}
