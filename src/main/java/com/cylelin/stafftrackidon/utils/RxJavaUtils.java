package com.cylelin.stafftrackidon.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxJavaUtils {

    /**
     * Work runs on the io scheduler and its result arrives on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applyObserverSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
