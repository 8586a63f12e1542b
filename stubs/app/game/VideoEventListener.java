// Stand-in for the mini-game SDK's video event listener (renamed into app.game).
package app.game;

public interface VideoEventListener {
}
