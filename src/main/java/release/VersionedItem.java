/*
 * Joins Versioned and VersionInfo into one type and adds no members.
 */
package release;

import core.Versioned;

public interface VersionedItem extends Versioned, VersionInfo {
}
