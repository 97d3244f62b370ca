/*
 * Generic interface extending b0.a.a without adding any methods.
 */
package y.c;

public interface d_2<T> extends b0.a.a<T> {

}
