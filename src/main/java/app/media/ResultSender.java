/*
 * Function object bound to one MediaBrowserServiceCompat.Result. Invoking it with a List sends
 * that list as the result, and a non-List argument fails with ClassCastException.
 */
package app.media;

import java.util.List;

public final class ResultSender extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

  @Override public Object invoke(Object value) {
    List p1 = (List)value;
    ((androidx.media.MediaBrowserServiceCompat.Result)receiver).sendResult(p1);
    return kotlin.Unit.INSTANCE;
  }

  public ResultSender(androidx.media.MediaBrowserServiceCompat.Result p1) {
    super(1, p1, androidx.media.MediaBrowserServiceCompat.Result.class, "sendResult", "sendResult(Ljava/lang/Object;)V", 0);
  }
}
