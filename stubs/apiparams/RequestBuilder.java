// Stand-in for the content SDK's feed request parameters.
package apiparams;

public class RequestBuilder {
    public String sceneName;
    public String source;
    public String scene;
    public int articleLevel;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder setSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    public RequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public RequestBuilder setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public RequestBuilder setArticleLevel(int articleLevel) {
        this.articleLevel = articleLevel;
        return this;
    }
}
