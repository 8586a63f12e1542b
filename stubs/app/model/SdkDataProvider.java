// Stand-in for the content SDK's host data delegate type.
package app.model;

public interface SdkDataProvider {
}
