/*
 * Empty public class with no fields, methods or declared constructors.
 */
package w.w;

public class a {

}
