/*
 * Abstract subclass that adds nothing to the application base it extends.
 */
package y.b.d;

import y.b.b;

public abstract class a extends b {

}
