// Stand-in for the RangersAppLog packed event batch (renamed into app.alink).
package app.alink;

public class EventData {
    public byte[] payload;
    public int status;

    public EventData(byte[] payload) {
        this.payload = payload;
    }
}
