/*
 * Describes one change to an observable list: what kind of change it was, the items that left or
 * were replaced, the items that came in, and where in the list this happened. The action and the
 * two indexes are package-private so the collection in this package can fill them in before it
 * notifies observers. The collection then resets them through clear, which lets one instance be
 * reused for every event. An index of -1 means that position does not apply to the change.
 */
package com.ixvevio.core.observable;

import com.ixvevio.core.framework.ICleanable;

import java.util.ArrayList;
import java.util.List;

public final class CollectionChangedEventArgs<E> implements ICleanable {
   public enum Action {
      Add,
      Remove,
      Replace,
      Reset,
   }

   private final List<E> oldItems = new ArrayList<>();
   private final List<E> newItems = new ArrayList<>();

   /**
    * Holds null while the args are cleared; it is set only by the collection that raises the
    * event.
    */
   Action action;

   /**
    * For Remove and Replace this is the position of the first affected item; it stays -1 for Add
    * and Reset.
    */
   int oldIndex = -1;
   int newIndex = -1;

   public CollectionChangedEventArgs() {
   }

   public final List<E> getOldItems() {
      return oldItems;
   }

   public final List<E> getNewItems() {
      return newItems;
   }

   public final Action getAction() {
      return action;
   }

   public final int getOldIndex() {
      return oldIndex;
   }

   public final int getNewIndex() {
      return newIndex;
   }

   @Override
   public void clear() {
      oldItems.clear();
      newItems.clear();
      action = null;
      newIndex = -1;
      oldIndex = -1;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }

      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final CollectionChangedEventArgs that = (CollectionChangedEventArgs) o;

      // The item lists are compared with List.equals, so the same items in a different order make
      // the args unequal.
      return oldIndex == that.oldIndex &&
            newIndex == that.newIndex &&
            oldItems.equals(that.oldItems) &&
            newItems.equals(that.newItems) &&
            action == that.action;
   }

   @Override
   public int hashCode() {
      // Combines the same five fields that equals compares, each step multiplied by 31, so args
      // that are equal also hash equally.
      int result = oldItems.hashCode();
      result = 31 * result + newItems.hashCode();
      result = 31 * result + action.hashCode();
      result = 31 * result + oldIndex;
      result = 31 * result + newIndex;
      return result;
   }

   @Override
   public String toString() {
      return "CollectionChangedEventArgs{" +
            "oldItems=" + oldItems +
            ", newItems=" + newItems +
            ", action=" + action +
            ", oldIndex=" + oldIndex +
            ", newIndex=" + newIndex +
            '}';
   }
}
