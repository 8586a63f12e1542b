/*
 * Insert, update and delete operations on TaskItem records.
 */
package app.core;

public interface TaskDao {
    void insert(TaskItem task);
    void update(TaskItem task);
    void delete(TaskItem task);
}
