/*
 * A Lifecycle2 type that also exposes a KeyMaterial through getKey.
 */
package session;

import keys.KeyMaterial;

import core.Lifecycle2;

public interface Session extends Lifecycle2 {
    KeyMaterial getKey();
}
