// Stand-in for the content SDK's ad request (code id, request id, category, size, count).
package ad;

public class AdRequestBuilder {
    private final String scene;
    private String codeId = "";
    private int requestId;
    private String category;
    private int width;
    private int offset;
    private int count = 1;

    private AdRequestBuilder(String scene) {
        this.scene = scene;
    }

    public static AdRequestBuilder create(String scene) {
        return new AdRequestBuilder(scene);
    }

    public AdRequestBuilder setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdRequestBuilder setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdRequestBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public AdRequestBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public AdRequestBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public AdRequestBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public String getAdId() {
        return codeId;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getCount() {
        return count;
    }

    /** Host ad listeners are kept under the request id they were registered with. */
    public String getListenerKey() {
        return String.valueOf(requestId);
    }
}
