// Stand-in for the content SDK's MVP view type.
package mvp;

public interface BaseView {
}
