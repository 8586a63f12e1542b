// Stand-in for the content SDK's MVP presenter: holds its view between attach and detach.
package mvp;

public class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
