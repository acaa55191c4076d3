/*
 * Builds a RequestHolder for the given type and wraps it, with the caller's Supplier and one
 * AppHelper shared by every request, in a w_2.
 */
package app.work.request;

import androidx.work.impl.model.w_2;

import apk.support.AppHelper;

import app.data.RequestHolder;

public abstract class RequestFactory {

  public static final AppHelper sharedPool = new AppHelper(1);

  public static w_2 newRequest(int type, Supplier dispatcher) {
    RequestHolder request = new RequestHolder(type);
    return new w_2(request, 1, dispatcher, sharedPool);
  }
}
