// Stand-in for the content SDK's player configuration type.
package app.media;

public class PlayerConfig {
}
