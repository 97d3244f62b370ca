package app.database.impl;

import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

/**
 * Supplies the id for placeholder ?1 of the listenedBurst DELETE.
 */
public final class DeleteBurstBinder extends j implements l {
    public final String id;

    public DeleteBurstBinder(String id) {
        super(1);
        this.id = id;

    }

    public final void invoke(d.k.a.k.c receiver) {
        i.e(receiver, "$receiver");
        receiver.h(1, id);
    }


    @Override // c0.n.b.l
    public Object m(Object obj) {
        invoke((d.k.a.k.c) obj);
        return c0.i.a;
    }
}
