// Stand-in for the push SDK's download-task row (renamed into app.core).
package app.core;

public class TaskItem {
    public final String id;

    public TaskItem(String id) {
        this.id = id;
    }
}
