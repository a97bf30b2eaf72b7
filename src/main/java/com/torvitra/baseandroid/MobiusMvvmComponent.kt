package com.torvitra.baseandroid

import androidx.viewbinding.ViewBinding

/**
 * A component of a host screen whose Mobius loop is kept in a view model (MVVM style): models and
 * view effects reach the view through the view model's live data, so they survive the view.
 */
abstract class MobiusMvvmComponent<Binding : ViewBinding, Model : Any, Event, Effect, ViewEffect> :
    BaseMobiusComponent<Binding, Model, Event, Effect, ViewEffect>()
