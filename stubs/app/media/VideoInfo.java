// Stand-in for the content SDK's video info type.
package app.media;

public class VideoInfo {
}
