// Stand-in for the content SDK's video surface callback type.
package app.playback;

public interface SurfaceCallback {
}
