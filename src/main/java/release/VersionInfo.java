/*
 * A Described and Stateful type that exposes its Spec, Config, Labeled label and Metadata.
 */
package release;

import core.Described;
import core.Stateful;

import meta.Metadata;

import specs.Config;
import specs.Spec;

public interface VersionInfo extends Described, Stateful {
    Spec getSpec();
    Config getConfig();
    Labeled getLabel();
    Metadata getMetadata();
}
