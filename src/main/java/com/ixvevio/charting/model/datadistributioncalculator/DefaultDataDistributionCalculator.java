/*
 * Keeps the sorted-ascending and evenly-spaced flags for a series' X values in step with its list
 * after every append, insert or update. Each hook ignores the index, count and values it receives
 * and passes only the list and the clear-all flag to updateDataFlags. That method re-reads both
 * flags from the list whenever the list is an ISmartList, so the flags describe the whole list
 * after the change, not only the new values.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.core.model.IValues;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;

/**
 * Tracks whether the X data of a series is sorted ascending and evenly spaced.
 *
 */
public final class DefaultDataDistributionCalculator<TX extends Comparable<TX>> extends BaseDataDistributionCalculator<TX>
{
   public DefaultDataDistributionCalculator()
   {
      // Both flags start true, so a calculator that has seen no change reports its data as sorted
      // and evenly spaced.
      this.dataSortedAscending = true;
      this.dataEvenlySpaced = true;
   }

   @Override
   public void onAppendValue(ISciList<TX> list, TX value, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onAppendValues(ISciList<TX> list, int count, Iterable<TX> values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onAppendValues(ISciList<TX> list, int count, TX[] values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onAppendValues(ISciList<TX> list, int count, IValues<TX> values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onInsertValue(ISciList<TX> list, int index, TX value, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onInsertValues(ISciList<TX> list, int index, int count, Iterable<TX> values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onInsertValues(ISciList<TX> list, int index, int count, TX[] values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onInsertValues(ISciList<TX> list, int index, int count, IValues<TX> values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onUpdateValue(ISciList<TX> list, int index, TX value, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onUpdateValues(ISciList<TX> list, int index, int count, Iterable<TX> values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onUpdateValues(ISciList<TX> list, int index, int count, TX[] values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   @Override
   public void onUpdateValues(ISciList<TX> list, int index, int count, IValues<TX> values, boolean isClearAllPerformed) {
      updateDataFlags(list, isClearAllPerformed);
   }

   private void updateDataFlags(ISciList<TX> list, boolean isClearAllPerformed){
      // Only an ISmartList reports these properties, so the flags are copied from it rather than
      // computed here.
      if (list instanceof ISmartList) {
         ISmartList smList = (ISmartList) list;
         dataEvenlySpaced = smList.isDataEvenlySpaced();
         dataSortedAscending = smList.isDataSortedAscending();
      } else {
         // Any other list counts as neither evenly spaced nor sorted, so each change to it reaches
         // the unsorted-data handler unless a clear-all was performed.
         dataEvenlySpaced = false;
         dataSortedAscending = false;
      }
      // The handler is skipped when the change came with a clear-all, even if the list is
      // unsorted.
      if (!dataSortedAscending && !isClearAllPerformed) {
         UnsortedDataHandler.onUnsortedData();
      }
   }

}
