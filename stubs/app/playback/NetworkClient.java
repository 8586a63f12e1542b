// Stand-in for the content SDK's network client handed to the video engine.
package app.playback;

public class NetworkClient {
}
