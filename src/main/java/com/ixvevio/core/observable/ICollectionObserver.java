package com.ixvevio.core.observable;

public interface ICollectionObserver<E> {

    /**
     * May throw checked exceptions, so whoever notifies observers must handle them.
     */
    void onCollectionChanged(ObservableCollection<E> collection, CollectionChangedEventArgs<E> args) throws Exception;
}
