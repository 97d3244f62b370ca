package y.b.d;

import app.injection.b;

/**
 * Adds no members; everything comes from app.injection.b.
 */
public abstract class a extends b {

}
