/*
 * An ArrayList that tells registered observers about each change after the change has been made.
 * Each mutating override first calls the ArrayList method, then fills the single shared eventArgs
 * with the action, the index and the affected items, notifies, and clears the args in a finally
 * block. Observers must therefore read the args during the callback and not keep them. The
 * observer list is guarded by the collection's monitor, and notification works from a copy of it.
 */
package com.ixvevio.core.observable;

import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ObservableCollection<E> extends ArrayList<E> {
   private final ArrayList<ICollectionObserver<E>> observers = new ArrayList<>();
   /**
    * One instance is reused for every event, and its contents are wiped as soon as notification
    * returns.
    */
   private final CollectionChangedEventArgs<E> eventArgs = new CollectionChangedEventArgs<>();

   public ObservableCollection() {
   }

   public ObservableCollection(int initialCapacity) {
      super(initialCapacity);
   }

   public ObservableCollection(Collection<? extends E> c) {
      super(c);
   }

   @Override
   public void add(int index, E element) {
      super.add(index, element);
      onItemAdded(element, index);
   }

   private void onItemAdded(E element, int index) {
      try {
         eventArgs.action = CollectionChangedEventArgs.Action.Add;
         eventArgs.newIndex = index;
         eventArgs.getNewItems().add(element);
         notifyObservers(eventArgs);
      } finally {
         eventArgs.clear();
      }
   }

   @Override
   public boolean add(E item) {
      // The size taken before the append is the index the new item will get; with 3 items, the new
      // one lands at index 3.
      int index = size();

      super.add(item);

      onItemAdded(item, index);

      return true;
   }

   @Override
   public boolean addAll(int index, Collection<? extends E> c) {
      final boolean change = super.addAll(index, c);

      // ArrayList.addAll returns false for an empty input, so an empty input raises no event.
      if (change) {
         onItemsAdded(c, index);
      }

      return change;
   }

   /**
    * Raises one Add event for the whole batch; newIndex is the position of the first inserted
    * item, and the rest follow it in order.
    */
   private void onItemsAdded(Collection<? extends E> c, int index) {
      try {
         eventArgs.action = CollectionChangedEventArgs.Action.Add;
         eventArgs.newIndex = index;
         eventArgs.getNewItems().addAll(c);
         notifyObservers(eventArgs);
      } finally {
         eventArgs.clear();
      }
   }

   @Override
   public boolean addAll(Collection<? extends E> c) {
      int index = size();

      final boolean change = super.addAll(c);

      if (change) {
         onItemsAdded(c, index);
      }

      return change;
   }

   @Override
   public E remove(int index) {
      E oldElement = super.remove(index);

      onItemRemoved(oldElement, index);

      return oldElement;
   }

   @Override
   public boolean removeAll(Collection<?> c) {
      // The HashSet copy gives constant-time lookups and matches items by equals and hashCode.
      Set<?> toRemove = new HashSet<>(c);

      for (int i = size() - 1; i >= 0; i--) {
         E element = get(i);

         if (toRemove.contains(element)) {
            // Goes through remove(Object) and so through remove(int), which raises a separate
            // Remove event for each item removed.
            remove(element);
         }
      }

      return true;
   }

   @Override
   public boolean retainAll(Collection<?> c) {
      Set<?> toKeep = new HashSet<>(c);

      for (int i = size() - 1; i >= 0; i--) {
         E element = get(i);

         if (!toKeep.contains(element)) {
            // As in removeAll, each dropped item raises its own Remove event.
            remove(element);
         }
      }

      return true;
   }

   @Override
   protected void removeRange(final int fromIndex, final int toIndex) {
      try {
         eventArgs.action = CollectionChangedEventArgs.Action.Remove;
         eventArgs.oldIndex = fromIndex;

         List<E> elements = eventArgs.getOldItems();


         // The items are copied into oldItems before super.removeRange, because after that call
         // they are gone. For fromIndex 2 and toIndex 5, items 2, 3 and 4 are collected and
         // oldIndex is 2.
         for (int i = fromIndex; i < toIndex; i++) {
            elements.add(get(i));
         }

         super.removeRange(fromIndex, toIndex);

         notifyObservers(eventArgs);
      } finally {
         eventArgs.clear();
      }
   }

   private void onItemRemoved(E oldElement, int index) {
      try {
         eventArgs.action = CollectionChangedEventArgs.Action.Remove;
         eventArgs.oldIndex = index;
         eventArgs.getOldItems().add(oldElement);
         notifyObservers(eventArgs);
      } finally {
         eventArgs.clear();
      }
   }

   @Override
   public boolean remove(Object o) {
      // A match is removed through remove(int), so the event carries the found index; with no
      // match nothing changes, no event is raised and the result is false.
      int index = indexOf(o);

      if (index >= 0) {
         remove(index);
         return true;
      }

      return false;
   }

   @Override
   public E set(int index, E element) {
      E oldElement = super.set(index, element);

      try {
         // Replace carries both the old and the new item at the same position; only oldIndex is
         // set and newIndex stays -1.
         eventArgs.action = CollectionChangedEventArgs.Action.Replace;
         eventArgs.oldIndex = index;
         eventArgs.getOldItems().add(oldElement);
         eventArgs.getNewItems().add(element);
         notifyObservers(eventArgs);
      } finally {
         eventArgs.clear();
      }

      return oldElement;
   }

   @Override
   public void clear() {
      try {
         eventArgs.action = CollectionChangedEventArgs.Action.Reset;
         // The former items are copied before super.clear so that observers can see what was
         // removed; the Reset event is raised even if the list was already empty.
         eventArgs.getOldItems().addAll(this);

         super.clear();

         notifyObservers(eventArgs);
      } finally {
         eventArgs.clear();
      }
   }

   public final void addObserver(ICollectionObserver<E> observer) {
      // A null observer is rejected, and an observer that is already registered is not added
      // again, so it gets each event once.
      Objects.requireNonNull(observer, "observer == null");

      synchronized (this) {
         if (!observers.contains(observer)) {
            observers.add(observer);
         }
      }
   }

   public final synchronized void removeObserver(ICollectionObserver<E> observer) {
      observers.remove(observer);
   }

   private void notifyObservers(final CollectionChangedEventArgs<E> e) {
      final int count;
      @SuppressWarnings("unchecked") final ICollectionObserver<E>[] observersSnapshot;

      // Copies the observers while holding the lock and calls them after releasing it. An observer
      // may add or remove observers during a callback, and one removed mid-notification still
      // receives the current event.
      synchronized (this) {
         count = observers.size();
         observersSnapshot = new ICollectionObserver[count];
         observers.toArray(observersSnapshot);
      }

      for (int i = 0; i < count; i++) {
         try {
            observersSnapshot[i].onCollectionChanged(this, e);
         } catch (Exception exception) {
            // An exception from one observer is logged, and the remaining observers are still
            // called.
            IxveVioDebugLogger.instance().handleException(exception);
         }
      }
   }
}
