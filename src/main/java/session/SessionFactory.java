/*
 * Produces a Session from a supplied KeyMaterial; implementations decide how.
 */
package session;

import keys.KeyMaterial;

public interface SessionFactory {
    Session create(KeyMaterial key);
}
