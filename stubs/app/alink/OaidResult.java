// Stand-in for the RangersAppLog OAID result (renamed into app.alink).
package app.alink;

public class OaidResult {
    public final String oaid;

    public OaidResult(String oaid) {
        this.oaid = oaid;
    }
}
