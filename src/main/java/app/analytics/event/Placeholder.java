/*
 * Empty final type with no fields or methods; its instances carry no data.
 */
package app.analytics.event;

public final class Placeholder {
}
