// Stand-in for Mobius (com.spotify.mobius, mobius-rx3), not served by any registry: Rx effect handlers as loop connectables.
package com.spotify.mobius.rx3;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class RxConnectables {
    private RxConnectables() {
    }

    /** Each connection feeds its inputs through the transformer and sends what comes out to the output. */
    public static <I, O> Connectable<I, O> fromTransformer(ObservableTransformer<I, O> transformer) {
        return output -> {
            Subject<I> inputs = PublishSubject.<I>create().toSerialized();
            Disposable subscription = inputs.compose(transformer).subscribe(output::accept, RxJavaPlugins::onError);
            return new Connection<I>() {
                @Override
                public void accept(I value) {
                    inputs.onNext(value);
                }

                @Override
                public void dispose() {
                    inputs.onComplete();
                    subscription.dispose();
                }
            };
        };
    }
}
