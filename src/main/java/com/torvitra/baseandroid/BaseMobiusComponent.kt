package com.torvitra.baseandroid

import androidx.viewbinding.ViewBinding

/**
 * A Mobius screen shown as one part (a tab, a section) of a host screen: a [MobiusFragment] whose
 * loop and model stay with the component while the host swaps its view in and out.
 */
abstract class BaseMobiusComponent<Binding : ViewBinding, Model : Any, Event, Effect, ViewEffect> :
    MobiusFragment<Binding, Model, Event, Effect, ViewEffect>()
