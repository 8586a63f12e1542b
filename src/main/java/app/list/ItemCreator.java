/*
 * Converts one raw data object into a list item, with the implementation choosing the item's
 * concrete type.
 */
package app.list;

public interface ItemCreator {
    ListItem createItem(Object object);
}
