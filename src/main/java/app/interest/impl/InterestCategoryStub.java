/*
 * An empty class with no fields or methods beyond those of Object.
 */
package app.interest.impl;

public final class InterestCategoryStub {
}
