package com.bribenex.ycdevcomponent.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.bribenex.ycdevcomponent.BR;
import com.bribenex.ycdevcomponent.base.statusbar.IStatusBarDelegate;
import com.bribenex.ycdevcomponent.base.statusbar.StatusBarConfigBean;
import com.bribenex.ycdevcomponent.base.statusbar.StatusBarUIHelp;
import com.bribenex.ycdevcomponent.widget.RxProgressLoadingDialog;
import com.bribenex.ycdevvm.base.BaseViewModel;
import com.bribenex.ycdevvm.base.DataBind;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * The base of the app's screens. In onCreate it runs {@link #onPreCreate}, makes the view model
 * named by the type argument, hands it the intent under "intent", sets the layout (data-bound
 * with the view model as variable {@link #initVariableId()} when the class carries
 * {@link DataBind}), lets the view model observe the screen's lifecycle, applies the status bar,
 * then calls initParam, initView and initViewObservable. It finishes when the view model asks.
 * Java, so that Kotlin callers use both {@code mViewModel} and {@code getMViewModel()}.
 */
public abstract class AppBaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    protected VM mViewModel;
    protected RxProgressLoadingDialog mShowProgressDialog;
    private ViewDataBinding mBinding;

    public abstract int layout();

    public int initVariableId() {
        return BR.viewModel;
    }

    /** Runs before the layout is set: window features, flags, orientation. */
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initParam(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initViewObservable(VM viewModel) {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        mViewModel = (VM) new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(BaseViewModel.viewModelClass(getClass(), AppBaseActivity.class));
        mViewModel.putData("intent", getIntent());
        if (getClass().isAnnotationPresent(DataBind.class)) {
            mBinding = DataBindingUtil.setContentView(this, layout());
        } else {
            setContentView(layout());
        }
        if (mBinding != null) {
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.setLifecycleOwner(this);
        }
        getLifecycle().addObserver(mViewModel);
        mShowProgressDialog = new RxProgressLoadingDialog(this);
        IStatusBarDelegate statusBar = StatusBarUIHelp.INSTANCE.getDefaultDelegate();
        if (statusBar != null) statusBar.onCreate(this, new StatusBarConfigBean());
        mViewModel.onFinishActivityEvent.observe(this, done -> finish());
        initParam(savedInstanceState);
        initView(savedInstanceState);
        initViewObservable(mViewModel);
    }

    @Override
    protected void onDestroy() {
        IStatusBarDelegate statusBar = StatusBarUIHelp.INSTANCE.getDefaultDelegate();
        if (statusBar != null) statusBar.onDestroy(this);
        dismissDialog();
        super.onDestroy();
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    /** Sets a variable of the screen's binding (a BR id) and rebinds at once. */
    public void refreshUI(int variableId, @Nullable Object value) {
        if (mBinding != null) {
            mBinding.setVariable(variableId, value);
            mBinding.executePendingBindings();
        }
    }

    public void showDialog() {
        if (!mShowProgressDialog.isShowing()) mShowProgressDialog.show();
    }

    public void dismissDialog() {
        if (mShowProgressDialog != null && mShowProgressDialog.isShowing()) mShowProgressDialog.dismiss();
    }

    /** The root view of the screen's layout. */
    public View contentView() {
        ViewGroup content = findViewById(android.R.id.content);
        return content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    /** Ends with the screen's ON_DESTROY. */
    public ScopeProvider getScopeProvider() {
        return AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);
    }
}
