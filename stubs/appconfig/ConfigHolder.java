// Stand-in for the video engine's config holder (renamed into appconfig).
package appconfig;

public class ConfigHolder {
}
