package com.bribenex.ycdevvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bribenex.ycdevcomponent.BR

/**
 * The base of the app's fragments: makes the view model named by the type argument, hands it the
 * arguments under "arguments" and lets it observe the fragment's lifecycle; inflates [layout]
 * (data-bound with the view model as variable [initVariableId] when the class carries [DataBind]);
 * then calls initParam, initView and initViewObservable, and [fetchData] the first time the
 * fragment is resumed.
 */
abstract class BaseFragment<VM : BaseViewModel?> : Fragment() {

    var mViewModel: VM? = null
    private var fetched = false

    abstract fun layout(): Int

    open fun initVariableId(): Int = BR.viewModel

    open fun initParam(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViewObservable(viewModel: VM?) {}

    /** The first load, once the fragment is first shown. */
    open fun fetchData() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        val viewModel = ViewModelProvider(this, factory)
            .get(BaseViewModel.viewModelClass(javaClass, BaseFragment::class.java))
        viewModel.putData("arguments", arguments)
        lifecycle.addObserver(viewModel)
        mViewModel = viewModel as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (javaClass.isAnnotationPresent(DataBind::class.java)) {
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layout(), container, false)
            if (binding != null) {
                binding.setVariable(initVariableId(), mViewModel)
                binding.lifecycleOwner = viewLifecycleOwner
                return binding.root
            }
        }
        return inflater.inflate(layout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam(savedInstanceState)
        initView(savedInstanceState)
        initViewObservable(mViewModel)
    }

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            fetchData()
        }
    }
}
