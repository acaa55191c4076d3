/*
 * A callback that yields one Object on demand; RequestFactory passes it into each request.
 */
package app.work.request;

public interface Supplier {
  Object get();
}
