package com.bribenex.ycdevvm.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.uber.autodispose.ScopeProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.CompletableSubject;

/**
 * The base of the app's view models: an AndroidViewModel that observes its screen's lifecycle
 * (onCreate(owner), onResume(), onDestroy()), holds what the screen put in before onCreate ("intent",
 * "arguments"), gives an AutoDispose scope that ends when the screen is destroyed or the view
 * model cleared, and asks its screen to show a dialog or to finish. Java, so that Kotlin callers
 * reach scopeProvider, mLifecycleOwner and applicationContext both as properties and by getter.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {

    protected LifecycleOwner mLifecycleOwner;

    /** A number the screen turns into a dialog (the screens read 1 and 2). */
    public final MutableLiveData<Integer> onShowDialogEvent = new MutableLiveData<>();

    /** Set by finishActivity(); the screen observes it and finishes. */
    public final MutableLiveData<Boolean> onFinishActivityEvent = new MutableLiveData<>();

    private final Map<String, Object> mData = new HashMap<>();
    /** Completes when the current screen is destroyed or the view model cleared. */
    private CompletableSubject mEnd = CompletableSubject.create();
    private final ScopeProvider scopeProvider = () -> mEnd;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // A view model kept across a re-created screen gets a fresh scope for the new one.
            if (mEnd.hasComplete()) mEnd = CompletableSubject.create();
            onCreate(source);
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
            mEnd.onComplete();
        }
    }

    /** The screen is created: keeps its owner; subclasses observe their data with it. */
    public void onCreate(@NonNull LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    public void onResume() {
    }

    /** The screen is destroyed. */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mEnd.onComplete();
    }

    public ScopeProvider getScopeProvider() {
        return scopeProvider;
    }

    public LifecycleOwner getMLifecycleOwner() {
        return mLifecycleOwner;
    }

    public Context getApplicationContext() {
        return getApplication();
    }

    public String getString(@StringRes int id) {
        return getApplication().getString(id);
    }

    /** What the screen put under key ("intent": its Intent, "arguments": its Bundle). */
    @SuppressWarnings("unchecked")
    public <T> T getData(String key) {
        return (T) mData.get(key);
    }

    public void putData(String key, Object value) {
        mData.put(key, value);
    }

    public void finishActivity() {
        onFinishActivityEvent.postValue(true);
    }

    /**
     * The view model class a screen names as the type argument of its generic base class
     * (AppBaseActivity&lt;VM&gt;, BaseFragment&lt;VM&gt;), followed through intermediate generic bases.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends BaseViewModel> viewModelClass(Class<?> screen, Class<?> base) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = screen;
        while (c != base && c != null) {
            Type sup = c.getGenericSuperclass();
            c = c.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = c.getTypeParameters();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < vars.length; i++) {
                    next.put(vars[i], bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
                bound = next;
            }
        }
        Type vm = c == null ? null : bound.get(base.getTypeParameters()[0]);
        if (vm instanceof ParameterizedType) vm = ((ParameterizedType) vm).getRawType();
        return vm instanceof Class ? (Class<? extends BaseViewModel>) vm : BaseViewModel.class;
    }
}
