// Stand-in for the content SDK's per-load ad parameters.
package ad;

public class AdParams {
    private String extra;

    public static AdParams create() {
        return new AdParams();
    }

    public AdParams setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getExtra() {
        return extra;
    }
}
