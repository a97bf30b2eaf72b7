package com.torvitra.baseandroid

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The view binding of a Fragment (or DialogFragment), inflated with the fragment's own layout
 * inflater the first time it is read, typically in onCreateView: `return binding.root`.
 * It belongs to one view: when that view is destroyed the binding is dropped, and the next read
 * (for a new view) inflates a new one.
 */
fun <B : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> B): ReadOnlyProperty<Fragment, B> =
    FragmentViewBindingDelegate(this, inflate)

private class FragmentViewBindingDelegate<B : ViewBinding>(
    fragment: Fragment,
    private val inflate: (LayoutInflater) -> B
) : ReadOnlyProperty<Fragment, B> {

    private var binding: B? = null

    init {
        // The fragment sets its view owner back to null right after onDestroyView, so the binding
        // stays usable in onDestroyView and is dropped with the view.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            if (viewLifecycleOwner == null) {
                binding = null
            }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): B =
        binding ?: inflate(thisRef.layoutInflater).also { binding = it }
}
