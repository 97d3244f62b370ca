/*
 * Lets an implementer report which single MenuItem2 entry it stands for.
 */
package app.menu;

public interface MenuItemProvider {
    MenuItem2 getMenuItem();
}
