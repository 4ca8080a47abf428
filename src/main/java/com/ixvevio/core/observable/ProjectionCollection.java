/*
 * A read-only list that mirrors a source ObservableCollection by passing each source item through
 * projectionFunc. It registers itself as an observer of the source and replays every Add, Remove,
 * Replace and Reset onto its own contents. It does this through the ObservableCollection super
 * methods, which in turn notify its own observers. The public mutators all throw, so the contents
 * change only when the source changes, and each projected item sits at the same index as its
 * source item.
 */
package com.ixvevio.core.observable;

import com.ixvevio.core.common.Func1;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;

import java.util.Collection;
import java.util.List;

public final class ProjectionCollection<T, TSource> extends ObservableCollection<T> implements ICollectionObserver<TSource> {

   private ObservableCollection<TSource> sourceCollection;
   private final Func1<TSource, T> projectionFunc;

   public ProjectionCollection(Func1<TSource, T> projectionFunc) {
      Guard.notNull(projectionFunc, "projectionFunc");

      this.projectionFunc = projectionFunc;
   }

   public ProjectionCollection(ObservableCollection<TSource> sourceCollection, Func1<TSource, T> projectionFunc) {
      this(projectionFunc);

      setSourceCollection(sourceCollection);
   }

   /**
    * Passing the current source again does nothing. When the source changes, the old one is
    * unsubscribed and this list is emptied, which raises Reset. The new source's items are then
    * projected in and the list subscribes to it. A null source leaves the list empty and not
    * subscribed to anything.
    */
   public final void setSourceCollection(ObservableCollection<TSource> sourceCollection) {
      final ObservableCollection<TSource> oldSourceCollection = this.sourceCollection;

      if (oldSourceCollection == sourceCollection) {
         return;
      }

      if (oldSourceCollection != null) {
         oldSourceCollection.removeObserver(this);
         super.clear();
      }

      this.sourceCollection = sourceCollection;

      if (sourceCollection != null) {
         // The list is empty at this point, so the projected items arrive as one Add event at
         // index 0.
         super.addAll(ListUtil.select(sourceCollection, projectionFunc));
         this.sourceCollection.addObserver(this);
      }
   }

   public final ObservableCollection<TSource> getSourceCollection() {
      return sourceCollection;
   }

   @Override
   public void add(int index, T element) {
      unsupported();
   }

   @Override
   public boolean add(T item) {
      unsupported();

      return false;
   }

   @Override
   public boolean addAll(int index, Collection<? extends T> c) {
      unsupported();

      return false;
   }

   @Override
   public boolean addAll(Collection<? extends T> c) {
      unsupported();

      return false;
   }

   @Override
   public void clear() {
      unsupported();
   }

   @Override
   public T remove(int index) {
      unsupported();

      return null;
   }

   @Override
   public boolean remove(Object o) {
      unsupported();

      return false;
   }

   @Override
   public boolean removeAll(Collection<?> c) {
      unsupported();

      return false;
   }

   @Override
   public boolean retainAll(Collection<?> c) {
      unsupported();

      return false;
   }

   @Override
   protected void removeRange(final int fromIndex, final int toIndex) {
      unsupported();
   }

   @Override
   public T set(int index, T element) {
      unsupported();

      return null;
   }

   /**
    * Used by every public mutator override; the return statements after the calls to it are never
    * reached.
    */
   private static void unsupported() {
      throw new UnsupportedOperationException("This collection is read only");
   }

   @Override
   public void onCollectionChanged(ObservableCollection<TSource> source, CollectionChangedEventArgs<TSource> e) throws Exception {
      final CollectionChangedEventArgs.Action action = e.getAction();

      switch (action) {
         case Add: {
            List<T> newItems = ListUtil.select(e.getNewItems(), projectionFunc);
            super.addAll(e.getNewIndex(), newItems);
            break;
         }
         case Remove: {
            int oldIndex = e.getOldIndex();
            super.removeRange(oldIndex, oldIndex + e.getOldItems().size());
            break;
         }
         case Replace: {
            super.set(e.getOldIndex(), projectionFunc.func(e.getNewItems().get(0)));
            break;
         }
         case Reset: {
            super.clear();
            break;
         }
      }
   }
}
