package com.torvitra.base

/**
 *  A [Either] holds either one of the two objects, Left or Right.
 */
sealed class Either<out L, out R> {

    val isLeft: Boolean get() = this is Left<L>
    /**
     * Throws ClassCastException on a Right; check isLeft first.
     */
    val left: L get() = (this as Left<L>).value
    val leftOrNull: L? get() = (this as? Left<L>)?.value

    val isRight: Boolean get() = this is Right<R>
    /**
     * Throws ClassCastException on a Left; check isRight first.
     */
    val right: R get() = (this as Right<R>).value
    val rightOrNull: R? get() = (this as? Right<R>)?.value

    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
