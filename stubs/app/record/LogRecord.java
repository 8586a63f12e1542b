// Stand-in for the npth crash SDK's log record (renamed into app.record).
package app.record;

public class LogRecord {
    public final String uuid;
    public final String content;
    public final long time;

    public LogRecord(String uuid, String content, long time) {
        this.uuid = uuid;
        this.content = content;
        this.time = time;
    }
}
