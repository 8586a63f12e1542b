// Stand-in for the content SDK's play item (video id and play auth).
package app.feed;

public class PlayItem {
    private final String vid;
    private final String playAuth;

    public PlayItem(String vid, String playAuth) {
        this.vid = vid;
        this.playAuth = playAuth;
    }

    public String getVid() {
        return vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
