package app.media;

import java.util.List;

public final class ResultSender extends c0.n.c.h implements c0.n.b.l {

  /**
   * Forwards each result list to sendResult unchanged.
   */
  @Override public Object m(Object value) {
    List p1 = (List)value;
    ((w.q.f.h)h).e(p1);
    return c0.i.a;
  }

  public ResultSender(w.q.f.h p1) {
    super(1, p1, w.q.f.h.class, "sendResult", "sendResult(Ljava/lang/Object;)V", 0);
  }
}
