/*
 * A Lifecycle2 type that also exposes text through getText.
 */
package release;

import core.Lifecycle2;

public interface Labeled extends Lifecycle2 {
    String getText();
}
