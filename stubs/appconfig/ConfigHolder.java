// Stand-in for the video engine's config holder type.
package appconfig;

public class ConfigHolder {
}
