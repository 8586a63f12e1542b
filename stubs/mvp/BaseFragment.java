// Stand-in for the content SDK's MVP fragment: an androidx Fragment hosts it and hands it each lifecycle step.
package mvp;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment implements BaseView {
    protected BasePresenter presenter;
    protected Context context;
    private final Host host = new Host();

    public BaseFragment() {
        host.owner = this;
    }

    /** The fragment a host adds to its activity. */
    public Fragment getFragment() {
        return host;
    }

    protected Object getLayoutId() {
        return null;
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    protected void onCreateFragment(Bundle savedInstanceState) {
    }

    protected void initView(View rootView) {
    }

    public void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    public void onStop() {
    }

    public void destroy() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void refresh() {
    }

    public void scrollToTop() {
    }

    public View findViewById(int id) {
        View root = host.getView();
        return root == null ? null : root.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    public Resources getResources() {
        return context.getResources();
    }

    public View getView() {
        return host.getView();
    }

    public static class Host extends Fragment {
        BaseFragment owner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            owner.context = requireContext();
            owner.onCreateFragment(savedInstanceState);
            owner.presenter = owner.createPresenter();
            if (owner.presenter != null) {
                owner.presenter.attachView(owner);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Object layout = owner.getLayoutId();
            if (layout instanceof View) {
                return (View) layout;
            }
            return layout instanceof Integer ? inflater.inflate((Integer) layout, container, false) : null;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            owner.initView(view);
        }

        @Override
        public void onStart() {
            super.onStart();
            owner.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            owner.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            owner.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            owner.onStop();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            owner.destroy();
        }
    }
}
