package app.dialog;

/**
 * Page listener that forwards only the selected position to the callback.
 */
public final class PageSelectedListener implements w.y.a.b.h {
    public final c0.n.b.l callback;

    public PageSelectedListener(c0.n.b.l callback) {
        this.callback = callback;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        // Boxed because the callback takes objects.
        this.callback.m(Integer.valueOf(position));
    }
}
